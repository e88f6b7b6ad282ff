package unnamed

import ru.mimezo.courier.BigfoodCourierApp
import ru.mimezo.courier.ui.features.picker.ui.cell.CellNumberBottomSheet

/**
 * Holds the picker component (DaggerPickerComponent) that the picker screens are injected from and
 * that the picker's sub-components are built on. It is built from the app component on first use
 * and dropped by release.
 */
object ComponentModule {
    private var pickerComponent: ItemViewModule? = null

    fun init(appComponent: AppComponent2) {
        pickerComponent = DaggerPickerComponent.builder().setAppComponent(appComponent).build()
    }

    fun component(): ItemViewModule =
        pickerComponent ?: DaggerPickerComponent.builder()
            .setAppComponent(BigfoodCourierApp.getInstance().appComponent)
            .build()
            .also { pickerComponent = it }

    val component: ItemViewModule
        get() = component()

    fun create(): ItemViewModule = component()

    fun getScannerModule(): ItemViewModule = component()

    /**
     * The component of the cell number sheet: its presenter works on the pack interactor.
     */
    fun initElementsComponent(): FeatureComponent = object : FeatureComponent {
        override fun inject(sheet: CellNumberBottomSheet) {
            sheet.presenter = UpdateCellPresenter(component().packInteractor)
        }
    }

    fun release() {
        pickerComponent = null
    }
}
