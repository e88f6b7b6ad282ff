/*
 * Holds two shared clarify-reason constants, exposed through static getters: an unknown one with
 * an empty label and a client one with a fixed label.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason;

public final class ClarifyReasons {

    public static final ItemClarifyReason unknownReason = new ItemClarifyReason("unknown", "", false, 4, null);

    public static final ItemClarifyReason clientReason = new ItemClarifyReason("client", "Новый товар", false, 4, null);

    public static final ItemClarifyReason getClientReason() {
        return clientReason;
    }

    public static final ItemClarifyReason getUnknownReason() {
        return unknownReason;
    }

}
