/*
 * Empty class implementing p04, with no members of its own.
 */
package unnamed;

public class BaseScreen implements p04 {
}
