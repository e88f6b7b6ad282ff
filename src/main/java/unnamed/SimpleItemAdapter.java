/*
 * Abstract Epoxy model base class. Each override passes straight to the superclass, and subclasses
 * must supply newItem to create their holder type.
 */
package unnamed;

import java.util.List;

public abstract class SimpleItemAdapter<T extends ItemModel2> extends EpoxyModel<T> {

    @Override
    public boolean onFailedToRecycleView(T holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void c(T holder) {
        super.c(holder);
    }

    @Override
    public void d(T holder) {
        super.d(holder);
    }

    @Override
    public void e(T holder) {
        super.e(holder);
    }

    @Override
    public void bind(T holder) {
        super.bind(holder);
    }

    @Override
    public void bind(T holder, List<Object> payloads) {
        super.bind(holder, payloads);
    }

    @Override
    public void bind(T holder, EpoxyModel<?> previouslyBoundModel) {
        super.bind(holder, previouslyBoundModel);
    }

    /**
     * Subclasses return a new holder instance of type T.
     */
    public abstract T newItem();
}
