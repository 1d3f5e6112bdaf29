/*
 * Gathers stateless Android helpers for locale-aware date and time text, file names and paths of
 * downloaded conference documents, note-export headings, avatar images, email and viewer intents,
 * status bar styling, and turning failures into Retrofit error responses and user messages. Dates
 * from the API are parsed with fixed English patterns, then shown through skeletons that
 * DateFormat.getBestDateTimePattern reorders for the device locale. Document helpers chain:
 * buildDocumentName makes the file name, getAssetDirectory the per-conference folder,
 * buildDocumentPath joins them, and getFileUri or openCachedDocument expose the file through a
 * FileProvider. errorResponse and getErrorMessage share the codes 999 and 9999, and the final
 * block only forwards alternate names to these helpers, which Java sees as static methods of
 * DateFormatter.
 */
@file:JvmName("DateFormatter")

package app.util2

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Html
import android.text.format.DateFormat
import android.view.View
import android.view.Window
import android.widget.ImageView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse
import com.xomodigital.selrito.R

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

import java.net.UnknownHostException
import java.text.CharacterIterator
import java.text.ParseException
import java.text.SimpleDateFormat
import java.text.StringCharacterIterator
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.sign

@SuppressLint("SimpleDateFormat")
fun formatFullDate(date: Long): String {
    // A zero timestamp is read as "no date" and gives an empty string rather than the epoch.
    return if (date == 0L) {
        ""
    } else {
        val currentDate = Date(date)
        // The skeleton only names the fields; the locale decides their order and separators, so a
        // locale that puts the day before the month gets that order.
        val formatter = SimpleDateFormat(DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM dd, yyyy"))
        formatter.format(currentDate)
    }
}

/**
 * Returns the stored image path, or an empty string when there is no PreferencesManager or it
 * yields null.
 */
fun getNullSafeText(preferencesManager: PreferencesManager?): String = preferencesManager?.getImagePath() ?: ""

fun getDeviceLanguageTag(): String {
    // The elvis fallback only matters if toLanguageTag returns null.
    return Locale.getDefault().toLanguageTag() ?: "en-US"
}

@SuppressLint("SimpleDateFormat")
fun formatExhibitorDateRange(startDate: String, endDate: String): String {
    var dateDisplay = ""
    // If either bound is empty, no parsing happens and the result stays empty.
    if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
        val apiFormater = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // For Japanese the year goes on the start date; for every other language it goes on the
        // end date, so the range reads as one year in both.
        val isJapanLanguage = Locale.getDefault().language == Locale.JAPANESE.language
        var dateFormat =
            DateFormat.getBestDateTimePattern(Locale.getDefault(), if (isJapanLanguage) "MMM dd, yyyy" else "MMM dd")
        // Parsing uses the fixed English yyyy-MM-dd pattern, and a malformed string throws
        // ParseException out of this function.
        val parsed = SimpleDateFormat(dateFormat).format(apiFormater.parse(startDate))
        dateFormat =
            DateFormat.getBestDateTimePattern(Locale.getDefault(), if (isJapanLanguage) "MMM dd" else "MMM dd, yyyy")
        val parsed2 = SimpleDateFormat(dateFormat).format(apiFormater.parse(endDate))

        // Result has the form "<start> - <end>", for example "Mar 05 - Mar 07, <year>" in English.
        dateDisplay = "$parsed - $parsed2"
    }
    return dateDisplay
}

fun formatNotificationDate(timestamp: Long): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return if (timestamp == 0L) {
        ""
    } else {
        // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the Long
        // needs no Date wrapper.
        formatter.format(timestamp)
    }
}

fun getFilePathFromUri(uri: Uri, context: Context): String {
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    // Asks the content resolver for the legacy file-path column of the image behind the Uri.
    val cursor = context.contentResolver.query(uri, projection, null, null, null)
    val hasRow = cursor?.moveToFirst() == true
    val columnIndex = cursor?.getColumnIndex(projection[0])
    // A path is read only when a first row exists and the column index is non-negative; otherwise
    // filePath stays null.
    val filePath = columnIndex?.takeIf { hasRow && it >= 0 }?.let { cursor?.getString(it) }
    cursor?.close()
    // A null filePath turns into the text "null" here, not an empty string.
    return filePath.toString()
}

