/*
 * Merges two strings by alternating their characters, starting with the first string.
 */
package unnamed;

public final class StringInterleaver {
    public static String interleave(String str, String str2) {
        int lengthDifference = str.length() - str2.length();
        // The first string must be the same length or exactly one character longer, otherwise this
        // throws; a null argument fails on length(). Example: "ace" and "bd" give "abcde".
        if (lengthDifference < 0 || lengthDifference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder interleavedStringBuilder = new StringBuilder(str.length() + str2.length());
        for (int startIndex = 0; startIndex < str.length(); startIndex++) {
            interleavedStringBuilder.append(str.charAt(startIndex));
            if (str2.length() > startIndex) {
                interleavedStringBuilder.append(str2.charAt(startIndex));
            }
        }
        return interleavedStringBuilder.toString();
    }
}
