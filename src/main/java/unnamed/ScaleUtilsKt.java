/*
 * Resets a ZoomImageView to its minimum scale, animated when asked, after passing the receiver to
 * fy1.b.
 */
package unnamed;

public final class ScaleUtilsKt {
    public static final void resetScale(ZoomImageView $this$resetScale, boolean animate) {
        fy1.b($this$resetScale, "$this$resetScale");
        $this$resetScale.setScale($this$resetScale.getMinimumScale(), animate);
    }
}
