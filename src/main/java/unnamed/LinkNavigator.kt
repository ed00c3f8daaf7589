package unnamed

/**
 * Opens the links a screen's pages show that the screen does not handle itself, through the
 * activity's navigator. An app link is never left to the WebView, so every link counts as handled.
 */
class LinkNavigator(private val navigator: AppNavigator) : ItemFilter2 {
    override fun test(item: DeepLinkDestination, position: Int?): Boolean {
        navigator.navigate(item)
        return true
    }
}
