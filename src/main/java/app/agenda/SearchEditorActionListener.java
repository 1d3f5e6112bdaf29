/*
 * Lets the keyboard's Done action trigger the search dialog's search button. Any other action
 * returns false, so default handling continues. Done always returns true to consume the action,
 * but clicks the button only while it is enabled.
 */
package app.agenda;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.binding.SearchFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchDialogFragment this$0;

    public SearchEditorActionListener(SearchDialogFragment searchDialogFragment) {
        this.this$0 = searchDialogFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SearchDialogFragment this$0 = this.this$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        } else {
            SearchFragmentBinding fragmentBinding = this$0.binding;
            // A binding that has not been set yet throws UninitializedPropertyAccessException
            // rather than ignoring the action.
            if (fragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (fragmentBinding.searchButton.isEnabled()) {
                SearchFragmentBinding fragmentBinding2 = this$0.binding;
                if (fragmentBinding2 != null) {
                    // performClick runs the button's own click listener, so pressing Done and
                    // tapping the button follow the same path.
                    fragmentBinding2.searchButton.performClick();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return true;
        }
    }
}
