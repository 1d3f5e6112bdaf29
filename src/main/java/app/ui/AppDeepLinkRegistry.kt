package app.ui

import com.airbnb.deeplinkdispatch.BaseRegistry
import java.nio.charset.Charset

// Passes the ISO-8859-1 bytes of an empty string and no extra entries to the base class.
class AppDeepLinkRegistry : BaseRegistry(arrayOf("")[0].toByteArray(Charset.forName("ISO_8859_1")), arrayOf<String>())
