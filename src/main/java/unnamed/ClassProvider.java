/*
 * A declaration container that can also return its Java class.
 */
package unnamed;

public interface ClassProvider extends DeclarationContainer
{
	Class<?> getJavaClass();
}
