package unnamed

import ru.mimezo.courier.BigfoodCourierApp

/**
 * The shift component for views that live as long as the main flow (the locations row of the shift
 * list, the pause banner): built on first use and kept.
 */
object App {

    @JvmStatic
    val component: ShiftComponent by lazy {
        DaggerShiftComponent.builder()
            .appComponent(BigfoodCourierApp.getApp().appComponent)
            .build()
    }
}
