package unnamed;

import androidx.annotation.NonNull;

public abstract class ReleaseGuard {
    @NonNull
    public static ReleaseGuard create() {
        return new DefaultImpl();
    }

    private ReleaseGuard() {
    }

    /**
     * 已释放时抛出异常
     */
    public abstract void throwIfReleased();

    /**
     * 标记已释放或未释放
     */
    abstract void setReleased(boolean flag);

    /**
     * 默认的实现
     */
    private static class DefaultImpl extends ReleaseGuard {
        /**
         * 用 volatile 保证可见性。
         */
        private volatile boolean released;

        DefaultImpl() {
        }

        @Override
        public void throwIfReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean value) {
            this.released = value;
        }
    }
}
