/*
 * Contract for objects with an enabled flag that can be both set and read.
 */
package unnamed;

public interface Toggleable {

    @SuppressWarnings("unused")
    void setEnabled(boolean isEnabled);

    @SuppressWarnings("unused")
    boolean isEnabled();

}
