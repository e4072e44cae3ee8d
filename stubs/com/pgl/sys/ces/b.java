// Stand-in for the Pangle security SDK's obfuscated entry class com.pgl.sys.ces.b: e() returns the SDK instance,
// which is null here because nothing in the app ever sets that SDK up.
package com.pgl.sys.ces;

import com.pgl.sys.ces.out.ISdkInfo;

public class b {
    public static ISdkInfo e() {
        return null;
    }
}
