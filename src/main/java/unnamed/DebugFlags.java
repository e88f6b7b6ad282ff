/*
 * Holds one mutable static flag, false until something sets it.
 */
package unnamed;

public class DebugFlags
{
    public static boolean enabled = false;

    public static boolean isEnabled()
    {
        return enabled;
    }

}
