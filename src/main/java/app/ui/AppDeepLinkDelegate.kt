package app.ui

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate

/**
 * The deep-link delegate over the app's one registry (DeepLinkDispatch generates it from the
 * registry list).
 */
class AppDeepLinkDelegate(registry: AppDeepLinkRegistry) : BaseDeepLinkDelegate(listOf(registry))
