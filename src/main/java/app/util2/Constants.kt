package app.util2

/** App constants named by their callers. */
object Constants {
    /**
     * The peer-community (polls) domain used when the "GPC_DOMAIN" setting is empty. The shipped
     * value is not in the source tree, so none is assumed: the setting supplies it.
     */
    const val DEFAULT_GPC_DOMAIN = ""
}
