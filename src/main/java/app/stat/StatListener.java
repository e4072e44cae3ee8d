package app.stat;

public interface StatListener {
}