fun isAtLeastAndroidS(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}

fun formatFileSize(size: Long): String {
    // abs(Long.MIN_VALUE) would overflow back to a negative number, so that one value is replaced
    // by Long.MAX_VALUE.
    val bytes = if (size == Long.MIN_VALUE) Long.MAX_VALUE else abs(size)
    // Below 1024 the original signed size is printed in bytes, for example -500 gives "-500 B".
    if (bytes < 1024) return "$size B"
    val ci: CharacterIterator = StringCharacterIterator("KMGTPE")
    var value = bytes
    var i = 40
    // Each pass divides value by 1024 and moves the unit letter one step along K, M, G, T, P, E;
    // at most five passes run, as i steps from 40 down to 0.
    while (i >= 0 && bytes > (0xfffccccccccccccL shr i)) {
        value = value shr 10
        ci.next()
        i -= 10
    }
    // Restores the sign lost by abs, so negative sizes print with a minus.
    value *= size.sign
    // The last division by 1024 happens in floating point to keep one decimal; the iterator's
    // current letter supplies the unit.
    return String.format("%.1f %cB", value / 1024.0, ci.current())
}

/**
 * Appends the display name after the format word, for example "Chef", "Bistro", "at", first =
 * false gives "Chef at Bistro"; a blank display name returns the name alone, and null inputs count
 * as empty.
 */
fun joinWithSeparator(name: String?, displayName: String?, displayNameFormat: String, first: Boolean): String {
    var userName = name ?: ""
    var userDisplayName = displayName ?: ""
    // With first set, no space goes before the format word, which suits an empty name: "",
    // "Bistro", "at" gives "at Bistro".
    val separator = (if (first) "" else " ")
    if (userDisplayName.isNotBlank()) {
        userName = "$userName$separator$displayNameFormat $userDisplayName"
    }
    return userName
}

fun getFileExtension(path: String): String {
    // With no dot, lastIndexOf gives -1 and the whole path comes back; "a.tar.gz" gives "gz".
    return path.substring(path.lastIndexOf(".") + 1, path.length)
}

fun buildSessionNotesHeader(context: Context): String {
    // Three blank lines and a dashed rule set this heading apart when it follows earlier exported
    // text.
    return "\n\n\n" + getLocalizedString(context, R.string.session_notes) + "\n" + "------------------------------"
}

fun buildExhibitorNotesHeader(context: Context): String {
    return "\n\n\n" + getLocalizedString(context, R.string.exhibitor_notes) + "\n" + "------------------------------"
}

fun buildSpeakerNotesHeader(context: Context): String {
    return "\n\n\n" + getLocalizedString(context, R.string.speaker_notes) + "\n" + "------------------------------"
}

fun buildMyNotesHeader(context: Context, conferenceName: String): String {
    return getLocalizedString(context, R.string.my_notes_from_selrito_conference) + ": $conferenceName"
}

fun buildSessionNotesPrefix(context: Context, session: String, dateAndTime: String): String {
    // The date-and-time label is a resource that may hold HTML markup, so Html.fromHtml reduces it
    // to plain text before the colon is appended.
    return "\n\n\n\n" + getLocalizedString(context, R.string.session) + ": $session" + "\n" + Html.fromHtml(
        getLocalizedString(
            context,
            R.string.date_and_time
        )
    ).toString() + ": $dateAndTime" + "\n" + getLocalizedString(context, R.string.notes) + ": "
}

fun buildExhibitorNotesPrefix(context: Context, exhibitor: ExhibitorApiResponse.Exhibitor): String {
    return "\n\n\n\n" + getLocalizedString(context, R.string.exhibitor) + ": ${exhibitor.name}" + "\n" + getLocalizedString(
        context,
        R.string.notes
    ) + ": "
}

fun buildSpeakerNotesPrefix(context: Context, specialist: SpecialistApiResponse.Specialist): String {
    return "\n\n\n\n" + getLocalizedString(context, R.string.speaker) + ": ${specialist.firstname} ${specialist.lastname}" + "\n" + getLocalizedString(
        context,
        R.string.notes
    ) + ": "
}

fun isMediaFile(fileAbsolutePath: String): Boolean {
    // Matching is case-sensitive, so ".MP3" is not counted as media.
    return (fileAbsolutePath.endsWith(".mp3") || fileAbsolutePath.endsWith(".mp4"))
}

