/*
 * Binds one picker item row. The item is wrapped in a PickerItemState, which supplies the text
 * appearance, icon, tint, header text and visibilities, and the product image is loaded with
 * Glide, falling back to a placeholder on failure. The model id is a string built from the item's
 * content by describeItem, so a change in any field it includes yields a new id. Taps and long
 * presses on whichever layout is active go into the two subjects the caller passes in.
 */
package ru.mimezo.courier.ui.features.picker.epoxy

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

import io.reactivex.subjects.PublishSubject

import ru.mimezo.courier.R
import unnamed.BaseItem
import unnamed.ClarifyTypeItem
import unnamed.CartItemPlain
import com.bumptech.glide.Glide as GlideApp
import unnamed.PickerItemImpl as ModelWrapper
import unnamed.OrderDetailBindingBase
import unnamed.PickedItem
import unnamed.PickerItem
import unnamed.PickerItemState
import com.bumptech.glide.request.RequestListener
import unnamed.ResourceProvider
import com.jakewharton.rxbinding2.view.RxView
import com.bumptech.glide.request.target.Target
import timber.log.Timber
import io.reactivex.rxkotlin.plusAssign as addDisposable
import androidx.core.content.ContextCompat

class PickerItemEpoxyModel(
    data: PickerItem,
    private val itemClick: PublishSubject<PickerItem>,
    private val longClick: PublishSubject<PickerItem>
) : BaseItem<PickerItem, OrderDetailBindingBase>(data) {

    init {
        // describeItem throws for any PickerItem outside its four handled types, so construction
        // fails for such an item. For example, a PickedItem whose picked flag flips yields a
        // different string and so a different id.
        id(describeItem(data))
    }

    // Builds the model id from the item's content
    fun describeItem(item: PickerItem) = when(item) {
            is ModelWrapper -> item.description + item.model.toString()
            is PickedItem -> item.description + item.model.toString() + item.picked + item.isAvailabilityConfirmed + item.actionTime
            is CartItemPlain -> item.description + item.model.toString() + item.count
            is ClarifyTypeItem -> item.description + item.model.toString() + item.clarifyType.toString()
            else -> throw NoWhenBranchMatchedException()
        }

    override fun bind(binding: OrderDetailBindingBase) {
        data?.let { item ->
            val state = PickerItemState(item)
            // The same state object is given to the binding and read by the steps below, so both
            // work from one set of derived values.
            binding.setItem(state)

            // No Glide request is made for an empty URL; the image view is cleared instead.
            if (item.model.imageUrl.isEmpty())
                // Clearing also cancels any request still pending on this view from an earlier
                // bind, so an old image cannot land on the reused row.
                GlideApp.with(context).clear(binding.image)
            else
                GlideApp
                    .with(context)
                    .load(item.model.imageUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide put the loaded drawable into the target
                            // as usual.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On a failed load the placeholder is set directly on the view, and
                            // returning true stops Glide from handling the failure itself.
                            binding.image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    binding.image.context,
                                    R.drawable.ic_placeholder
                                )
                            )
                            return true
                        }
                    })
                    .into(binding.image)

            // With no icon resource, the icon's drawable is cleared.
            binding.icon.setImageDrawable(
                state.iconResource?.let { ResourceProvider.getDrawable(it) }
            )

            binding.icon.run {
                // When resolveIcon gives null, valueOf is not called and the tint is set to null,
                // which removes any tint left from an earlier bind.
                imageTintList = state.resolveIcon(this@PickerItemEpoxyModel.context)?.let(ColorStateList::valueOf)
            }

            binding.title.apply {
                // The style is reapplied on every bind, so the title takes its appearance from the
                // current state.
                setTextAppearance(this@PickerItemEpoxyModel.context, state.textAppearance)
            }

            binding.clarificationReason.run {
                text = state.buildHeaderText(this@PickerItemEpoxyModel.context)
                visibility = state.arrowVisibility
            }

            // Both the group's visibility and the choice of click target below come from
            // clarifyVisibility, so the two always agree.
            binding.replacementGroup.visibility = state.clarifyVisibility

            // The replacement row takes the clicks while it is shown
            val layout: ConstraintLayout = if (state.clarifyVisibility == View.VISIBLE)
                binding.replacementItem
            else
                binding.containerLayout

            // Each bind adds click and long-click subscriptions to disposables. Stream errors are
            // logged through Timber instead of being thrown.
            disposables.addDisposable(
                RxView.clicks(layout)
                    .subscribe({ itemClick.onNext(data) }, Timber::e)
            )
            disposables.addDisposable(
                RxView.longClicks(layout)
                    .subscribe({ longClick.onNext(data) }, Timber::e)
            )
        }
    }

    /**
     * Nothing is released here; the subscriptions added in bind are held only by disposables.
     */
    override fun unbind(binding: OrderDetailBindingBase) {
    }

    override fun getLayoutId(): Int = R.layout.item_picker
}
