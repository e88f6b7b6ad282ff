/*
 * Keeps only a width and a height; the constructor ignores its other five arguments.
 */
package unnamed;

public class ScreenSize {
    public final int width;
    public final int height;

    public ScreenSize(int _x, int _y, int width, int _sx, int _sy, boolean _switch, int height) {
        this.width = width;
        this.height = height;
    }

}
