/*
 * Thin subclass that passes its constructor arguments to its parent and creates instances through
 * the parent's static c with a cast. Each of its two interface methods, a and b, forwards the
 * given view to the same-named method on field a.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ItemViewHolder extends bh implements yg {

    public ItemViewHolder(Context context, ViewGroup parent, View view) {
        super(context, parent, view);
    }

    public static ItemViewHolder create(ViewGroup parent) {
        // The cast throws ClassCastException if bh.c returns an object of another type.
        return (ItemViewHolder) bh.c(parent);
    }

    @Override
    public void a(View view) {
        a.a(view);
    }

    @Override
    public void b(View view) {
        a.b(view);
    }
}