fun isPdfFile(fileAbsolutePath: String): Boolean {
    return fileAbsolutePath.endsWith(".pdf")
}

fun buildDocumentName(conference: Long, asset: Long, documentExtn: String): String {
    // The extension must bring its own dot: conference 7, asset 12 and ".pdf" give "7-12.pdf".
    return "$conference-$asset$documentExtn"
}

fun getAssetDirectory(context: Context?, conferenceId: Long): String {
    val assetDocDirectory =
        if (context == null) "" else context.filesDir.absolutePath + "/assets/" + conferenceId.toString() + "/"
    return assetDocDirectory
}

fun buildDocumentPath(
    context: Context?, documentName: String, conferenceId: Long
): String {

    // Without a context a fixed placeholder name is returned instead of a real path.
    val pdfReaderPath = if (context == null)
        "-1-1-1-1-1-1.zaz"
    else
        getAssetDirectory(context, conferenceId) + documentName

    return pdfReaderPath
}

fun getTimePattern(context: Context): String {
    // Follows the user's 12/24-hour system setting, not the locale default.
    return if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"
}

fun formatOnlyTimePattern(date: Long?, context: Context, zoneId: String?): String {
    var dateFormat = getTimePattern(context)
    // The pattern is passed through the locale so the AM/PM marker and separators land where that
    // language expects them.
    dateFormat = DateFormat.getBestDateTimePattern(Locale.getDefault(), dateFormat)

    val formatter = SimpleDateFormat(dateFormat)
    if (null != zoneId)
        // When zoneId is null the formatter keeps the device's default time zone.
        formatter.timeZone = TimeZone.getTimeZone(zoneId)
    // A null timestamp yields an empty string.
    return if (date == null) "" else formatter.format(date)
}

fun formatTimestampToDate(dateStr: String, context: Context): String {
    var dateFormat = getTimePattern(context)
    dateFormat = DateFormat.getBestDateTimePattern(Locale.getDefault(), dateFormat)
    // The string is turned into a Date by parseDateTime, and only the time of day is formatted.
    val dateFormated = parseDateTime(dateStr)
    return SimpleDateFormat(dateFormat).format(dateFormated)
}

@Throws(ParseException::class)
fun parseCalendar(timestamp: String): Calendar {
    // The quoted 'Z' matches a literal letter rather than an offset, so the UTC zone on the next
    // line is what makes the parse UTC.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    val cal = Calendar.getInstance(Locale.ENGLISH)
    cal.time = (sdf.parse(timestamp))
    cal.add(Calendar.DAY_OF_YEAR, 0)
    return cal
}

@SuppressLint("SimpleDateFormat")
fun formatExhibitorWeekDayDate(dateStr: String?): String {
    // Null or empty input short-circuits before any parsing, so only non-empty strings can throw
    // ParseException.
    if (dateStr == null || dateStr.isEmpty()) return ""

    val apiFormater = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val customDate = SimpleDateFormat(
        DateFormat.getBestDateTimePattern(
            Locale.getDefault(),
            "EEEE MMM dd"
        )
    )
    // Input must be yyyy-MM-dd; output includes the full weekday name in the device language.
    val dateFormated = apiFormater.parse(dateStr)
    return customDate.format(dateFormated)
}

fun areAudioNotificationsEnabled(context: Context): Boolean {
    // Notification channels exist only from Android O, so per-channel importance can be checked
    // only there.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationManagerCompat = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Looks up the channel by the fixed id it was created with.
        val channel = notificationManager.getNotificationChannel("selrito_audio_channel")
        // If the channel's importance is none, we can assume that the audio is off
        notificationManagerCompat and (channel.importance != NotificationManager.IMPORTANCE_NONE)
    } else {
        // For older versions we cant specifically check for the importance so we ask for notification enabled.
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}

fun loadImage(
    path: String,
    view: View,
    context: Context,
    isDark: Boolean = false,
    profileName: String = "",
    bold: Boolean = false
) {

    // The request is bound to the view's context, so Glide ties the load to that view's lifecycle.
    Glide.with(view.context)
        .load(path)
        .disallowHardwareConfig()
        .placeholder(getProfileDrawable(context, isDark, profileName, bold = bold))
        .error(getProfileDrawable(context, isDark, profileName, bold = bold))
        .transition(
            DrawableTransitionOptions.withCrossFade(
                DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
            )
        )
        .into(view as ImageView)
        .let {
            // Clearing the tint after into() keeps a tint declared on the ImageView from coloring
            // the loaded photo or avatar.
            view.imageTintList = null
        }
}

