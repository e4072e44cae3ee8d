package unnamed;

import android.os.Handler;
import android.os.Looper;

/*
任务在这里会执行整体的线程切换策略 - 在初始线程中执行before 回到目标线程执行 after
 */
final class ChainedRunnable implements Runnable {
    final Looper callerLooper;
    final Runnable after;
    final Runnable before;
    final Handler returnHandler;
    final boolean forceCurrentThread;

    ChainedRunnable(Looper looper, Handler handler, Runnable runnable) {
        before = null;
        forceCurrentThread = false;
        callerLooper = looper;
        returnHandler = handler;
        after = runnable;
    }

    @Override
    public final void run() {
        // 如果有首先要执行的动作，则在调用方线程中执行，然后把after投递到目标线程
        if(before != null){
            if (forceCurrentThread || callerLooper == ThreadManager.mainHandler.getLooper()) {
                ThreadManager.mainHandler.post((new Runnable() {
                    @Override
                    public void run() {
                        before.run();
                        returnHandler.post(after);
                    }
                }));
            } else {
                (new Handler(callerLooper)).post((new Runnable() {
                    @Override
                    public void run() {
                        before.run();
                        returnHandler.post(after);
                    }
                }));
            }
        }else{
            after.run();
        }
    }
}
