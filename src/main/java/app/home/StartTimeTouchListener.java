package app.home;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.BaseScheduleBinding;
import kotlin.jvm.internal.Intrinsics;

// Opens the time picker for the start time field when the touch is released
public final class StartTimeTouchListener implements View.OnTouchListener {
    public final PersonalItemDialogFragment owner;

    public StartTimeTouchListener(PersonalItemDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PersonalItemDialogFragment this$0 = this.owner;
        // Only ACTION_UP opens the picker, so it opens once per tap and not on each move.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        BaseScheduleBinding baseScheduleBinding = this$0.binding;
        if (baseScheduleBinding != null) {
            AppCompatEditText txStartTime = baseScheduleBinding.txStartTime;
            Intrinsics.checkNotNullExpressionValue(txStartTime, "txStartTime");
            // An offset of 0 is passed, where the end field passes 30.
            PersonalItemDialogFragment.showTimePicker(this$0, txStartTime, 0);
            return true;
        }
        // A binding not yet set throws, the same as Kotlin lateinit access.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
