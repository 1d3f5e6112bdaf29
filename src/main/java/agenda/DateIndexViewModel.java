/*
 * A ViewModel holding one date index, which starts at -1 until something assigns it.
 */
package agenda;

import androidx.lifecycle.ViewModel;

public final class DateIndexViewModel extends ViewModel {

    public int dateIndex = -1;
}
