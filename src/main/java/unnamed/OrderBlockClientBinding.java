/*
 * Holds the views of the client block, received in a fixed order through the constructor, plus the
 * presenter that a subclass sets through setViewModel. Each view is kept in a public final field,
 * so callers can reach it directly. setVariable returns false for every id, so the presenter can
 * be supplied only through the typed setter, not by variable id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout order_block_client: the client of an order with the address, its
 * parts (entrance, floor, door code, office) and the phone and map actions.
 */
public abstract class OrderBlockClientBinding extends ViewDataBinding {
    public final TextView statusText;
    /**
     * ConstraintLayout helpers: a Barrier positions against the edge of the views it references,
     * and changing a Group's visibility changes that of every view it references. None of the
     * three shows content of its own.
     */
    public final Barrier primaryBarrier;
    public final Barrier secondaryBarrier;
    public final Group infoGroup;
    public final View restaurantVerticalDivider;
    public final View routeHorizontalDivider;
    /**
     * Four text and label pairs, first to fourth. The fourth pair comes near the end of the
     * constructor's list, after routeContainer, not next to the third.
     */
    public final TextView firstActionText;
    public final TextView firstActionLabel;
    public final TextView secondActionText;
    public final TextView secondActionLabel;
    public final TextView thirdActionText;
    public final TextView thirdActionLabel;
    public final ImageView actionIcon;
    public final AppCompatImageView routeIcon;
    public final ImageView markerIcon;
    public final ConstraintLayout routeContainer;
    public final TextView fourthActionText;
    public final TextView fourthActionLabel;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView addressesList;
    public final TextView headerText;

    /**
     * Named without the m prefix the other blocks use. It is protected so a subclass's
     * setViewModel can store the presenter; getViewModel returns it as is, null until set.
     */
    protected OrderAddressPresenter viewModel;

    /**
     * Argument order must match the caller's. Many parameters share a type (sixteen TextView, two
     * Barrier, two ImageView), so a swapped pair of the same type still compiles and silently
     * stores the wrong view. _localFieldCount goes straight to ViewDataBinding.
     */
    protected OrderBlockClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView statusText, Barrier primaryBarrier, Barrier secondaryBarrier,
                                      Group infoGroup, View restaurantVerticalDivider, View routeHorizontalDivider,
                                      TextView firstActionText, TextView firstActionLabel, TextView secondActionText,
                                      TextView secondActionLabel, TextView thirdActionText, TextView thirdActionLabel,
                                      ImageView actionIcon, AppCompatImageView routeIcon, ImageView markerIcon,
                                      ConstraintLayout routeContainer, TextView fourthActionText,
                                      TextView fourthActionLabel, TextView titleText, TextView subtitleText,
                                      TextView addressesList, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.primaryBarrier = primaryBarrier;
        this.secondaryBarrier = secondaryBarrier;
        this.infoGroup = infoGroup;
        this.restaurantVerticalDivider = restaurantVerticalDivider;
        this.routeHorizontalDivider = routeHorizontalDivider;
        this.firstActionText = firstActionText;
        this.firstActionLabel = firstActionLabel;
        this.secondActionText = secondActionText;
        this.secondActionLabel = secondActionLabel;
        this.thirdActionText = thirdActionText;
        this.thirdActionLabel = thirdActionLabel;
        this.actionIcon = actionIcon;
        this.routeIcon = routeIcon;
        this.markerIcon = markerIcon;
        this.routeContainer = routeContainer;
        this.fourthActionText = fourthActionText;
        this.fourthActionLabel = fourthActionLabel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.addressesList = addressesList;
        this.headerText = headerText;
    }

    public abstract void setViewModel(OrderAddressPresenter viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports that no variable id is handled here, so a generic set by id has no effect.
        return false;
    }

    public OrderAddressPresenter getViewModel() {
        return viewModel;
    }
}
