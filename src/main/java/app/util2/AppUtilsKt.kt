@file:JvmName("AppUtilsKt")

package app.util2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.xomodigital.selrito.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher

//---- Cache Utilities ----

/**
 * Determines if cached data should be refreshed from the network.
 *
 * Checks in order:
 * 1. Force refresh flag
 * 2. Stored cache timestamp (per entity when an entity ID is given)
 * 3. Cache duration, taken from remote config when set there, else the given interval
 *
 * @param entityIdentifier Optional entity ID for an entity-specific cache timestamp
 * @param shouldRefreshApi Flag to force network refresh
 * @param timeStampConstant Preferences key for cache timestamp
 * @param interval Cache validity duration in milliseconds
 * @param preferencesManager Storage for cache timestamps
 * @param remoteConfigConstant Remote config key for the cache duration in seconds
 * @param remoteConfig Remote config for cache duration overrides
 *
 * @return True if should fetch from network, false if can use cache
 */
fun isCacheExpired(
    entityIdentifier: Long?,
    shouldRefreshApi: Boolean,
    timeStampConstant: String,
    interval: Long,
    preferencesManager: PreferencesManager?,
    remoteConfigConstant: String,
    remoteConfig: RemoteConfigManager?,
): Boolean {
    if (shouldRefreshApi) return true

    // With an entity ID the key becomes "<constant>_<id>", e.g. id 42 gives "<constant>_42", so
    // each entity keeps its own timestamp.
    val timestamp: Long? = if (entityIdentifier == null)
        preferencesManager?.getLong(timeStampConstant, 0L)
    else
        preferencesManager?.getLong("${timeStampConstant}_${entityIdentifier}", 0L)

    // value should be in seconds
    val useCache4Time = remoteConfig?.remoteConfig?.getLong(remoteConfigConstant)

    // Remote config holds seconds, so 300 becomes 300000 ms; a missing or zero value falls back to
    // the interval, which is already in milliseconds.
    val cacheExpiry = if (useCache4Time != null && useCache4Time != 0L) useCache4Time * 1000 else interval

    // Round-trips through the backend format, so current time loses its milliseconds; comparisons
    // are at second precision.
    val currentTime = parseTimestamp(getCurrentTimestamp()).time

    // Assumes a non-null preferences manager; with a missing key the stored value is 0, so the sum
    // is just cacheExpiry and the cache reads as expired.
    val lastSyncPlusInterval = timestamp!! + cacheExpiry

    // Strictly greater: at exactly the expiry instant the cache is still used.
    return currentTime > lastSyncPlusInterval
}

fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return NetworkInfoChecker(manager).getCurrentState() is AppConstants.State.Connectivity.Connected
}

fun AppCompatActivity.showNoInternetAlert() {
    // The alert is suppressed in debug-logging builds even when offline.
    if (!isNetworkAvailable(this) && !ApiEndpoints.isDebugLogging)
        AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(this.getLocalisedString(R.string.no_internet_alert))
                .setCancelable(false)
                .setPositiveButton(this.getLocalisedString(R.string.ok), DialogActions.INSTANCE)
                .show()
}

fun Activity.openInPlayStore() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName}")))
    } catch (anfe: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")))
    }
}

// Wraps content in an html body element
fun wrapInHtmlBody(content: String): String = "<html><body>${content}</body><html>"

//-- Date Time Conversion Utilities
const val backendDateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

