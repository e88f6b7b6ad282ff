package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Generated-style callback: forwards a text watcher's onTextChanged to the binding, tagged with the
 * source id of the view that produced it.
 */
public final class OnTextChangedCallbackListener implements TextViewBindingAdapter.OnTextChanged {
    public final Callback mListener;
    public final int mSourceId;

    public OnTextChangedCallbackListener(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mListener.onTextChanged(mSourceId, s, start, before, count);
    }

    public interface Callback {
        void onTextChanged(int sourceId, CharSequence s, int start, int before, int count);
    }
}
