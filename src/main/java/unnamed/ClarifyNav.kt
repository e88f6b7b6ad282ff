package unnamed

import ru.mimezo.courier.R

/**
 * Hint after an item was sent for clarification; it points at the clarify tab.
 */
class ClarifyNav : NavItem(ResourceProvider.getString(R.string.picker_hint_clarify), null, 2)
