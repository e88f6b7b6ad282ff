/*
 * Holds the picker carts for each order, loaded once from preferences under "PICKER_CARTS", with
 * carts whose order fails the freshness check dropped at that first load. Every later call works
 * on that one in-memory holder. clear and clear(orderId) write it back at once, while setRevision
 * and changes made through getCart carts are stored only when persistCarts is called.
 */
package ru.mimezo.courier.repository.picker

import ru.mimezo.courier.repository.picker.persistable.CartsHolder
import unnamed.AppModule as CouriersAppPreferences
import unnamed.DateFormatter2
import unnamed.FreshnessLimits
import timber.log.Timber as Logger
import unnamed.Order
import unnamed.TimeManager

class PickerCartManager(
    private val preferences: CouriersAppPreferences,
    private val timeManager: TimeManager,
) {
    /**
     * The first access loads and prunes the carts, and every later access reuses that same holder,
     * so stale carts are only removed once per manager instance.
     */
    private val carts by lazy {
        prepareCarts().also { Logger.d("PickerCartManager, carts = $it") }
    }

    // Drops stale carts and stores the result again if anything was removed
    private fun prepareCarts(): CartsHolder {
        val loaded = preferences.getPersistable("PICKER_CARTS", null as CartsHolder?)
        if (loaded != null) {
            val filteredResult = loaded.filter(::isFresh)
            // The check compares references, so preferences are rewritten only when filter hands
            // back a different instance than the one loaded.
            if (filteredResult !== loaded) {
                saveCarts(filteredResult)
            }
            return filteredResult
        }
        return CartsHolder()
    }

    fun persistCarts() = saveCarts(carts)

    @Synchronized
    fun getCart(orderId: String) = carts.getOrCreateCart(orderId, timeManager)

    /**
     * This call does not persist anything, so the new count survives only if persistCarts or one
     * of the clear methods runs afterwards.
     */
    fun setRevision(orderId: String, count: Int) = carts.setCartCount(orderId, count)

    fun clear() {
        carts.currentCarts.clear()
        persistCarts()
    }

    fun clear(orderId: String) {
        carts.currentCarts.remove(orderId)
        persistCarts()
    }

    /**
     * True when no cart holds a picked or not-available item.
     */
    fun isEmpty() = carts.currentCarts.values.none { it.activeItemIds.isNotEmpty() }

    private fun saveCarts(carts: CartsHolder) {
        val editor = preferences.edit()
        editor.putPersistable("PICKER_CARTS", carts)
        editor.apply()
    }

    /**
     * A cart counts as fresh while the time since its order's updatedAt is at most maxCartAge, and
     * the boundary value itself still counts as fresh.
     */
    private fun isFresh(order: Order) = DateFormatter2.currentTimeMillis() - (order.updatedAt) <= FreshnessLimits.maxCartAge()
}
