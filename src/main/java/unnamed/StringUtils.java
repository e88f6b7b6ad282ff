/*
 * Holds a check that is true for a null string, an empty string, or text that trim() reduces to
 * empty, such as "  ".
 */
package unnamed;

import java.util.regex.Pattern;

public class StringUtils {

    private static Pattern placeholderPattern = Pattern.compile("\\$\\{(.*?)\\}");

    public static boolean isNullOrBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

}
