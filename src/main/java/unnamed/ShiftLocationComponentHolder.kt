package unnamed

import ru.mimezo.courier.BigfoodCourierApp

/**
 * Holds the shift location search screen's component until the screen has been injected.
 */
object ShiftLocationComponentHolder {

    private var component: ShiftComponent? = null

    @JvmStatic
    fun getComponent(): ShiftComponent = component ?: DaggerShiftComponent.builder()
        .appComponent(BigfoodCourierApp.getApp().appComponent)
        .build()
        .also { component = it }

    @JvmStatic
    fun release() {
        component = null
    }
}
