package unnamed;

public interface ImageLoadListener extends AdEventListener2 {
}
