package app.ad.view.size;

public enum Alignment {
    LEFT_TOP, LEFT_CENTER, LEFT_BOTTOM,

    CENTER_TOP, CENTER, CENTER_BOTTOM,

    RIGHT_TOP, RIGHT_CENTER, RIGHT_BOTTOM
}
