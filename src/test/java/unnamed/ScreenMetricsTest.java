package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScreenMetricsTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void metricsFollowTheDisplay() {
        Application app = RuntimeEnvironment.getApplication();
        DpUtil.initialized = false;
        DpUtil.realSize = null;
        assertEquals(20, DpUtil.dp(10));
        assertEquals(320, DpUtil.getDpi());
        assertEquals(new Point(720, 1280), DpUtil.getScreenSize(app));
        assertEquals(4.5f, DpUtil.getScreenInch(app), 0f);
        assertEquals(28, ScreenUtils.dpToPx(14));
    }
}
