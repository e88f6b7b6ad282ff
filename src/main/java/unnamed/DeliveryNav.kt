package unnamed

import ru.mimezo.courier.R

/**
 * Hint that the order goes on to delivery.
 */
class DeliveryNav : NavItem(ResourceProvider.getString(R.string.picker_hint_delivery), null, 3)
