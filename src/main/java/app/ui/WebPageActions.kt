package app.ui

/**
 * Buttons of the web page's offline dialog: both only close the dialog (the page stays, and loads
 * when opened again online).
 */
object InitAction {
    @JvmField
    val ACTION_INIT: () -> Unit = {}
}

object StartupAction {
    @JvmField
    val ACTION_INIT: () -> Unit = {}

    /** The screen density, the factor of markdown images without a unit (MarkdownWidthRule). */
    @JvmField
    val ACTION_DENSITY: () -> Float = { android.content.res.Resources.getSystem().displayMetrics.density }
}
