/*
 * MVP view contract adding one callback for when the toolbar is ready.
 */
package unnamed;

public interface ToolbarContract extends BaseMvpView {

    void onToolbarReady();
}