fun getProfileDrawable(
    context: Context,
    isDark: Boolean = false,
    profileName: String = "",
    drawable: Int=0,
    bold:Boolean = false): Drawable? {
    // An empty name gives the stock person icon; a non-empty name builds a generated avatar from
    // it.
    return if (profileName.isEmpty()) {
        // The icon variant follows the dark flag; a non-zero drawable argument replaces it.
        val default = if (isDark) R.drawable.ic_attendee_big_marine else R.drawable.ic_attendee_big_white

        ContextCompat.getDrawable(context, if (drawable == 0) default else drawable)
    } else {
        // Background and text colors swap with the dark flag, so the text always contrasts with
        // its background.
        val backgoundColor = if (isDark) ContextCompat.getColor(context, R.color.marineTwo) else ContextCompat.getColor(context, R.color.white)
        val textColor = if (isDark) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.marineTwo)
        if (bold) {
            // Only the bold variant loads a custom font; the plain variant passes null.
            ResourcesCompat.getFont(context, R.font.font_bold).let {
                // The result is returned as a Drawable?, so ProfileAvatarModel is a Drawable
                // subclass.
                ProfileAvatarModel(
                    profileName,
                    backgoundColor,
                    textColor,
                    it
                )
            }
        } else {
             ProfileAvatarModel(
                profileName,
                backgoundColor,
                textColor,
                 null
            )
        }

    }
}

/**
 * Wraps a caught exception in a Retrofit error response so callers handle network failures and
 * HTTP errors the same way; an UnknownHostException gets 9999 and everything else 999.
 */
fun <T> errorResponse(exception: Exception): Response<T> {
    val errorResponse = when {
        exception is UnknownHostException -> 9999
        else -> 999
    }

    // OkHttp's Response.Builder requires a request, protocol, code and message, so a local dummy
    // request fills those; Retrofit's Response.error accepts only non-successful codes, which 999
    // and 9999 are.
    return Response.error(
        "".toResponseBody("text/plain;charset=UTF-8".toMediaTypeOrNull()),
        okhttp3.Response.Builder()
            .request(
                Request.Builder()
                    .url("http://localhost/")
                    .build()
            )
            .protocol(Protocol.HTTP_1_1)
            .code(errorResponse)
            .message("Response.error()")
            .message("")
            .build()
    )
}

fun sendEmail(context: Context, address: String) {
    val emailIntent = Intent()
    emailIntent.action = Intent.ACTION_SEND
    emailIntent.type = "text/plain"
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
    emailIntent.putExtra(Intent.EXTRA_TEXT, "")
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
    val sendIntent = emailIntent

    // This mailto intent is used only to find which apps handle email.
    val mailToIntent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:$address" + "?subject=a&body=a")
    }

    val emailApps = ArrayList<Intent>()
    val filterIntents = context.packageManager.queryIntentActivities(mailToIntent, 0)

    val chooserIntent =
        if (filterIntents.isNotEmpty()) {
            // Each email app gets an explicit intent aimed at its own activity, so the chooser
            // shows only email clients.
            filterIntents.forEach { resolveInfo ->
                val packageName = resolveInfo.activityInfo.packageName
                val intent = Intent()
                intent.component = ComponentName(packageName, resolveInfo.activityInfo.name)
                intent.action = Intent.ACTION_SENDTO
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
                intent.putExtra(Intent.EXTRA_TEXT, "")
                intent.putExtra(Intent.EXTRA_SUBJECT, "")
                intent.setPackage(packageName)
                emailApps.add(intent)
            }
            if (emailApps.isNotEmpty()) {
                // The chooser needs one main target; the first app becomes it, and the rest are
                // added as initial intents.
                val first = emailApps.removeAt(0)
                val intent = Intent.createChooser(first, getLocalizedString(context, R.string.send_email))
                intent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    emailApps.toTypedArray()
                )
                intent
            } else {
                // If the query returns entries but none are kept, or nothing handles mailto, a
                // generic plain-text send chooser is shown instead.
                Intent.createChooser(sendIntent, getLocalizedString(context, R.string.send_email))
            }
        } else {
            Intent.createChooser(sendIntent, getLocalizedString(context, R.string.send_email))
        }
    context.startActivity(chooserIntent)
}
/**
 * Custom status bar color
 */
