/*
 * Supplier that returns the fragment given at construction each time it is called.
 */
package app.agenda

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val `$this_viewModel`: Fragment) : () -> Fragment {
   override fun invoke(): Fragment = this.`$this_viewModel`
}
