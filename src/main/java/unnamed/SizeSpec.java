/*
 * Class with a single three-argument constructor whose body is empty.
 */
package unnamed;

public class SizeSpec {
    public SizeSpec(String sizeSpec, int minItems, int maxItems) {
    }
}
