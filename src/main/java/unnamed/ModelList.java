/*
 * Groups ui models so one can be found by id. A single model is kept directly; several are put in
 * a z4 sized to the list, each under its D() value. findModelById walks a list of such groups and
 * returns the first match.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ModelList {

    public final ui<?> singleModel;

    public final z4<ui<?>> modelsById;

    public ModelList(List<? extends ui<?>> models) {
        // An empty list is rejected with IllegalStateException. Afterwards exactly one of
        // singleModel and modelsById is non-null.
        if (models.isEmpty()) {
            throw new IllegalStateException("Models must not be empty");
        }

        int size = models.size();
        if (size == 1) {
            singleModel = models.get(0);
            modelsById = null;
        } else {
            singleModel = null;
            modelsById = new z4<>(size);
            for (ui<?> model : models) {
                modelsById.c(model.D(), model);
            }
        }
    }
    public ModelList(ui<?> model) {
        this(Collections.singletonList(model));
    }

    /**
     * Returns null for an empty list or when no group holds the id. Each element must be a
     * ModelList, or the loop throws ClassCastException.
     */
    public static ui<?> findModelById(List<Object> models, long modelId) {
        if (models.isEmpty()) {
            return null;
        }

        // Searches every entry of the list until a model with the id is found.
        for (ModelList modelList : (List<ModelList>) (List) models) {
            ui<?> model = null;
            // A single-model group compares D() directly, since modelsById is null there.
            if (modelList.singleModel != null) {
                if (modelList.singleModel.D() == modelId) {
                    model = modelList.singleModel;
                }
            } else {
                ui<?> potentialModel = modelList.modelsById.b(modelId);
                if (potentialModel != null) {
                    model = potentialModel;
                }
            }
            if (model != null) {
                return model;
            }
        }

        return null;
    }



}
