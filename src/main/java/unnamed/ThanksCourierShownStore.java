/*
 * Getter and setter pair for a single ThanksCourierShownModel.
 */
package unnamed;

import ru.mimezo.courier.model.ThanksCourierShownModel;

public interface ThanksCourierShownStore {

    void setThanksCourierShownModel(ThanksCourierShownModel thanksCourierShownModel);

    ThanksCourierShownModel getThanksCourierShownModel();
}
