/*
 * On each call, returns the ViewModelStore of whatever owner the producer yields at that moment. A
 * result that is not an owner fails the cast.
 */
package app.agenda

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProvider(private val `$storeOwnerProducer`: () -> Any?) : () -> Any? {
   override fun invoke(): Any? = ((this.`$storeOwnerProducer`() as ViewModelStoreOwner).getViewModelStore())
}
