package unnamed

/** An info page: its address is opened in a custom tab, as ChromeTabScreen does. */
data class StaticPageScreen(val title: String, val url: String, val id: Int) : AppScreen() {
    override fun open() {
        CustomTabsLauncher.launch(url)
    }
}
