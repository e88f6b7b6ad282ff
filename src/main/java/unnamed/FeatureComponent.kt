package unnamed

import ru.mimezo.courier.ui.features.picker.ui.cell.CellNumberBottomSheet

/**
 * Injects the cell number sheet; the companion holds the current instance while the sheet lives.
 */
interface FeatureComponent {
    fun inject(sheet: CellNumberBottomSheet)

    companion object {
        private var current: FeatureComponent? = null

        fun updateComponent(component: FeatureComponent) {
            current = component
        }

        fun component(): FeatureComponent = current ?: ComponentModule.initElementsComponent().also { current = it }

        fun release() {
            current = null
        }
    }
}
