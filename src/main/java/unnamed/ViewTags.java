/*
 * Stores a tag per view and key, and returns the tag it replaced. On ICE_CREAM_SANDWICH and later,
 * View's keyed tags hold it. On older versions, a static map holds it weakly, so neither the view
 * nor the tag is kept alive by this class.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ViewTags {
	/**
	 * Maps each key to a WeakHashMap from view to a weak reference to its tag. Used only below
	 * ICE_CREAM_SANDWICH.
	 */
	public final static SparseArray<WeakHashMap<View, WeakReference<?>>> sViewTags =
			new SparseArray<>();

	@SuppressWarnings("unchecked")
	@Nullable
	public static <T> T swapTag(View view, @Nullable T newTag, int key) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			Object oldTag = view.getTag(key);
			view.setTag(key, newTag);
			return (T) oldTag;
		} else {
			// Locks the shared map, because calls for any key may come from several threads.
			synchronized (sViewTags) {
				WeakHashMap<View, WeakReference<?>> views = sViewTags.get(key);
				if (views == null) {
					views = new WeakHashMap<>();
					sViewTags.put(key, views);
				}
				WeakReference<T> tagReference;
				if (newTag == null) {
					// A null newTag removes the entry. The old tag comes back as null if it was
					// never set or has already been garbage-collected.
					tagReference = (WeakReference<T>) views.remove(view);
				} else {
					tagReference = (WeakReference<T>) views.put(view, new WeakReference<>(newTag));
				}

				if (tagReference == null) {
					return null;
				}
				return tagReference.get();
			}
		}
	}
}