fun getCurrentTimestamp(): String {
    // Locale.ENGLISH keeps digits and format output stable regardless of device locale.
    return SimpleDateFormat(backendDateFormat, Locale.ENGLISH).apply {
        "UTC".takeIf { it.isNotEmpty() }?.let {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }.format(Calendar.getInstance().time)
}

fun getUtcTimestamp(): String = SimpleDateFormat(backendDateFormat, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

fun formatUtcDate(pattern: String = backendDateFormat, date: Date = Date()): String = SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.run { format(date) }

fun formatLocalDate(date: Date, pattern: String = backendDateFormat): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

/**
 * Formats now and parses it back, so the result is the current time truncated to whatever fields
 * the pattern keeps.
 */
fun parseUtcDate(format: String = backendDateFormat): Date = SimpleDateFormat(format, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.run { parse(format(Date())) }

/**
 * Parses with the device default time zone, not UTC, even though the format ends in a literal 'Z'.
 * Null or blank input yields the current time rather than failing.
 */
fun parseTimestamp(timestamp: String?): Date = timestamp?.takeIf { !it.isBlank() }?.let { SimpleDateFormat(backendDateFormat, Locale.ENGLISH).parse(it) } ?: Date()

/**
 * Unlike parseTimestamp, this parses as UTC and returns 0 for null or blank input.
 */
fun parseTimestampMillis(timestamp: String?): Long = timestamp?.takeIf { !it.isBlank() }?.let { SimpleDateFormat(backendDateFormat, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it)?.time } ?: 0L

fun getCurrentTimeMillisUtc(): Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis

//-- Cache Sync Utilities

fun saveSyncTimestamps(timeStampConstant: String, lastSyncConstant: String, timestamp: Long?, preferencesManager: PreferencesManager?) {
    saveTimestamp(timestamp, preferencesManager, timeStampConstant)
    // The last-sync time is always written, even when the timestamp itself is null and skipped.
    preferencesManager?.putLong(lastSyncConstant, parseTimestamp(getCurrentTimestamp()).time)
}

fun saveTimestamp(timestamp: Long?, preferencesManager: PreferencesManager?, timeStampConstant: String) {
    // A null timestamp leaves any previously stored value untouched.
    if (timestamp != null && preferencesManager != null) {
        preferencesManager.putLong(timeStampConstant, timestamp)
    }
}

//-- UI Utilities

fun EditText.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.hideSoftKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    currentFocus?.windowToken?.let { imm.hideSoftInputFromWindow(it, 0) }
}

fun AppCompatActivity.isActivityResumed(): Boolean =
    !isDestroyed && !isFinishing && lifecycle.currentState == Lifecycle.State.RESUMED

fun makeVisible(viewToMakeVisible: View) {
    viewToMakeVisible.visibility = View.VISIBLE
}

/**
 * Removes itself after the first delivery; if the LiveData already holds a value, that value is
 * delivered immediately on registration.
 */
fun <T> LiveData<T?>.observeOnce(observer: Observer<T?>) {
    val LiveDataOnce = this
    val wrappedObserver = object : Observer<T?> {
        override fun onChanged(t: T?) {
            observer.onChanged(t)
            // Runs after the callback, so the observer sees exactly one value even if the callback
            // sets a new one.
            LiveDataOnce.removeObserver(this)
        }
    }
    LiveDataOnce.observeForever(wrappedObserver)
}

@Suppress("UnspecifiedRegisterReceiverFlag")
fun Context.registerReceiverCompat(
    receiver: BroadcastReceiver?,
    filter: IntentFilter
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // From Android 13 a registration must state whether it is exported; older releases take no
        // flag.
        registerReceiver(receiver,filter, Context.RECEIVER_EXPORTED)
    } else {
        registerReceiver(receiver, filter)
    }
}

//-- Device & Platform Utilities

fun String.fromHtml(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
}

/**
 * Retrieves a localised string
 *
 * Resolution order:
 * 1. Check SharedPreferences for server-provided localization
 * 2. Fallback to bundled string resources
 * 3. Converts escaped newlines ("\\n") to actual line breaks
 */
fun Context.getLocalisedString(@StringRes resId: Int): String {
    val preferences = getSharedPreferences("localisation_collection", Context.MODE_PRIVATE)
    // The preference key is the resource entry name, so a server value overrides the bundled
    // string with the same name.
    val valueToFormat =
            preferences.getString(resources.getResourceEntryName(resId), resources.getString(resId))

    // Stored strings carry literal backslash-n sequences; these become real line breaks.
    return (valueToFormat ?: "").replace("\\n", "\n")
}

/**
 * Returns the file path stored in the "_data" column for the given content uri,
 * or an empty string when it cannot be resolved.
 */
fun getPathFromUri(context: Context?, uri: Uri): String {
    val projection = arrayOf("_data")
    var path: String? = null
    val cursor: Cursor? = context?.contentResolver?.query(uri, projection, null, null, null)
    if (cursor != null) {
        if (cursor.moveToFirst()) {
            // Throws if the provider has no "_data" column.
            path = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]))
        }
        cursor.close()
    }
    return path ?: ""
}

/**
 * Creates clickable email address spans within SpannableStringBuilder
 *
 * @param linkColor Color for clickable email addresses
 * @param onEmailClick Callback when email is tapped
 */
