/*
 * Shows shift details in an alert dialog with a single dismissing button. Callers create it
 * through newInstance, which packs four strings into the fragment arguments, and onCreateDialog
 * reads them back by the same keys, so both sets of keys must stay identical. The start point and
 * time range are required. The guarantee and start location may be null, and their rows are hidden
 * when absent.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import ru.mimezo.courier.utils.ViewExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;

public final class ShiftInfoDialog extends DialogFragment {
    public static final Companion Companion = new Companion(null);

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Inflated without a parent, because the dialog itself takes the root view through
        // setView.
        ShiftDialogBinding binding = (ShiftDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131558463, null, false);
        Bundle it = getArguments();
        // With no arguments every row keeps its layout defaults; newInstance always sets
        // arguments, so this only happens when the fragment is created another way.
        if (it != null) {
            TextView textView = binding.shiftStartPoint;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.shiftStartPoint");
            textView.setText(it.getString("ARG_START_POINT"));
            TextView textView2 = binding.shiftTimeRange;
            Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.shiftTimeRange");
            textView2.setText(it.getString("ARG_TIME_RANGE"));
            String string = it.getString("ARG_GUARANTEE");
            // A non-null guarantee only gets its text; its visibility is left as the layout set
            // it.
            if (string != null) {
                TextView textView3 = binding.shiftGuarantee;
                Intrinsics.checkExpressionValueIsNotNull(textView3, "binding.shiftGuarantee");
                textView3.setText(string);
            } else {
                TextView textView4 = binding.shiftGuarantee;
                Intrinsics.checkExpressionValueIsNotNull(textView4, "binding.shiftGuarantee");
                ViewExtensionsKt.gone(textView4);
            }
            String string2 = it.getString("ARG_START_LOCATION");
            if (string2 != null) {
                TextView textView5 = binding.shiftStartLocation;
                Intrinsics.checkExpressionValueIsNotNull(textView5, "binding.shiftStartLocation");
                // The location is inserted into a formatted string resource, and the row is made
                // visible explicitly rather than left to the layout.
                textView5.setText(getString(2131886707, new Object[]{string2}));
                TextView textView6 = binding.shiftStartLocation;
                Intrinsics.checkExpressionValueIsNotNull(textView6, "binding.shiftStartLocation");
                ViewExtensionsKt.visible(textView6);
            } else {
                TextView textView7 = binding.shiftStartLocation;
                Intrinsics.checkExpressionValueIsNotNull(textView7, "binding.shiftStartLocation");
                ViewExtensionsKt.gone(textView7);
            }
        }
        Context context = getContext();
        // getContext() is null when the fragment is detached; then the method throws a
        // null-pointer exception instead of returning a dialog.
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131952376);
            builder.setMessage(2131886746);
            Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
            builder.setView(binding.getRoot());
            // The button dismisses the fragment itself, so the dialog goes away through the
            // fragment lifecycle.
            builder.setPositiveButton(2131886468, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    ShiftInfoDialog.this.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(cont\u2026                .create()");
            return dialog;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Static entry point that delegates to the companion, so Java callers need not go through
     * Companion.
     */
    public static DialogFragment newInstance(String startPoint, String timeRange, String guarantee, String startLocation) {
        return Companion.newInstance(startPoint, timeRange, guarantee, startLocation);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * A null startPoint or timeRange is rejected at once; a null guarantee or startLocation is
         * stored as is and later hides that row.
         */
        public final DialogFragment newInstance(String startPoint, String timeRange, String guarantee, String startLocation) {
            Intrinsics.checkParameterIsNotNull(startPoint, "startPoint");
            Intrinsics.checkParameterIsNotNull(timeRange, "timeRange");
            Bundle args = new Bundle();
            args.putString("ARG_START_POINT", startPoint);
            args.putString("ARG_TIME_RANGE", timeRange);
            args.putString("ARG_GUARANTEE", guarantee);
            args.putString("ARG_START_LOCATION", startLocation);
            DialogFragment dialog = new ShiftInfoDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
