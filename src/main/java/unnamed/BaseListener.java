package unnamed;

public interface BaseListener extends AdListener2 {
}
