/*
 * Declares operations to translate, scale about a pivot point, and set rectangular bounds.
 */
package unnamed;

public interface Transformable {
    public void translateTo(float dx, float dy);
    public void scaleBy(float s, float pivotX, float pivotY);
    public void setBounds(float left, float top, float right, float bottom);

}
