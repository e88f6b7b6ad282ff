package unnamed

import ru.mimezo.courier.BigfoodCourierApp

/**
 * The shift component for views that live as long as the main flow (the locations row of the shift
 * list, the pause banner), on the application's current app component.
 */
object App {

    @JvmStatic
    val component: ShiftComponent
        get() = DaggerShiftComponent.builder()
            .appComponent(BigfoodCourierApp.getApp().appComponent)
            .build()
}
