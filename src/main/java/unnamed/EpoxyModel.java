/*
 * Base for list item models that carry a 64-bit id, a layout choice and a visibility flag, and
 * that bind data of type T into a view. Ids come either from the default constructor's descending
 * counter or from the id overloads, which hash strings or numbers. Once the model is in an adapter
 * or bound to a controller, the id cannot change. equals and hashCode use the same three fields,
 * and checkNotChangedAfterAdded compares hashCode with storedHashCode to catch changes made after
 * adding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.IllegalEpoxyUsage;
import com.airbnb.epoxy.ImmutableModelException;

import java.util.List;

public abstract class EpoxyModel<T> {

    public EpoxyController boundController;
    public boolean defaultIdInUse;

    public int overrideLayoutRes;
    public boolean hashCodeValidationDisabled;
    public EpoxyController stagedController;
    public long id;
    public int storedHashCode;
    public SpanSizeCallback spanSizeCallback;
    public boolean addedToAdapter;
    public boolean shown = true;
    /**
     * Static and shared by all model classes, it is decremented once for each default-constructed
     * model, so automatic ids run -1, -2, -3 and so on.
     */
    public static long idCounter = -1;

    public EpoxyModel(long id) {
        id(id);
    }

    public EpoxyModel() {
        this(idCounter--);
        // Set after this(...) because id(long) clears the flag; swapping the two steps would
        // report a default id as explicit.
        defaultIdInUse = true;
    }

    /**
     * 64-bit FNV-1a hash of the given characters; 0 for null.
     */
    public static long hashString(CharSequence string) {
        if (string == null) {
            return 0L;
        }
        long hash = -3750763034362895579L;
        for (int i = 0, length = string.length(); i < length; i++) {
            hash = (hash ^ string.charAt(i)) * 1099511628211L;
        }
        return hash;
    }

    /**
     * Xorshift mix of a 64-bit value.
     */
    public static long mixHash(long value) {
        // Shifts bind tighter than xor. Example for 1: (1<<21)^1 = 2097153, the 35-bit right shift
        // gives 0 so the value stays, and 2097153 ^ (2097153<<4) = 35651601.
        value = (value << 21 ^ value);
        value = (value >>> 35 ^ value);
        return value ^ (value << 4);
    }

    public EpoxyModel<T> id(long id) {
        // Setting the same id again is allowed even after adding; only a different value throws.
        if (addedToAdapter || boundController != null) {
            if (id != this.id) {
                throw new IllegalEpoxyUsage("Cannot change a model's id after it has been added to the adapter.");
            }
        }
        this.defaultIdInUse = false;
        this.id = id;
        return this;
    }

    public EpoxyModel<T> id(Number... numbers) {
        long result = 0;
        if (numbers != null) {
            for (Number number : numbers) {
                // Each number is mixed, then folded in as 31*result + mixed, the same way as
                // List.hashCode. A null element or a null array counts as 0, so id(1) gives
                // 35651601 and id with a null array gives 0.
                result = 31 * result + mixHash(number == null ? 0 : number.hashCode());
            }
        }
        id(result);
        return this;
    }

    public EpoxyModel<T> id(CharSequence key) {
        id(hashString(key));
        return this;
    }

    public void addTo(EpoxyController controller) {
        controller.addInternal(this);
    }

    /**
     * Throws if the model was changed after being added to a controller.
     */
    public final void checkNotChangedAfterAdded(String description, int position) {
        // Only what hashCode covers is checked: id, view type and shown, unless a subclass
        // overrides hashCode.
        if (hasController() && !hashCodeValidationDisabled && storedHashCode != hashCode()) {
            throw new ImmutableModelException(this, description, position);
        }
    }

    public boolean hasDefaultId() {
        return defaultIdInUse;
    }

    public long getId() {
        return id;
    }

    /**
     * Whether the model is attached to an epoxy controller.
     */
    public boolean hasController() {
        // Only boundController counts; a model that is merely staged on stagedController reports
        // false.
        return boundController != null;
    }

    public boolean isSaveStateEnabled() {
        return false;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isBindingSkipped(T object) {
        return false;
    }

    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 1;
    }

    /**
     * Uses the span size callback if one is set, else {@link #getSpanSize(int, int, int)}.
     */
    public int getSpanSize2(int totalSpanCount, int position, int itemCount) {
        // A set callback replaces getSpanSize entirely, even where a subclass overrides it.
        return spanSizeCallback != null ? spanSizeCallback.getSpanSize(totalSpanCount, position, itemCount)
                : getSpanSize(totalSpanCount, position, itemCount);
    }

    public void bind(T object) {
    }

    /**
     * Both extra-argument overloads ignore the extra argument and fall back to bind(T).
     */
    public void bind(T object, EpoxyModel<?> previouslyBoundModel) {
        bind(object);
    }

    public void bind(T object, List<Object> payloads) {
        bind(object);
    }

    public void onViewAttached(T object) {

    }

    public void onViewDetached(T object) {

    }

    public void onViewDetachedFromWindow(T object) {
    }

    public abstract int getDefaultLayout();

    /**
     * The override layout if one is set, else the default layout.
     */
    public final int getLayoutRes() {
        // An override of 0 means none is set, so the value from getDefaultLayout is used.
        return overrideLayoutRes == 0 ? getDefaultLayout() : overrideLayoutRes;
    }

    public int getViewType() {
        return getLayoutRes();
    }

    public View buildView(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // With attachToRoot false, the parent supplies the layout params, but adding the view to
        // the parent is left to the caller.
        return inflater.inflate(getLayoutRes(), viewGroup, false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpoxyModel)) {
            return false;
        }

        EpoxyModel<?> that = (EpoxyModel<?>) o;

        if (id != that.id) {
            return false;
        }
        if (getViewType() != that.getViewType()) {
            return false;
        }
        return shown == that.shown;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by xoring its two halves. The default id -1 folds to 0,
        // which gives 31 * viewType + 1 for a shown model.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + getViewType();
        result = 31 * result + (shown ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + id + ", viewType=" + getViewType() + ", shown=" + shown
                + ", addedToAdapter=" + addedToAdapter + "}";
    }

    public interface SpanSizeCallback {
        int getSpanSize(int totalSpanCount, int position, int itemCount);
    }

}
