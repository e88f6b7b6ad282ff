package unnamed

import ru.mimezo.courier.R

/**
 * Hint after an item was picked; it points at the picked tab.
 */
class PickedNav : NavItem(ResourceProvider.getString(R.string.picker_hint_picked), null, 3)
