package unnamed

import ru.mimezo.courier.BigfoodCourierApp

/**
 * The shift changes screen's component, and its way back: back() leaves the screen through the
 * component's flow router.
 */
object ShiftChangesComponentHolder {

    @JvmStatic
    val component: ShiftComponent
        get() = DaggerShiftComponent.builder()
            .appComponent(BigfoodCourierApp.getApp().appComponent)
            .build()

    @JvmStatic
    fun back() {
        component.router().exit()
    }
}
