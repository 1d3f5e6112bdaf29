package com.selrito.conferencenavigator.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.xomodigital.selrito.R;

import app.binding.ButtonPairBaseBinding;

/**
 * The My Agenda / Full Agenda button pair above the today agenda (written from the binding that
 * places it): it inflates agenda_today_buttons_layout through its binding.
 */
public class AgendaButtonView extends LinearLayout {
    public final ButtonPairBaseBinding binding;

    public AgendaButtonView(Context context, AttributeSet set) {
        super(context, set);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.agenda_today_buttons_layout, this, true);
    }
}
