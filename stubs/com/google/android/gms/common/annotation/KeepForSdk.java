// Stand-in for Google Play services' @KeepForSdk marker annotation.
package com.google.android.gms.common.annotation;

import java.lang.annotation.Documented;

@Documented
public @interface KeepForSdk {
}
