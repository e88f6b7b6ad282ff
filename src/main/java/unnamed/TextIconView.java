/*
 * A View that holds an icon, text and icon padding in public fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class TextIconView extends View {

	public Drawable icon;
	public CharSequence text;
	public int iconPadding;

	public TextIconView(Context context) {
		super(context);
	}

}
