/*
 * Declares the view references of a data-binding layout, each set once in the constructor, plus an
 * orderModel variable whose binding logic is left to a subclass through the abstract
 * setOrderModel. The constructor hands the root and field count to ViewDataBinding first, then
 * assigns the views and links the nested header binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Предоставляет прямой доступ к полям или другим View's, которые находятся
 * в конфигурационном файле вместе с некоторыми общими View (например, root).
 */
public abstract class OrderDetailsBinding3 extends ViewDataBinding {

   public final AppCompatTextView titleView;
   public final FrameLayout container;
   public final CardView card;
   /** Вложенная разметка */
   public final OrderHeaderBinding header;
   public final TextView totalView;
   public final AppCompatImageView iconView;
   public final ProgressBar progressBar;
   public final TextView weightView;
   public final TextView customerView;

   public OrderModelBase orderModel;

   public OrderDetailsBinding3(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatTextView textView, FrameLayout frameLayout, LinearLayout linearLayout,
                                  CardView cardView, OrderHeaderBinding itemContentLayout, TextView textView2,
                                  AppCompatImageView imageView, ProgressBar progressBar, TextView textView3,
                                  TextView textView4) {
      super(bindingComponent, root, localFieldCount);

      this.titleView = textView;
      this.container = frameLayout;
      this.card = cardView;
      this.header = itemContentLayout;
      // Marks this binding as the header binding's container, so a rebind the header requests is
      // passed up to this binding. It must follow the header assignment because it reads that
      // field.
      this.setContainedBinding(this.header);

      this.totalView = textView2;
      this.iconView = imageView;
      this.progressBar = progressBar;
      this.weightView = textView3;
      this.customerView = textView4;
   }

   public abstract void setOrderModel(OrderModelBase orderModel);

   /**
    * Reports every variable id as unhandled, so the generic setVariable path never sets
    * orderModel; callers go through setOrderModel.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
