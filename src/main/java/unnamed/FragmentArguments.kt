@file:JvmName("FragmentArgumentsKt")

package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The picker screens' arguments: the order and item ids under "ORDER_ID_KEY" and "ITEM_ID_KEY",
 * and a view state under "VIEW_STATE_KEY" (FragmentExtensionsKt reads them).
 */
val Fragment.orderId: String
    get() = FragmentExtensionsKt.getOrderId(this)

val Fragment.itemId: String
    get() = FragmentExtensionsKt.getItemId(this)

fun Fragment.requireOrderId(): String = orderId

fun <T : Fragment> T.withArguments(args: Map<String, String>): T =
    FragmentExtensionsKt.createWithArguments(this, args, null)

fun <T : Fragment> T.withArguments(args: Bundle): T {
    arguments = args
    return this
}

fun <T : Fragment> T.initArguments(strings: Map<String, String>, booleans: Map<String, Boolean>, viewState: Parcelable?): T =
    FragmentExtensionsKt.createWithArguments(this, strings, booleans, viewState)

fun <T : Fragment> T.initArguments(args: Bundle, viewState: Parcelable?): T {
    if (viewState != null) {
        args.putParcelable("VIEW_STATE_KEY", viewState)
    }
    arguments = args
    return this
}

fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

fun <V : Parcelable> Fragment.getViewState(): V? = FragmentExtensionsKt.getViewState(this)

/**
 * Changes the stored view state in place; nothing happens when the fragment has none.
 */
fun <V : Parcelable> Fragment.updateViewState(update: V.() -> Unit) {
    getViewState<V>()?.update()
}

fun Fragment.openUrl(url: String) = FragmentExtensionsKt.openUrl(this, url)
