package unnamed

import ru.mimezo.courier.BigfoodCourierApp

/**
 * Holds the change (swap) shift screen's component from its creation until the screen is destroyed.
 */
object HomeScreen {

    private var component: ShiftComponent? = null

    @JvmStatic
    fun getComponent(): ShiftComponent = component ?: DaggerShiftComponent.builder()
        .appComponent(BigfoodCourierApp.getApp().appComponent)
        .build()
        .also { component = it }

    @JvmStatic
    fun cancelCreationShift() {
        component = null
    }
}
