/*
 * Gathers stateless helpers that screens call through one object: turning text into a QR bitmap,
 * routing a tapped link to the in-app web view, an outside app or a matching deep link, opening
 * PDFs, reading runtime permission states, picking the fresher last known location, and building
 * progress and permission dialogs. Link routing ends in openUrl, so in-app pages open through
 * SelritoWebViewActivity. Permission checks return a status for the caller to act on. The post and
 * on-permission helpers report results by posting to the default EventBus rather than by calling
 * back. The one-line helpers at the end are alternate names that delegate to app.util2 or to
 * helpers above.
 */
package app.common

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.selrito.conferencenavigator.SelritoWebViewActivity
import com.selrito.conferencenavigator.datamodels.KeyValuePair
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.xomodigital.selrito.R

import network.shared.AgendaEvent

import app.ui.AppDeepLinkRegistry
import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate
import com.airbnb.deeplinkdispatch.DeepLinkUri
import com.google.zxing.qrcode.QRCodeWriter
import org.greenrobot.eventbus.EventBus
import app.util2.CalendarPermissionStatus
import app.util2.LinkTarget

import java.io.File
import java.util.EnumMap

object AppUtils {
    /**
     * Returns null for null or blank input and when encoding throws WriterException. Otherwise it
     * encodes the trimmed text as UTF-8 with a one-module margin and copies the bit matrix into an
     * RGB_565 bitmap pixel by pixel, black for set modules and white elsewhere.
     */
    @JvmStatic
    fun createQrCode(value: String?, dimension: Int): Bitmap? {
        var value = value
        if (value.isNullOrBlank())
            return null

        value = value.trim()
        val hints: MutableMap<EncodeHintType, Any> = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8" // set encoding as UTF-8:
        hints[EncodeHintType.MARGIN] = 1
        val writer = QRCodeWriter()
        return try {
            val matrix: BitMatrix = writer.encode(value, BarcodeFormat.QR_CODE, dimension, dimension, hints)
            val matrixHeight = matrix.height
            val matrixWidth = matrix.width
            // Sizes the bitmap from the matrix rather than from dimension, because QRCodeWriter
            // returns a larger matrix when the code needs more modules than dimension allows.
            val bitmap = Bitmap.createBitmap(
                matrixWidth,
                matrixHeight,
                Bitmap.Config.RGB_565
            )
            for (i in 0 until matrixWidth) {
                for (j in 0 until matrixHeight) {
                    bitmap.setPixel(
                        i,
                        j,
                        if (matrix.get(i, j)) Color.BLACK else Color.WHITE
                    )
                }
            }
            bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads the first OnClick and first OnClickBehaviour entries, so a non-empty list must hold
     * both, and dispatches on the behaviour. WEBVIEW opens the in-app web view, OUTSIDE_APP hands
     * the url to any app through ACTION_VIEW, and APP_SECTION tries a deep link. Any other
     * behaviour, an empty url, or a null or empty list does nothing.
     */
    @JvmStatic
    fun handleOnClick(
        actions: List<KeyValuePair> ?,
        context: Context
    ) {
        if(actions?.isNotEmpty() == true) {
            var url = actions.filter { it.key == "OnClick" }[0].value
            var clickBehaviour = actions.filter { it.key == "OnClickBehaviour" }[0].value
            if (url.isNotEmpty()) {
                if (clickBehaviour == LinkTarget.WEBVIEW.value) {
                    openUrl(url, context)
                } else {
                    when (clickBehaviour) {
                        LinkTarget.OUTSIDE_APP.value -> {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            context.startActivity(intent)
                        }
                        LinkTarget.APP_SECTION.value -> {
                            // Open inside the app only when a registered deep link matches the url
                            val deepLinkDelegate: BaseDeepLinkDelegate = BaseDeepLinkDelegate(listOf(AppDeepLinkRegistry()))
                            val deepLinkUri = DeepLinkUri.parse(url)
                            var isApp = false
                            // One matching registry is enough: a url that fits a route in
                            // AppDeepLinkRegistry sets isApp, while an unmatched web address
                            // leaves it false and falls back to the web view.
                            for (registry in deepLinkDelegate.registries) {
                                if (registry.idxMatch(deepLinkUri, deepLinkDelegate.configurablePathSegmentReplacements) != null) {
                                    isApp = true
                                    break
                                }
                            }

                            if (isApp) {
                                val launchIntentForPackage = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                                // Limiting the intent to this package keeps other apps out of the
                                // choice, so the app's own deep-link handler receives it.
                                launchIntentForPackage.setPackage(context.packageName)
                                context.startActivity(launchIntentForPackage)
                            } else {
                                openUrl(url, context)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Uses the in-app web view with the Google Docs viewer when the caller asks for a browser or
     * when no installed app resolves an application/pdf view. Otherwise it shows a chooser titled
     * with the localized open_this_file string. The url is percent-encoded so that its own query
     * stays apart from the viewer's.
     */
    @JvmStatic
    fun openPdf(context: Context, url: String, openInBrowser: Boolean) {
        val pm = context.packageManager
        val intentUrl = Intent(Intent.ACTION_VIEW)
        intentUrl.setDataAndType(Uri.parse(url), "application/pdf")
        intentUrl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val intent: Intent = if(openInBrowser || intentUrl.resolveActivity(pm) == null) {
            SelritoWebViewActivity.createIntent(context, "https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}")
        } else {
            Intent.createChooser(intentUrl, getLocalizedString(context, R.string.open_this_file))
        }
        context.startActivity(intent)
    }

    /**
     * Maps WRITE_CALENDAR to GRANTED if held, DENIED when the system says to show a rationale, and
     * CAN_ASK otherwise. shouldShowRequestPermissionRationale is false both before the first
     * request and after the user chose not to be asked again, so CAN_ASK covers both cases.
     */
    @JvmStatic
    fun checkCalendarPermission(activity: Activity): CalendarPermissionStatus {
        return if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_CALENDAR
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) CalendarPermissionStatus.GRANTED
        else if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.WRITE_CALENDAR
            )
        )
            CalendarPermissionStatus.DENIED
        else
            CalendarPermissionStatus.CAN_ASK
    }

    /**
     * Same mapping as checkCalendarPermission, applied to ACCESS_FINE_LOCATION and reusing
     * CalendarPermissionStatus.
     */
    @JvmStatic
    fun checkLocationPermission(activity: Activity): CalendarPermissionStatus {
        return if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION)) CalendarPermissionStatus.DENIED else CalendarPermissionStatus.CAN_ASK
        } else CalendarPermissionStatus.GRANTED
    }

    /**
     * This post and postCalendarRequestEvent differ only in the first AgendaEvent argument.
     */
    @JvmStatic
    fun postLocationRequestEvent(activity: Activity?){
        EventBus.getDefault().post(AgendaEvent(121, "", 0L, null, null, 62))
    }

    @JvmStatic
    fun postCalendarRequestEvent(activity: Activity?){
        EventBus.getDefault().post(AgendaEvent(119, "", 0L, null, null, 62))
    }

    /**
     * Reads the cached gps and network fixes without starting updates and returns the one with the
     * later time; ties and a missing gps fix go to network. E.g. gps at 5000 ms and network at
     * 3000 ms gives 2000 > 0, so gps wins. With neither fix, both times are 0 and the null network
     * fix is returned. Any exception, such as a SecurityException without location permission,
     * yields null.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getLastKnownLocation(context: Context): Location? {
        return try {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val locationGPS = lm.getLastKnownLocation("gps")
            val locationNet = lm.getLastKnownLocation("network")
            val GPSLocationTime = locationGPS?.time ?: 0L
            val NetLocationTime = locationNet?.time ?: 0L
            if (0L >= GPSLocationTime - NetLocationTime) {
                locationNet
            } else locationGPS
        } catch (_: Exception) {
            null
        }
    }

    /**
     * The authority must match a FileProvider in the manifest whose paths cover the file, or
     * getUriForFile throws IllegalArgumentException. The read grant lets the receiving viewer open
     * the content uri.
     */
    @JvmStatic
    fun createPdfIntent(
        context: Context,
        filepath: String
    ): Intent {
        val pdfUri: Uri? = FileProvider.getUriForFile(
            context,
            "com.xomodigital.selrito.provider",
            File(filepath)
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.type = "application/pdf"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, pdfUri)
        intent.data = pdfUri
        return intent
    }

    /**
     * True only for unaccented Latin letters, so 'é' and digits give false.
     */
    @JvmStatic
    fun isAsciiLetter(c: Char) = c in 'a'..'z' || c in 'A'..'Z'
    /**
     * A package-scheme uri carrying this app's name selects the app's own details page in system
     * settings.
     */
    @JvmStatic
    fun openAppSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }
    @JvmStatic
    fun openUrlInWebView(url: String, formId: Long, context: Context){
        context.startActivity(SelritoWebViewActivity.createIntent(context, url, formId))
    }
    /**
     * Same as openUrlInWebView with -1L in the form id position.
     */
    @JvmStatic
    fun openUrl(url: String, context: Context){
        context.startActivity(SelritoWebViewActivity.createIntent(context, url, -1L))
    }

    /**
     * Builds, but does not show, a cancelable dialog with an indeterminate spinner left of the
     * text in one centered horizontal row. Padding values are raw pixels, and the text size of 20
     * is in sp, the TextView default unit.
     */
    @JvmStatic
    fun createProgressDialog(context: Context, text: String): AlertDialog {
        val ll = LinearLayout(context)
        ll.orientation = LinearLayout.HORIZONTAL
        ll.setPadding(30, 30, 30, 30)
        ll.gravity = Gravity.CENTER
        var llParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        llParam.gravity = Gravity.CENTER
        ll.layoutParams = llParam
        val progressBar = ProgressBar(context)
        progressBar.isIndeterminate = true
        progressBar.setPadding(0, 0, 30, 0)
        progressBar.layoutParams = llParam
        // A fresh params object for the text, since the first one is already attached to both the
        // row and the progress bar.
        llParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        llParam.gravity = Gravity.CENTER
        val tvText = TextView(context)
        tvText.text = text
        tvText.setTextColor(Color.parseColor("#000000"))
        tvText.textSize = 20.toFloat()
        tvText.layoutParams = llParam
        ll.addView(progressBar)
        ll.addView(tvText)
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(true)
        builder.setView(ll)
        val dialog = builder.create()
        // Shrinks the window to wrap the row instead of taking the theme's default width. Copying
        // the current attributes first keeps the rest of the window settings.
        if (dialog.window != null) {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = layoutParams
        }
        return dialog
    }

    /**
     * Shows the dialog at once. The Settings button goes to OpenActivityListener, and the OK
     * button's listener receives finishCallingActivityOnOk.
     */
    @JvmStatic
    fun showLocationPermissionError(activity: Activity, finishCallingActivityOnOk: Boolean) {
        AlertDialog.Builder(activity).setMessage(
            getLocalizedString(
                activity,
                R.string.location_permission_error
            )
        )
            .setPositiveButton(
                getLocalizedString(activity, R.string.settings),
                OpenActivityListener(activity)
            )
            .setNegativeButton(
                getLocalizedString(activity, R.string.ok),
                ConditionalDismissListener(
                    finishCallingActivityOnOk,
                    activity
                )
            )
            .show()
    }

    // Names the callers use for the helpers above and in app.util2.
    @JvmStatic
    fun getLocalizedString(context: Context, resId: Int): String = app.util2.getLocalizedString(context, resId)

    @JvmStatic
    fun localizedString(context: Context, resId: Int): String = app.util2.getLocalizedString(context, resId)

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = app.util2.isNetworkAvailable(context)

    @JvmStatic
    fun isOnline(context: Context): Boolean = app.util2.isNetworkAvailable(context)

    @JvmStatic
    fun getCurrentTime(): Long = app.util2.getCurrentTimeMillisUtc()

    @JvmStatic
    fun getLocationPermissionStatus(activity: Activity): CalendarPermissionStatus = checkLocationPermission(activity)

    /**
     * The on-permission helpers only forward: a location grant and calendar handling post EventBus
     * events, and a location denial shows the settings dialog.
     */
    @JvmStatic
    fun onLocationPermissionGranted(activity: Activity?) = postLocationRequestEvent(activity)

    @JvmStatic
    fun onLocationPermissionDenied(activity: Activity, finishCallingActivityOnOk: Boolean) = showLocationPermissionError(activity, finishCallingActivityOnOk)

    @JvmStatic
    fun onCalendarPermissionHandled(activity: Activity?) = postCalendarRequestEvent(activity)
}
