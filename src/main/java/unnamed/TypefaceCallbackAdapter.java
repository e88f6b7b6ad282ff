/*
 * Passes font-load results on to a Callback: a loaded typeface, or the fallback typeface on error.
 * Nothing is passed once cancel has been called.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallbackAdapter extends FontLoadCallback {

	public final Callback callback;
	public final Typeface typeface;
	public boolean cancelled;

	public TypefaceCallbackAdapter(final Callback callback, final Typeface typeface) {
		this.typeface = typeface;
		this.callback = callback;
	}

	@Override
	public void onFontReady(final Typeface typeface, final boolean b) {
		this.applyTypeface(typeface);
	}

	@Override
	public void onError(final int n) {
		// Any load error falls back to the typeface given to the constructor.
		this.applyTypeface(this.typeface);
	}

	public void cancel() {
		this.cancelled = true;
	}

	public final void applyTypeface(final Typeface typeface) {
		if (!this.cancelled) {
			this.callback.onTypefaceReady(typeface);
		}
	}

	public interface Callback
	{
		void onTypefaceReady(final Typeface p0);
	}
}
