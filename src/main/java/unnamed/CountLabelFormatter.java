/*
 * Turns a CountState into label text, a color, a title and a description, reading the model again
 * on every call. Each getter returns "" or 0 when model is null.
 */
package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;

/**
 * 计数标签格式化器
 */
public class CountLabelFormatter {

	/**
	 * Public and reassignable, so setting another model changes what every later getter returns.
	 */
	public CountState model;

	public CountLabelFormatter(CountState model) {
		this.model = model;
	}

	public String getCountText(Context context) {
		if (model == null) return "";
		return context.getString(R.string.count_label, model.getCount());
	}

	public int getColor(Context context) {
		if (model == null) return 0;
		// A negative count gives grey600. Zero or a positive count gives the theme's colorPrimary,
		// so 0 and 5 share a color.
		return model.getCount() < 0 ? ContextCompat.getColor(context, R.color.grey600) : AppUtils.getThemeColor(context,
				R.attr.colorPrimary);
	}

	public String getTitle(Context context) {
		if (model == null) return "";
		if (ClipboardUtils.isEmpty(model.getLabel())) {
			if (model.getChange() > 0) {
				return context.getString(R.string.gain_sticker);
			} else if (model.getChange() < 0) {
				return context.getString(R.string.lose_sticker);
			} else if (model.getChange() == 0) {
				return context.getString(R.string.noop_gain_sticker);
			}
		}
		return model.getLabel();
	}

	public String getDescription(Context context) {
		if (model == null) return "";
		if (model.getChange() > 0) {
			return context.getString(R.string.gain_sticker_description, model.getChange());
		}
		// A change of zero also lands here, so 0 gets the lose description with 0 as its argument.
		return context.getString(R.string.lose_sticker_description, model.getChange());
	}

}
