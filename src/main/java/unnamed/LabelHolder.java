/*
 * Mutable holder that keeps only the label passed to its constructor.
 */
package unnamed;

public class LabelHolder {
    public String label;

    public LabelHolder(String id, String label, String description) {
        this.label = label;
    }
}
