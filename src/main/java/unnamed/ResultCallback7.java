/*
 * Callback pair reporting either a loaded BitmapSource or the exception that stopped it.
 */
package unnamed;

public interface ResultCallback7
{
    void onSuccess(BitmapSource response);
    void onError(Exception exception);
}
