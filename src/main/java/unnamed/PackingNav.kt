package unnamed

import ru.mimezo.courier.R

/**
 * Hint that the order goes on to packing.
 */
class PackingNav : NavItem(ResourceProvider.getString(R.string.picker_hint_packing), null, 3)
