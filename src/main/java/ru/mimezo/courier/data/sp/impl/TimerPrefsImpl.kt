/*
 * Stores per-order timers in preferences, with one list for each timer type, kept under a fixed
 * key that prefKey chooses. Every change reads the whole stored TimersInfo (or a fresh
 * TimersInfo() if none is stored), builds a new list with the change applied and writes it back
 * through an editor. Lookups scan that list by orderId.
 */
package ru.mimezo.courier.data.sp.impl

import ru.mimezo.courier.ui.features.timer.models.TimerInfo
import ru.mimezo.courier.ui.features.timer.models.TimerType
import ru.mimezo.courier.ui.features.timer.models.TimersInfo
import unnamed.AppModule
import unnamed.TimerPrefs

class TimerPrefsImpl(private val preferences: AppModule): TimerPrefs {

    /**
     * Returns the first timer whose orderId matches, or null if none does.
     */
    override fun findTimer(orderId: String, timerType: TimerType): TimerInfo? {
        return preferences.getPersistable(timerType.prefKey(), TimersInfo())
            .timers.find { it.orderId == orderId }
    }

    override fun removeTimer(orderId: String, timerType: TimerType) {
        val key = timerType.prefKey()
        val timerInfo = preferences.getPersistable(key, TimersInfo())
        preferences.edit().run {
            // Removes every entry with this orderId, not just the first, so earlier duplicate adds
            // are all cleared.
            putPersistable(key, TimersInfo(timerInfo.timers.toMutableList().apply {
                removeAll { it.orderId == orderId }
            }))
            apply()
        }
    }

    /**
     * Appends the timer without checking for an existing entry with the same orderId, so adding
     * twice leaves two entries.
     */
    override fun addTimer(timerInfo: TimerInfo, timerType: TimerType) {
        val key = timerType.prefKey()
        val timerInfos = preferences.getPersistable(key, TimersInfo())
        preferences.edit().run {
            putPersistable(key, TimersInfo(timerInfos.timers.toMutableList().apply {
                add(timerInfo)
            }))
            apply()
        }
    }

    private fun TimerType.prefKey(): String {
        return when (this) {
            TimerType.TIMER_PICKING -> "PREFS_PICKING_TIMERS"
            TimerType.TIMER_PAYMENT -> "PREFS_PAYMENT_TIMERS"
            TimerType.TIMER_PACKING -> "PREFS_PACKING_TIMERS"
            TimerType.TIMER_HANDING -> "PREFS_HANDING_TIMERS"
        }
    }
}
