/*
 * Adapts Android's TextWatcher to one Kotlin callback that receives the full text as a String
 * after each change; the before-change and on-change hooks only check that their text is non-null.
 */
package app.util2;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextChangeWatcher implements TextWatcher {
    public final Function1<String, Unit> callback;

    public TextChangeWatcher(Function1<? super String, Unit> callback) {
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null editable into the text "null" rather than throwing.
        this.callback.invoke(String.valueOf(editable));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
