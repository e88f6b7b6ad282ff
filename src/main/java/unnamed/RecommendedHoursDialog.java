/*
 * Dialog fragment built through newInstance, which stores the hour count in its arguments so it
 * survives the fragment being recreated; onCreateDialog reads it back and shows it formatted into
 * the message, with one OK button.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Tells the courier how many working hours a day are recommended, once the selected open shifts
 * reach that limit.
 */
public final class RecommendedHoursDialog extends DialogFragment {

    private static final String ARG_RECOMMENDED_HOURS = "ARG_RECOMMENDED_HOURS";

    public static RecommendedHoursDialog newInstance(int recommendedHours) {
        RecommendedHoursDialog dialog = new RecommendedHoursDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_RECOMMENDED_HOURS, recommendedHours);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Missing arguments and a missing key both give 0 hours, so the message then shows 0
        // instead of failing.
        int hours = arguments != null ? arguments.getInt(ARG_RECOMMENDED_HOURS) : 0;
        Context context = requireContext();
        return new AlertDialog.Builder(context)
                .setTitle(R.string.shift_recommended_hours_title)
                .setMessage(getString(R.string.shift_recommended_hours_message, hours))
                .setPositiveButton(R.string.generic_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Dismisses the fragment itself, not only the dialog, so it is not shown
                        // again when the screen is recreated.
                        dismiss();
                    }
                })
                .create();
    }
}
