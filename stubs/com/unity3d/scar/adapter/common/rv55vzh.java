// Stand-in for Unity SCAR adapter's obfuscated error handler (rv55vzh), the same role as IAdsErrorHandler
// (callers pass one where the other is expected).
package com.unity3d.scar.adapter.common;

public interface rv55vzh extends IAdsErrorHandler {
}
