/*
 * newInstance stores the failed shifts as a parcelable list in the fragment's arguments;
 * onCreateDialog reads them back, inflates a layout holding a vertical list, feeds the errors to a
 * new controller whose adapter fills that list, and wraps it in an alert dialog with a title and
 * an OK button.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.mimezo.courier.model.shift.other.SaveShiftItemError;
import ru.mimezo.courier.ui.features.shift.dialogs.epoxy.SaveShiftErrorController;

/**
 * Lists the shifts a save could not take (time range and start point of each).
 */
public final class SaveShiftErrorsDialogFragment extends DialogFragment {

    private static final String ARG_ERRORS = "ARG_ERRORS";

    public static SaveShiftErrorsDialogFragment newInstance(List<SaveShiftItemError> errors) {
        SaveShiftErrorsDialogFragment dialog = new SaveShiftErrorsDialogFragment();
        Bundle arguments = new Bundle();
        // Copied into an ArrayList because the Bundle call takes that type; the copy also keeps
        // later changes to the caller's list out of the arguments.
        arguments.putParcelableArrayList(ARG_ERRORS, new ArrayList<>(errors));
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments the list is null and is passed on as null.
        List<SaveShiftItemError> errors = arguments != null ? arguments.<SaveShiftItemError>getParcelableArrayList(ARG_ERRORS) : null;
        // Inflated with no parent, since the alert dialog supplies its own container.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_save_shift_error, null, false);
        RecyclerView list = view.findViewById(R.id.list_save_shift_errors);
        // Each dialog creation builds its own controller, so nothing is shared between
        // recreations.
        SaveShiftErrorController controller = new SaveShiftErrorController();
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(controller.getAdapter());
        controller.setData(errors);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.shift_save_errors_title)
                .setView(view)
                .setPositiveButton(R.string.generic_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dismiss();
                    }
                })
                .create();
    }
}
