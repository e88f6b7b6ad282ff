/*
 * Listenable source whose Callback receives a single boolean result.
 */
package unnamed;

public interface BooleanStateProvider extends Listenable {

    interface Callback {

        void onResult(boolean result);
    }
}
