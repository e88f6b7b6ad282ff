/*
 * Abstract binding base of picker_qr_confirm holding its proceed button, progress bar and text as
 * final fields, assigned by the constructor after the ViewDataBinding super call; it adds no
 * binding logic of its own.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.ui.view.LoadingButton;

/**
 * Binding of picker_qr_confirm: the QR confirmation block of the picker screen.
 */
public abstract class QrConfirmState extends ViewDataBinding {
    public final LoadingButton btnProceed;

    public final ProgressBar progress;

    public final TextView text;

    public QrConfirmState(Object _bindingComponent, View _root, int _localFieldCount, LoadingButton btnProceed, ProgressBar progress, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceed = btnProceed;
        this.progress = progress;
        this.text = text;
    }
}
