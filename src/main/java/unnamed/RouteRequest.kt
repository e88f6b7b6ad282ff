package unnamed

/** A web page opened in the flow (the self-registration form): its address in a custom tab. */
data class RouteRequest(val url: String, val title: String) : AppScreen() {
    override fun open() {
        CustomTabsLauncher.launch(url)
    }
}
