/*
 * Base type exposing a text label through an overridable getLabel.
 */
package unnamed;

public class StringSource
{
	public String getLabel()
	{
		throw null;
	}
	
}
