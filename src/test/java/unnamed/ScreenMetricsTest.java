package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Point;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScreenMetricsTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void metricsFollowTheDisplay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // DpUtil keeps what it measured, so its cache is cleared to make it measure this test's
        // display.
        DpUtil.initialized = false;
        DpUtil.realSize = null;
        // the device info of an earlier test's events measured that test's display
        Field initialized = ScreenUtils.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        assertEquals(20, DpUtil.dp(10));
        assertEquals(320, DpUtil.getDpi());
        assertEquals(new Point(720, 1280), DpUtil.getScreenSize(app));
        assertEquals(4.5f, DpUtil.getScreenInch(app), 0f);
        assertEquals(28, ScreenUtils.dpToPx(14));
    }
}
