package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageUtilitiesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * secret is private to Base, so getFieldValue on a Child has to look in superclasses.
     */
    static class Base {
        private final String secret = "kept";
    }

    static class Child extends Base {
    }

    static int received;

    /**
     * Two overloads: the boxed 9 must reach take(int). The null call is expected to reach
     * take(String), which sets -1.
     */
    static void take(int value) {
        received = value;
    }

    static void take(String value) {
        received = -1;
    }

    @Test
    public void packagesAreLookedUpAndFieldsAndMethodsFoundByReflection() throws Exception {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.versionName = "2.5";
        other.versionCode = 25;
        other.firstInstallTime = 1000;
        other.lastUpdateTime = 1000;
        shadowOf(context.getPackageManager()).installPackage(other);

        assertTrue(PackageUtils.isPackageInstalled(context, "com.example.other"));
        assertFalse(PackageUtils.isPackageInstalled(context, "com.example.absent"));
        assertEquals(25, PackageInfoUtils.getVersionCode(context, "com.example.other"));
        assertEquals("2.5", PackageInfoUtils.getVersionName(context, "com.example.other"));
        // An absent package gives an empty version name, not an exception.
        assertEquals("", PackageInfoUtils.getVersionName(context, "com.example.absent"));
        assertEquals("Unity Host", PackageInfoUtils.getAppName(context, context.getPackageName()));

        assertEquals("kept", ReflectUtil.getFieldValue(new Child(), "secret"));
        ReflectionUtils.invokeStaticQuietly(PackageUtilitiesTest.class.getName(), "take", 9);
        assertEquals(9, received);
        // The cast passes one null argument rather than a null argument array.
        ReflectionUtils.invokeStatic(PackageUtilitiesTest.class, "take", (Object) null);
        assertEquals(-1, received);
    }
}
