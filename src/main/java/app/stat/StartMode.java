/*
 * Start modes for the statistics component, each with a fixed integer code.
 */
package app.stat;

/**
 * 统计器的启动模式
 */
public enum StartMode {
    /**
     * 默认
     */
    common(0),
    /**
     * 立刻启动
     */
    now(1),
    /**
     * 延迟启动
     */
    lazy(2);

    public int value;

    StartMode(int value) {
        this.value = value;
    }
}
