/*
 * Data-binding base for a sign-in layout that receives every view of the screen in its constructor
 * but keeps only the LinearLayout passed as container. The check box, text inputs, their wrappers,
 * progress bar and text views are accepted and not stored.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseBinding extends ViewDataBinding {

    public final LinearLayout container;


    public BaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox cbKeepLogged,
                       AppCompatTextView emailSignIn, LinearLayout emailSignInWrapper, ProgressBar pgLoading,
                       AppCompatEditText phoneNumberInput, TextInputLayout phoneNumberInputWrapper, AppCompatEditText editTextLogin
    , TextInputLayout editTextLoginWrapper, AppCompatTextView signIn, LinearLayout container, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
