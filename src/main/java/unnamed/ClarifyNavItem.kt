package unnamed

import ru.mimezo.courier.R

/**
 * Hint of how many items wait for clarification; animated when it follows a count.
 */
class ClarifyNavItem(val count: Int, val animate: Boolean) : NavItem(ResourceProvider.getString(R.string.picker_hint_clarify_count, count), null, 2)
