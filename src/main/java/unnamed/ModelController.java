/*
 * Stages ListItemModel objects onto a ListController and later checks that they have not changed.
 */
package unnamed;

import java.util.List;

public abstract class ModelController<T extends ListController> {
    public void setControllerToStageTo(ListItemModel<?> model, T t) {
        model.stagedController = t;
    }

    public abstract void resetAutoModels();

    /**
     * Visits every model in the adapter in index order and passes each index, so a changed model
     * is reported by its position.
     */
    public void validateModelHashCodesHaveNotChanged(T t) {
        List<ListItemModel<?>> models = t.getAdapter().getModels();
        int i = 0;
        while (i < models.size()) {
            models.get(i).validateStateHasNotChanged("Model has changed since it was added to the controller.", i);
            i++;
        }
    }
}
