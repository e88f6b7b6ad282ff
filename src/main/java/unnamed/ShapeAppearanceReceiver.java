/*
 * Lets callers set a ShapeAppearanceModel on any implementing object.
 */
package unnamed;

public interface ShapeAppearanceReceiver {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
