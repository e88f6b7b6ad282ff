/*
 * Writes and reads fragment arguments under fixed keys: createWithArguments packs string and
 * boolean maps plus an optional Parcelable view state into a new Bundle set as the fragment's
 * arguments, and getOrderId, getItemId and getViewState read them back. withViewState runs its
 * action only when a view state was stored.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentExtensionsKt {
    /**
     * Default-argument bridge: when bit value 2 of the mask is set, viewState was omitted and is
     * replaced by null; with mask 2 even a passed state is discarded.
     */
    public static /* synthetic */ Fragment createWithArguments$default(Fragment fragment, Map map, Parcelable viewState, int i, Object obj) {
        if ((i & 2) != 0) {
            viewState = null;
        }
        return createWithArguments(fragment, map, viewState);
    }

    public static final <T extends Fragment> String getOrderId(T $this$getOrderId) {
        Intrinsics.checkNotNullParameter($this$getOrderId, "$this$getOrderId");
        Bundle arguments = $this$getOrderId.getArguments();
        String string = arguments != null ? arguments.getString("ORDER_ID_KEY") : null;
        // No arguments or no value under the key both give an empty string, so callers never
        // receive null.
        return string != null ? string : "";
    }

    public static final <T extends Fragment> String getItemId(T $this$getItemId) {
        Intrinsics.checkNotNullParameter($this$getItemId, "$this$getItemId");
        Bundle arguments = $this$getItemId.getArguments();
        String string = arguments != null ? arguments.getString("ITEM_ID_KEY") : null;
        return string != null ? string : "";
    }

    /**
     * Opens the address in a custom tab (or the browser).
     */
    public static final void openUrl(Fragment $this$openUrl, String url) {
        // The fragment receiver is not used; only the url is passed on.
        CustomTabsLauncher.launch(url);
    }

    public static final <T extends Fragment> T createWithArguments(T $this$createWithArguments, Map<String, String> ids, Parcelable viewState) {
        Intrinsics.checkNotNullParameter($this$createWithArguments, "$this$createWithArguments");
        Intrinsics.checkNotNullParameter(ids, "ids");
        // Passes an empty boolean map, so only the string pairs and the optional view state reach
        // the Bundle.
        createWithArguments($this$createWithArguments, ids, MapsKt.emptyMap(), viewState);
        return $this$createWithArguments;
    }

    public static final <T extends Fragment> T createWithArguments(T $this$createWithArguments, Map<String, String> argsString, Map<String, Boolean> argsBoolean, Parcelable viewState) {
        Intrinsics.checkNotNullParameter($this$createWithArguments, "$this$createWithArguments");
        Intrinsics.checkNotNullParameter(argsString, "argsString");
        Intrinsics.checkNotNullParameter(argsBoolean, "argsBoolean");
        // A fresh Bundle replaces any arguments the fragment already had instead of merging into
        // them.
        Bundle args = new Bundle();
        for (Map.Entry<String, String> it : argsString.entrySet()) {
            args.putString(it.getKey(), it.getValue());
        }
        // Booleans are written after strings, so a key present in both maps ends up holding the
        // boolean; each value is unboxed and must be non-null.
        for (Map.Entry<String, Boolean> it2 : argsBoolean.entrySet()) {
            args.putBoolean(it2.getKey(), it2.getValue().booleanValue());
        }
        // Skipped when null, so getViewState later returns null and withViewState does nothing.
        if (viewState != null) {
            args.putParcelable("VIEW_STATE_KEY", viewState);
        }
        $this$createWithArguments.setArguments(args);
        return $this$createWithArguments;
    }

    public static final <T extends Parcelable> void withViewState(Fragment $this$withViewState, Function1<? super T, Unit> updateStateAction) {
        Intrinsics.checkNotNullParameter($this$withViewState, "$this$withViewState");
        Intrinsics.checkNotNullParameter(updateStateAction, "updateStateAction");
        Parcelable parcelable = getViewState($this$withViewState);
        // The stored Parcelable is handed to the action as T without a type check; it must be the
        // type the action expects.
        if (parcelable != null) {
            ((Function1) updateStateAction).invoke(parcelable);
        }
    }

    public static final <V extends Parcelable> V getViewState(Fragment $this$getViewState) {
        Intrinsics.checkNotNullParameter($this$getViewState, "$this$getViewState");
        Bundle arguments = $this$getViewState.getArguments();
        // Reads the same key createWithArguments writes; the caller's type V decides what it is
        // treated as.
        return arguments != null ? arguments.getParcelable("VIEW_STATE_KEY") : null;
    }
}
