package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import androidx.annotation.NonNull;

import com.applovin.impl.sdk.EIe;
import com.unity3d.player.UnityPlayer;

/**
 * Unity 玩家活动类
 * 继承自 Activity，用于管理 UnityPlayer 的生命周期和事件处理
 */
public class UnityPlayerActivity extends Activity {

    /**
     * Unity 播放器实例，负责管理 Unity 渲染和交互
     */
    protected UnityPlayer unityPlayer;

    /**
     * 播放器是否就绪的标志
     */
    private boolean playerReady;

    /**
     * 当前活动实例的静态引用，用于单实例限制
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity activeInstance;

    /**
     * 拦截并处理按键事件分发
     * 对于多重按键事件使用 UnityPlayer 注入处理
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (playerReady && KeyEvent.ACTION_MULTIPLE == event.getAction() && unityPlayer != null) {
            return unityPlayer.injectEvent(event);
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * 处理配置变化事件
     * 例如屏幕旋转、键盘显示隐藏等，通知给UnityPlayer处理
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (playerReady && unityPlayer != null) {
            unityPlayer.configurationChanged(newConfig);
        }
    }

    /**
     * 活动创建时的回调
     * 初始化 Unity 播放器并设置相关参数
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // 单实例控制：如果已存在其他实例，则关闭当前实例
        if (activeInstance != null) {
            finish();
            return;
        }

        activeInstance = this;

        String str = getIntent().getStringExtra(EIe.EIe("R15bRkk="));
        String resolved = resolveExtra(str);
        getIntent().putExtra(EIe.EIe("R15bRkk="), resolved);

        // 创建 UnityPlayer 实例并设置为内容视图
        unityPlayer = new UnityPlayer(this);
        setContentView(unityPlayer);
        unityPlayer.requestFocus();

        AdBridge.sInstance.onCreate();
        playerReady = true;
    }

    /**
     * 活动销毁时的回调
     * 清理资源并释放单实例引用
     */
    @Override
    protected void onDestroy() {
        // 销毁UnityPlayer
        if (playerReady && unityPlayer != null) {
            unityPlayer.destroy();
        }

        // 如果是当前活动实例，则清空静态引用
        if (this == activeInstance) {
            activeInstance = null;
        }

        // 通知 AdBridge 销毁
        if (playerReady) {
            AdBridge.sInstance.onDestroy();
        }

        super.onDestroy();
    }

    /**
     * 处理通用运动事件
     * 将通用运动事件转发给 Unity 播放器
     */
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (playerReady && unityPlayer != null) {
            return unityPlayer.injectEvent(event);
        } else {
            return super.onGenericMotionEvent(event);
        }
    }

    /**
     * 处理按键按下事件
     * 转发按键事件给 Unity 播放器
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (playerReady && unityPlayer != null) {
            return unityPlayer.injectEvent(event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 处理按键松开事件
     * 转发按键事件给 Unity 播放器
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (playerReady && unityPlayer != null) {
            return unityPlayer.injectEvent(event);
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * 处理内存不足事件
     * 通知 Unity 播放器进行内存清理
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (playerReady && unityPlayer != null) {
            unityPlayer.lowMemory();
        }
    }

    /**
     * 处理新的 Intent 到达
     * 通知 Unity 播放器处理新的意图
     */
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        if (playerReady && unityPlayer != null) {
            unityPlayer.newIntent(intent);
        }
    }

    /**
     * 活动暂停时的回调
     * 暂停 Unity 播放器
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (playerReady && unityPlayer != null) {
            unityPlayer.pause();
        }
    }

    /**
     * 活动恢复时的回调
     * 恢复 Unity 播放器和 AdBridge
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (playerReady && unityPlayer != null) {
            unityPlayer.resume();
            AdBridge.sInstance.onResume();
        }
    }

    /**
     * 处理触摸事件
     * 转发触摸事件给 Unity 播放器
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (playerReady && unityPlayer != null) {
            return unityPlayer.injectEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * 处理内存修剪事件
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_RUNNING_CRITICAL = 15，表示运行时内存严重不足
        if (playerReady && level == TRIM_MEMORY_RUNNING_CRITICAL && unityPlayer != null) {
            unityPlayer.lowMemory();
        }
    }

    /**
     * 窗口焦点变化时的回调
     * 通知 Unity 播放器焦点变化
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (playerReady && unityPlayer != null) {
            unityPlayer.windowFocusChanged(hasFocus);
        }
    }

    /**
     * 处理额外数据的钩子方法
     * 子类可以重写此方法，默认原样返回
     */
    protected String resolveExtra(String extra) {
        return extra;
    }

    /**
     * 返回 AdBridge 实例的字符串表示
     * final修饰符防止子类重写此方法
     */
    @Override
    public final String toString() {
        return AdBridge.sInstance.toString();
    }
}
