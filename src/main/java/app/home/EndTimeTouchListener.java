package app.home;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.BaseScheduleBinding;
import kotlin.jvm.internal.Intrinsics;

// Opens the time picker for the end time field when the touch is released
public final class EndTimeTouchListener implements View.OnTouchListener {
    public final PersonalItemDialogFragment owner;

    public EndTimeTouchListener(PersonalItemDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PersonalItemDialogFragment this$0 = this.owner;
        // Actions other than ACTION_UP return false so they are not consumed.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        BaseScheduleBinding baseScheduleBinding = this$0.binding;
        if (baseScheduleBinding != null) {
            AppCompatEditText txEndTime = baseScheduleBinding.txEndTime;
            Intrinsics.checkNotNullExpressionValue(txEndTime, "txEndTime");
            // An offset of 30 is passed, where the start field passes 0.
            PersonalItemDialogFragment.showTimePicker(this$0, txEndTime, 30);
            return true;
        }
        // A binding not yet set throws, the same as Kotlin lateinit access.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
