package unnamed

/**
 * Holds the receipt scan component, built on the picker component passed to init.
 */
object ReceiptScanComponentHolder {
    private var component: ReceiptScanFragmentInjector? = null

    fun init(module: ItemViewModule) {
        component = ReceiptScanComponent(module)
    }

    fun getComponent(): ReceiptScanFragmentInjector =
        component ?: ReceiptScanComponent(ComponentModule.component()).also { component = it }

    fun clear() {
        component = null
    }
}
