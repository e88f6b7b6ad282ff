/*
 * A StringMerger whose merge ignores both strings and always returns null. DEFAULT is a shared
 * instance.
 */
package unnamed;

public final class NullTextFormatter implements StringMerger {
    public static final StringMerger DEFAULT = new NullTextFormatter();

    @Override
    public final String merge(String slotsString, String slotsWithShifts) {
        return null;
    }
}
