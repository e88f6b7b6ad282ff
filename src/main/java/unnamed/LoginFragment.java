/*
 * The login screen. The component injects the presenter in initData. The login button's click
 * reads the three inputs and hands them to the presenter, which drives the view back through the
 * progress and error methods. Every error path ends in showErrorMessage, which shows its text in
 * the same view that the login click hides.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import ru.mimezo.courier.R;

/**
 * The login form: login, password, "remember me", the login button and the "become a courier"
 * button. The values typed in are sent to the presenter as one ConfigEntry (name = login,
 * value = password, enabled = remember me).
 */
public final class LoginFragment extends BaseMvpFragment<OrderDetailBinding, LoginPresenter> implements LoginView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public ToolbarInfo getToolbarInfo() {
        ToolbarInfo toolbarInfo = new ToolbarInfo();
        toolbarInfo.setBackVisible(false);
        return toolbarInfo;
    }

    @Override
    public void initData() {
        CourierComponentHolder.getComponent().inject(this);
    }

    @Override
    public void setupViews() {
        CourierComponentHolder.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.statusText.setOnClickListener(v -> {
            // The ConfigEntry arguments are remember-me, login and password. String.valueOf turns
            // a null text into the string "null" rather than throwing.
            ConfigEntry entry = new ConfigEntry(
                    binding.checkBox.isChecked(),
                    String.valueOf(binding.firstInput.getText()),
                    String.valueOf(binding.secondInput.getText()));
            // The previous error is hidden before the new attempt, so a stale message does not
            // stay on screen during it.
            binding.primaryText.setVisibility(View.GONE);
            // The remember choice is handed over in the same click, before the login starts.
            presenter.saveLoginClicked(entry.enabled);
            presenter.authenticate(entry);
        });
        binding.secondaryText.setOnClickListener(v -> presenter.onCourierButtonClicked());
    }

    @Override
    public void fillLogin(ConfigEntry entry) {
        binding.setViewModel(entry);
    }

    @Override
    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The login button is disabled while progress shows, so a second click cannot start
        // another login until hideProgress enables it again.
        binding.statusText.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
        binding.statusText.setEnabled(true);
    }

    @Override
    public void showErrorMessage(String message) {
        binding.primaryText.setText(message);
        binding.primaryText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerError() {
        showErrorMessage(getString(R.string.msg_server_error));
    }

    @Override
    public void showForbidden() {
        showErrorMessage(getString(R.string.login_forbidden));
    }

    @Override
    public void showError(int messageRes) {
        showErrorMessage(getString(messageRes));
    }
}
