/*
 * A view that receives a CourierViewModel to display.
 */
package unnamed;

public interface PickerInfoView extends BaseMvpView {
    void setModel(CourierViewModel model);
}
