package ru.mimezo.courier.ui.features.timer.models

/**
 * The picker's timed stages. Each type keeps its own timers (TimerPrefsImpl stores them under
 * a separate key per type).
 */
enum class TimerType {
    TIMER_PICKING,
    TIMER_PAYMENT,
    TIMER_PACKING,
    TIMER_HANDING
}
