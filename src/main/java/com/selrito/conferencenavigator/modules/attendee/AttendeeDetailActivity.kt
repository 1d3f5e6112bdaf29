/*
 * Activity that shows one attendee's details. Callers build its intent through createIntent or
 * launcher, which store the attendee id, conference id and conference code as three extras.
 * onCreate reads the extras back and adds AttendeeDetailsFragment once.
 */
package com.selrito.conferencenavigator.modules.attendee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selrito.conferencenavigator.core.SelritoBaseActivity
import com.xomodigital.selrito.R

/** Phone host of AttendeeDetailsFragment, opened from the attendee list and the search results. */
class AttendeeDetailActivity : SelritoBaseActivity() {

    /**
     * The extra keys here must match the ones onCreate reads.
     */
    class IntentFactory {
        fun newIntent(context: Context, attendeeId: String, conferenceId: Long, conferenceCode: String): Intent =
            Intent(context, AttendeeDetailActivity::class.java)
                .putExtra("ATTENDEE_ID", attendeeId)
                .putExtra("CONFERENCE_ID", conferenceId)
                .putExtra("CONFERENCE_CODE", conferenceCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attendee_profile)
        val extras = intent.extras
        // When the extras are missing, the attendee id falls back to "-1", the conference id to -1
        // and the code to an empty string, so the fragment is still created.
        val attendeeId = extras?.getString("ATTENDEE_ID") ?: "-1"
        val conferenceId = extras?.getLong("CONFERENCE_ID", -1L) ?: -1L
        val conferenceCode = extras?.getString("CONFERENCE_CODE").orEmpty()
        // Only a fresh start adds the fragment. After recreation, the fragment manager restores
        // the one already added, and adding it here would double it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    AttendeeDetailsFragment.newInstance(attendeeId, conferenceId, conferenceCode),
                    "AttendeeDetailsFragment"
                )
                .commitAllowingStateLoss()
        }
    }

    companion object {
        @JvmField
        val launcher = IntentFactory()

        fun createIntent(context: Context, attendeeId: String, conferenceId: Long, conferenceCode: String): Intent =
            launcher.newIntent(context, attendeeId, conferenceId, conferenceCode)
    }
}