fun setLightStatusBar(window: Window) {
    // OR-ing keeps the window's other UI flags while adding the light status bar flag.
    val originalSystemUiVisibility = window.decorView.systemUiVisibility
    // The light status bar flag draws dark icons, which stay readable on the white bar set below.
    val systemUiVisibility = originalSystemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    window.decorView.systemUiVisibility = systemUiVisibility
    window.statusBarColor = ContextCompat.getColor(window.context, R.color.white)
}

fun getErrorMessage(context: Context, status: String?, message: String?): String {
    val defaultMessage = getLocalizedString(context, R.string.common_error)
    // A non-numeric status throws NumberFormatException here; a null status counts as 999.
    val code = status?.toInt() ?: 999
    // Server errors and the generic error code fall back to the default message
    if (code != -1 && code !in 500..599 && code != 999) {
        // 9999 is the code errorResponse gives an UnknownHostException, so it maps to the offline
        // text.
        if (code == 9999) {
            return getLocalizedString(context, R.string.currently_off_line)
        }
        if (!message.isNullOrEmpty()) {
            return message
        }
    }
    return defaultMessage
}

//-- Names the callers use for the helpers above

fun parseDateTime(dateStr: String?): Date = parseTimestamp(dateStr)

/**
 * This overload and formatStartDate both give the weekday date of a yyyy-MM-dd string.
 */
fun formatDate(startDateFormatted: String?): String = formatExhibitorWeekDayDate(startDateFormatted)

fun formatDate(date: Long): String = formatFullDate(date)

fun formatDate(date: Long?, context: Context, zoneId: String?): String = formatOnlyTimePattern(date, context, zoneId)

/**
 * Despite its name, this overload returns the asset directory path, not a date.
 */
fun formatDate(context: Context?, conferenceId: Long): String = getAssetDirectory(context, conferenceId)

fun formatStartDate(startDateFormatted: String?): String = formatExhibitorWeekDayDate(startDateFormatted)

@JvmOverloads
fun formatTime(date: Long?, context: Context, zoneId: String? = null): String = formatOnlyTimePattern(date, context, zoneId)

/**
 * A null string is passed on as empty to the time formatter.
 */
fun formatTime(dateStr: String?, context: Context): String = formatTimestampToDate(dateStr ?: "", context)

fun formatTimestamp(date: Long?, context: Context, zoneId: String?): String = formatOnlyTimePattern(date, context, zoneId)

fun formatDateRange(start: String, end: String): String = formatExhibitorDateRange(start, end)

/**
 * Null bounds become empty, which makes the range text empty.
 */
fun formatRange(start: String?, end: String?): String = formatExhibitorDateRange(start ?: "", end ?: "")

fun getTimeFormatPattern(context: Context): String = getTimePattern(context)

fun currentLanguage(): String = getDeviceLanguageTag()

fun isPdfExtension(extn: String): Boolean = isPdfFile(extn)

/**
 * Only ".pdf" endings count as documents here.
 */
fun isDocumentExtension(extn: String): Boolean = isPdfFile(extn)

/**
 * A null extension is never audio.
 */
fun isAudioExtension(extn: String?): Boolean = extn != null && isMediaFile(extn)

fun requiresBluetoothConnectPermission(): Boolean = isAtLeastAndroidS()

fun isAndroid12OrAbove(): Boolean = isAtLeastAndroidS()

/**
 * All five of these names return only the "<entity>-<asset><extn>" file name, never a directory.
 */
fun buildFilePath(entityId: Long, assetId: Long, extn: String): String = buildDocumentName(entityId, assetId, extn)

fun buildFileName(entityId: Long, assetId: Long, extn: String): String = buildDocumentName(entityId, assetId, extn)

fun getAssetFileName(entityId: Long, assetId: Long, extn: String): String = buildDocumentName(entityId, assetId, extn)

fun documentName(entityId: Long, assetId: Long, extn: String): String = buildDocumentName(entityId, assetId, extn)

