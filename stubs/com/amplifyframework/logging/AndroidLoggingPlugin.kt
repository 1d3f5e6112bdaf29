// Stand-in for Amplify (its Cognito/AWS SDK dependencies are not usable from Maven Central here): only the members the app calls.
package com.amplifyframework.logging

import android.content.Context
import com.amplifyframework.core.Plugin
import org.json.JSONObject

/** Amplify's Logcat logging plugin; the stand-in categories log nothing of their own. */
class AndroidLoggingPlugin @JvmOverloads constructor(val logLevel: LogLevel = LogLevel.ERROR) : Plugin {
    override fun getCategory(): String = "logging"

    override fun getPluginKey(): String = "AndroidLoggingPlugin"

    override fun configure(pluginConfiguration: JSONObject, context: Context) {}
}
