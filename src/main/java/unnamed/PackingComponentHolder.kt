package unnamed

/**
 * Holds the component of the rack comment sheet, built on the picker component set by setModule.
 */
object PackingComponentHolder {
    private var module: ItemViewModule? = null
    private var component: RackCommentComponent? = null

    fun setModule(module: ItemViewModule) {
        this.module = module
    }

    fun component(): RackCommentComponent =
        component ?: RackCommentBottomSheetComponent.builder()
            .setComponent(module ?: ComponentModule.create())
            .build()
            .also { component = it }

    fun clear() {
        component = null
    }
}
