/*
 * Gson type token whose getType carries the full map-of-reason-lists type that PickerExperiments
 * needs to parse the reasons JSON.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason;
import com.google.gson.reflect.TypeToken;

public final class ReasonsMapToken extends TypeToken<Map<String, ? extends List<? extends ItemClarifyReason>>> {
    public ReasonsMapToken() {}

}
