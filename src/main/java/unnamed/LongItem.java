/*
 * List item that holds a long value as its data and id, and binds it to a header layout through a
 * LongValueParam view model.
 */
package unnamed;

public class LongItem extends BaseItem<Long, HeaderBinding> {

	public LongItem(long header) {
		super(header);
		// The id equals the value itself, so two items with the same value share an id.
		setId(header);
	}

	@Override
	public void bindView(HeaderBinding binding) {
		binding.setViewModel(new LongValueParam(data.longValue()));
	}

	@Override
	public void unbindView(HeaderBinding binding) {

	}

	@Override
	public int getLayoutId() {
		return 2131558541;
	}
}