fun getDocumentPath(entityId: Long, assetId: Long, extn: String): String = buildDocumentName(entityId, assetId, extn)

fun buildDocumentUrl(context: Context?, documentName: String, conferenceId: Long): String = buildDocumentPath(context, documentName, conferenceId)

/** The app's FileProvider address of a downloaded document, for a viewer to read it (null without a context). */
fun getFileUri(context: Context?, documentName: String, conferenceId: Long): Uri? = context?.let {
    // The file path comes from buildDocumentPath, so it lies in the per-conference asset folder;
    // getUriForFile throws if that folder is not covered by the provider's configured paths.
    androidx.core.content.FileProvider.getUriForFile(it, "com.xomodigital.selrito.provider", java.io.File(buildDocumentPath(it, documentName, conferenceId)))
}

fun resolveDocumentUri(context: Context?, documentName: String, conferenceId: Long): String = buildDocumentPath(context, documentName, conferenceId)

fun getFilePath(context: Context?, documentName: String, conferenceId: Long): String = buildDocumentPath(context, documentName, conferenceId)

fun formatJobTitleAt(jobTitle: String?, company: String?, at: String, first: Boolean): String = joinWithSeparator(jobTitle, company, at, first)

fun formatErrorMessage(context: Context, status: String?, message: String?): String = getErrorMessage(context, status, message)

fun formatMessage(context: Context, status: String?, message: String?): String = getErrorMessage(context, status, message)

/**
 * A null exception message gives an empty string.
 */
fun toErrorMessage(exception: Exception): String = exception.message ?: ""

fun <T> error(exception: Exception): Response<T> = errorResponse(exception)

fun composeEmail(context: Context, address: String) = sendEmail(context, address)

fun createAvatarDrawable(context: Context, isDark: Boolean, profileName: String, drawable: Int, bold: Boolean): Drawable? =
    getProfileDrawable(context, isDark, profileName, drawable, bold)

fun configureWindow(window: Window) = setLightStatusBar(window)

fun applyWindowStyle(window: Window) = setLightStatusBar(window)

/**
 * Both Window extensions only apply the white light status bar.
 */
fun Window.applyWindowFlags() = setLightStatusBar(this)

fun Window.applyWindowInsets() = setLightStatusBar(this)

/**
 * Both this and getNoteOwner return the exhibitor notes heading.
 */
fun forNotesHead(context: Context): String = buildExhibitorNotesHeader(context)

fun getNoteOwner(context: Context): String = buildExhibitorNotesHeader(context)

fun forSpeakerNotesHead(context: Context): String = buildSpeakerNotesHeader(context)

/**
 * The share header is the session notes heading.
 */
fun formatShareHeader(context: Context): String = buildSessionNotesHeader(context)

fun showForNotesFormating(context: Context, exhibitor: ExhibitorApiResponse.Exhibitor): String = buildExhibitorNotesPrefix(context, exhibitor)

fun getNoteTitle(context: Context, exhibitor: ExhibitorApiResponse.Exhibitor): String = buildExhibitorNotesPrefix(context, exhibitor)

fun showSpeakerForNotesFormating(context: Context, specialist: SpecialistApiResponse.Specialist): String = buildSpeakerNotesPrefix(context, specialist)

fun formatNoteTitle(context: Context, session: String, dateAndTime: String): String = buildSessionNotesPrefix(context, session, dateAndTime)

fun Context.getApiErrorMessage(status: String?, message: String?): String = getErrorMessage(this, status, message)

fun Context.formatError(status: String?, message: String?): String = getErrorMessage(this, status, message)

fun <T> Exception.toErrorResponse(): Response<T> = errorResponse(this)

/** Opens a downloaded document of the app's asset folder (documentPath) in a viewer the user picks. */
fun openCachedDocument(context: Context, documentPath: String?, fileName: String?) {
    // A null documentPath becomes an empty path before the Uri is built.
    val uri = androidx.core.content.FileProvider.getUriForFile(context, "com.xomodigital.selrito.provider", java.io.File(documentPath.orEmpty()))
    // The MIME type is always PDF, and the read grant lets the chosen viewer open the app-private
    // file.
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // NEW_TASK on the chooser lets this run from a non-Activity context such as the application
    // context.
    context.startActivity(Intent.createChooser(intent, fileName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
