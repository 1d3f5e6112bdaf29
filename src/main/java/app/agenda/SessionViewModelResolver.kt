/*
 * Function object that casts the producer's result to a ViewModelStoreOwner and passes it, with
 * the ZipSyncViewModel class and the stored parameters, to j9.b_2.c. The cast throws on a null
 * result or one that is not an owner.
 */
package app.agenda

import androidx.lifecycle.ViewModelStoreOwner
import app.home.ZipSyncViewModel

internal class SessionViewModelResolver(
   private val `$storeOwnerProducer`: () -> Any?,
   private val `$parameters`: jt.a_2?
) : () -> Any? {
   override fun invoke(): Any? {
      return j9.b_2.c(this.`$storeOwnerProducer`() as ViewModelStoreOwner, ZipSyncViewModel::class, null, null, this.`$parameters`)
   }
}
