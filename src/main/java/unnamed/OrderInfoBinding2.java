/*
 * Declares the five view references of a data-binding layout, set once in the constructor, and an
 * OrderStatusPresenter variable. That variable is kept in a protected field and read back through
 * getViewModel, while setViewModel is left abstract.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Предоставляет статический доступ к ViewBinding.
 */
public abstract class OrderInfoBinding2 extends ViewDataBinding {

   public final ImageView imageView;
   public final TextView titleView;
   public final TextView subtitleView;
   public final TextView priceView;
   public final TextView countView;

   /**
    * Nothing in this class assigns it, so getViewModel returns null until a subclass does.
    */
   protected OrderStatusPresenter viewModel;

   public OrderInfoBinding2(Object bindingComponent, View root, int localFieldCount,
                               ImageView imageView,
                               TextView titleView, TextView subtitleView, TextView priceView,
                               TextView countView) {
      super(bindingComponent, root, localFieldCount);

      this.imageView = imageView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.priceView = priceView;
      this.countView = countView;
   }

   public abstract void setViewModel(
      OrderStatusPresenter viewModel
   );

   /**
    * With the field behind this getter, a new view model goes through setViewModel, which marks
    * the row for rebinding.
    */
   public OrderStatusPresenter getViewModel() {
      return viewModel;
   }

   /**
    * Returns false for every id, so the generic variable path never reaches the presenter.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }

}
