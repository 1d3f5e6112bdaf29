package app.markdown

import android.graphics.drawable.BitmapDrawable
import app.common.AppUtils

// Builds a QR code drawable from the value stored for the current user.
internal suspend fun MarkdownViewFragment.qrCodeImageCoroutine(): BitmapDrawable? {
    // The badge of the user's profile in the current conference (getQrCode takes the conference code);
    // a missing stored value becomes an empty string.
    val html = viewModel.baseRepository.database.attendeeDao().getQrCode(viewModel.getCurrentConferenceCode()) ?: ""
    // Returns early when the fragment is detached, since requireContext below would throw.
    context ?: return null

    val bitmap = AppUtils.createQrCode(html, 500)
    if (bitmap == null) return null

    return BitmapDrawable(requireContext().resources, bitmap)
}
