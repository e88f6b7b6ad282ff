/*
 * Shows one CountState as a list item. Its id is the state's hash code, and bind gives the binding
 * a CountLabelFormatter over the data. unbind and recycle do nothing.
 */
package unnamed;

public class LayoutItem extends BaseItem<CountState, ItemBinding> {
  public LayoutItem(CountState countState) {
    super(countState);
    setId(countState.hashCode());
  }

  @Override
  public void bind(ItemBinding binding) {
    binding.setDetailData(new CountLabelFormatter(data));
  }

  @Override
  public void unbind(ItemBinding binding) {
    // Do nothing
  }

  public void recycle() {
    // Do nothing
  }

  @Override
  public int getLayoutId() {
    return 2131558544;
  }
}