@SuppressLint("ResourceType")
fun SpannableStringBuilder.linkifyEmails(linkColor: Int, onEmailClick: (email: String) -> Unit) {
    val emailAddressMatcher: Matcher = Patterns.EMAIL_ADDRESS.matcher(this as CharSequence)
    while (emailAddressMatcher.find()) {
        val email = this.subSequence(emailAddressMatcher.start(), emailAddressMatcher.end()).toString()
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Handle the click
                onEmailClick(email)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // -1 means keep the default link color from the text paint.
                if (linkColor != -1) {
                    ds.color = linkColor
                }
                ds.isUnderlineText = false
            }
        }
        // Offsets come from the matcher before setSpan; spans do not change the text, so later
        // matches stay aligned.
        setSpan(
                clickSpan, emailAddressMatcher.start(), emailAddressMatcher.end(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

fun setBulletList(view: TextView, bulletPoints: List<String>) {

    if (bulletPoints.isEmpty()) return
    // A shrunken leading line, scaled to 0.3, gives a small top gap before the first bullet.
    val text = " \n"
    val span = SpannableStringBuilder(text)

    span.setSpan(RelativeSizeSpan(0.3f), 0, span.length, 0)
    // BulletSpan with custom radius and color needs API 28, so older devices get a plain bullet
    // character instead.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
        bulletPoints.forEachIndexed { index, point ->

            val spannableString = SpannableString(point)
            spannableString.setSpan(BulletSpan(
                    Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, view.resources.displayMetrics)),
                    view.context.getColor(R.color.battleshipGrey),
                    7),
                    0, point.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            span.append(spannableString)
            // No newline after the last bullet, so no empty trailing line appears.
            if (index + 1 < bulletPoints.size) {
                span.append("\n")
            }
        }
    } else {
        bulletPoints.forEach { point ->
            val indentSpan = "\u2022  ${SpannableString(point)}\n"
            span.append(indentSpan)
        }
    }
    view.text = span
}

//-- Names the callers use for the helpers above

/** The string of [resId]: the conference's localization of that resource name when the app has one, else the Android string. */
fun getLocalizedString(context: Context, @StringRes resId: Int): String = context.getLocalisedString(resId)

@JvmName("getLocalizedStringOf")
fun Context.getLocalizedString(@StringRes resId: Int): String = getLocalisedString(resId)

fun getString(context: Context, @StringRes resId: Int): String = context.getLocalisedString(resId)

/** True while the activity is neither finishing nor destroyed, so a dialog may still be shown on it. */
fun isActivityActive(activity: Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed

@JvmName("isActive")
fun Activity.isActivityActive(): Boolean = isActivityActive(this)

fun isActivityAlive(activity: Activity?): Boolean = isActivityActive(activity)

fun isOnline(context: Context): Boolean = isNetworkAvailable(context)

fun getCurrentTime(): String = getCurrentTimestamp()

fun currentDate(): String = getCurrentTimestamp()

fun toDate(timestamp: String?): Date = parseTimestamp(timestamp)

fun parseDate(timestamp: String?): Date = parseTimestamp(timestamp)

@JvmOverloads
fun formatUtcDateWithDefaults(timePattern: String = backendDateFormat, date: Date = Date()): String = formatUtcDate(timePattern, date)

fun formatCurrentDate(pattern: String): String = formatUtcDate(pattern)

fun utcDateInISO(pattern: String): String = formatUtcDate(pattern)

/** Now, in UTC, truncated to the fields of [pattern]. */
fun getCurrentDate(pattern: String): Date = parseUtcDate(pattern)

fun getCurrentDateTime(): Date = parseTimestamp(getCurrentTimestamp())

fun hideKeyboardFromView(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Throwable.logException() {
    android.util.Log.e("AppUtils", message ?: javaClass.name, this)
}

/** The log file that app.common.LogAppender appends to, or null when nothing was logged yet. */
fun getLogFile(context: Context): java.io.File? =
    java.io.File(app.common.LogDirectory.getDirectory(app.common.LogDirectory(context)), "logs.txt").takeIf { it.exists() }

// -- Used by the people screens (chat, attendees, speakers, search)

/** Hides the soft keyboard of the activity's focused view. */
fun hideKeyboard(activity: android.app.Activity) {
    val view = activity.currentFocus ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("isNetworkAvailableOf")
fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)

/** Shows the items one a line, each after a bullet. */
fun android.widget.TextView.setTextList(items: List<String>) {
    text = items.joinToString("\n") { "\u2022 $it" }
}

/** Entity types of the server search results (SearchResponse.SearchApiResponse.entityType). */
enum class EntityType(val type: String) {
    AGENDA("Agenda"),
    SPEAKER("Speaker"),
    EXHIBITOR("Exhibitor"),
    ATTENDEE("Attendee"),
}
