/*
 * Returns the fragment's host activity on each call. requireActivity throws IllegalStateException
 * if the fragment is not attached.
 */
package app.agenda

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class RequireActivityProvider(private val `$receiver`: Fragment) : () -> FragmentActivity {
   override fun invoke(): FragmentActivity = (this.`$receiver`.requireActivity())
}
