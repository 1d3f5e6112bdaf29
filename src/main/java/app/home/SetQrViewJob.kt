/*
 * Fills the reminder sheet's icons. It draws a QR code from the attendee's stored code into
 * thirdIcon. Only when a remote config flag is on, it also loads a wallet image into firstIcon and
 * makes taps on thirdIcon call handleGoogleWallet.
 */
package app.home

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import app.common.AppUtils
import app.util2.ConfigKey
import app.base.ImageBindingAdapters
import com.xomodigital.selrito.R

class SetQrViewJob (val sheet: ReminderBottomSheet){
    private var qrImage: ImageView? = null
    suspend fun run(){
        // The badge of the user's profile in the current conference (getQrCode takes the conference code).
        val userToken = sheet.viewModel.repository.database.attendeeDao().getQrCode(sheet.viewModel.getCurrentConferenceCode())
        // A missing code becomes an empty string, and the QR is requested at 260. A null bitmap
        // leaves the icon unchanged.
        val photoBitmap: Bitmap? = AppUtils.createQrCode(userToken ?: "", 260)
        if(photoBitmap != null) {
            sheet.binding.thirdIcon.setImageBitmap(photoBitmap)
        }

        // With the flag off, the method returns before any wallet setup.
        if(!sheet.viewModel.repository.remoteConfigManager.remoteConfig.getBoolean("ANDROID_SHOW_WALLET_BUTTON")){
            return
        }

        qrImage = sheet.binding.firstIcon
        ImageBindingAdapters.loadImage(qrImage, sheet.viewModel.repository.getConfigValue(ConfigKey.ANDRIOID_WALLET_IMAGE_URL.value), ResourcesCompat.getDrawable(sheet.binding.root.context.resources, R.drawable.ic_save_to_google_pay, null))
        // The click handler goes on thirdIcon, the QR view, while the wallet image sits in
        // firstIcon.
        sheet.binding.thirdIcon.setOnClickListener { sheet.handleGoogleWallet() }
        
    }
}
