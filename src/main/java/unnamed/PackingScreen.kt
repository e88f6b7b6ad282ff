package unnamed

import androidx.fragment.app.Fragment
import ru.mimezo.courier.ui.features.picker.ui.pack.PackUpOrderFragment

/**
 * The packing sheet of an order (racks, cells, package counts).
 */
class PackingScreen(val orderId: String) : DialogScreen() {
    override fun createFragment(): Fragment = PackUpOrderFragment.newInstance(orderId)
}
