package com.selrito.conferencenavigator.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.binding.ButtonPairBaseBinding;

import com.xomodigital.selrito.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The agenda's two buttons: the full agenda (first) and my agenda (second); the one last clicked
 * is shown selected. The agenda bindings and the today-agenda tab set it up.
 */
public final class AgendaButtonView extends LinearLayout {
    public static final int DEFAULT_FLAGS = 0;
    public final ButtonPairBaseBinding binding;

    public AgendaButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.agenda_today_buttons_layout, this, true);
    }

    /** Marks the full agenda selected, then runs [handler]. */
    public static void selectFullAgenda(AgendaButtonView view, Function0<Unit> handler) {
        view.binding.firstButton.setSelected(true);
        view.binding.secondButton.setSelected(false);
        handler.invoke();
    }

    /** Marks my agenda selected, then runs [handler]. */
    public static void selectMyAgenda(AgendaButtonView view, Function0<Unit> handler) {
        view.binding.firstButton.setSelected(false);
        view.binding.secondButton.setSelected(true);
        handler.invoke();
    }

    public final void setFullAgendaFunction(Function0<Unit> handler) {
        this.binding.firstButton.setOnClickListener(v -> selectFullAgenda(this, handler));
    }

    public final void setMyAgendaFunction(Function0<Unit> handler) {
        this.binding.secondButton.setOnClickListener(v -> selectMyAgenda(this, handler));
    }

    public final void clickFullAgenda() {
        this.binding.firstButton.performClick();
    }
}
