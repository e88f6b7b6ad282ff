/*
 * Settings screen that shows settings from the presenter and sends user choices back to it. On
 * view creation it sets the version text, hides the debug controls and connects each control. The
 * host field uses a picker dialog, theme changes go through a toggle, and the navigation app is
 * chosen in a popup. The presenter calls back through the SettingsView methods: recreating the
 * activity after a theme change, copying a token to the clipboard, or showing messages.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;

import ru.mimezo.courier.R;
import ru.mimezo.courier.ui.features.picker.ui.scanner.ScannerFragment;
import ru.mimezo.courier.utils.CommonParams;
import com.jakewharton.rxbinding2.view.RxView;
import ru.mimezo.courier.utils.ViewExtensionsKt;
import timber.log.Timber;

public class SettingsFragment extends BaseMvpFragment<FragmentSettingsBinding, SettingsPresenter> implements SettingsView {

    @Override
    public void showErrorToast() {
        Toast.makeText(getContext(), 2131886372, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setupViews() {
        SettingsInjector.release();
    }

    @Override
    public ToolbarInfo getToolbarInfo() {
        ToolbarInfo info = new ToolbarInfo();
        info.setTitle(getString(2131886265));
        return info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.versionText.setText(getString(2131886646, "5.2.3"));
        // The debug group and the action, debug, restart and scanner buttons are hidden, but their
        // listeners are still connected below.
        ViewExtensionsKt.setVisible(binding.debugGroup, false);
        ViewExtensionsKt.setVisible(binding.debugButton, false);
        ViewExtensionsKt.setVisible(binding.actionButton, false);
        ViewExtensionsKt.setVisible(binding.restartButton, false);
        ViewExtensionsKt.setVisible(binding.scannerButton, false);
        // Errors in the click stream are logged through Timber rather than thrown.
        RxView.clicks(binding.actionButton).doOnSubscribe(bindDisposable()).subscribe(o -> {
            presenter.openPickedUpAction();
        }, Timber::e);
        binding.toggle.setOnToggleListener(enabled -> presenter.onChangeThemeClick(enabled));
        binding.hostText.setOnClickListener(view1 -> {
            // The last entry in the list opens a free-text input; every other entry is used as it
            // is.
            String[] host = view1.getContext().getResources().getStringArray(2130903044);
            AlertDialog.Builder aCheckBoxListDialog = new AlertDialog.Builder(getContext(), 2131951902).setItems(host, (di, i) -> {
                // Choosing the custom entry closes the list and opens a dialog with an EditText.
                // On confirm, the typed text with "-courier" appended becomes the host.
                if (i == host.length - 1) {
                    EditText editText = new EditText(getContext());
                    new AlertDialog.Builder(getContext(), 2131951902)
                            .setView(editText)
                            .setTitle("Название стенда")
                            .setPositiveButton(2131886467, (di1, i1) -> {
                                binding.hostText.setText(editText.getText() + "-courier");
                            })
                            .show();
                    di.dismiss();
                }else {
                    // A preset entry gets the same suffix: an entry "test" becomes "test-courier".
                    binding.hostText.setText(host[i] + "-courier");
                }
            });
            aCheckBoxListDialog.show();
        });
        // Only the apply button saves the host; choosing it in the dialog just changes the text
        // shown.
        binding.applyHostButton.setOnClickListener(view1 -> presenter.saveServer(binding.hostText.getText().toString()));
        binding.navigationButton.setOnClickListener(this::showNavigationPopup);
        // throttleFirst lets through only the first click in each second, so a double tap does not
        // open logs or restart twice. Each subscription goes into disposables.
        disposables.add(RxView.clicks(binding.debugButton).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> presenter.openLogs()));
        disposables.add(RxView.clicks(binding.restartButton).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> presenter.onRestartClick()));
        disposables.add(RxView.clicks(binding.scannerButton).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            new ScannerFragment().show(getChildFragmentManager(),"ScannerFragment");
        }));
    }

    /**
     * Lets the user pick a navigation app from a popup anchored to the tapped view. The title of
     * the chosen package is shown on screen and saved through the presenter. Nothing happens if
     * the fragment has no context.
     */
    public final void showNavigationPopup(View anchor) {
        final Context context = getContext();
        if (context != null) {
            final AnchoredPopupMenu popup = new AnchoredPopupMenu(context, anchor);
            popup.inflate(2131623947);
            popup.setItemClickListener(item -> {
                final CommonParams.NavigationPackage navigationPackage;
                switch (item.getItemId()) {
                    case R.id.yandex:
                        navigationPackage = CommonParams.NavigationPackage.PACKAGE_NAVIGATOR;
                        break;
                    case R.id.google:
                        navigationPackage = CommonParams.NavigationPackage.PACKAGE_MAP;
                        break;
                    case R.id.dgis:
                        navigationPackage = CommonParams.NavigationPackage.PACKAGE_2GIS;
                        break;
                    // Unknown menu ids fall back to PACKAGE_MAP, the same choice as the second
                    // menu item.
                    default:
                        navigationPackage = CommonParams.NavigationPackage.PACKAGE_MAP;
                }
                binding.navigationText.setText(navigationPackage.getTitle());
                presenter.saveNavigationApp(navigationPackage.getTitle());
                // Returning true marks the click as handled.
                return true;
            });
            popup.show();
        }
    }

    @Override
    public void initData() {
        // Fills the fragment's injected fields from the component held by SettingsInjector.
        SettingsInjector.get().inject(this);
    }

    @Override
    public int getLayoutId() {
        return 2131558504;
    }

    @Override
    public void onThemeChanged() {
        // Recreating the activity applies the new theme; if the fragment is detached, nothing
        // happens.
        if (getActivity() != null) {
            getActivity().recreate();
        }
    }

    @Override
    public void showFirebaseToken(String fcmToken) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The token is stored as plain text with the label "token", and a confirmation message is
        // shown after that.
        clipboard.setPrimaryClip(ClipData.newPlainText("token", fcmToken));
        showMessage(getString(2131886221));
    }

    @Override
    public void onServerSaved() {
        showMessage(getString(R.string.settings_server_saved));
    }

    @Override
    public void showSettings(KeyValuePair bo) {
        // The layout's data binding draws the settings from this model.
        binding.setModel(bo);
    }
}
