/*
 * Drives the onboarding screen in one Robolectric test. It clicks the first clickable span of the
 * terms text and reads the intent that click started. It then taps the agree button and checks the
 * result code, the result extra and that the activity is finishing.
 */
package com.selrito.conferencenavigator.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.selrito.conferencenavigator.modules.Screens;
import com.xomodigital.selrito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The terms screen of a fresh install: its link opens the terms page in the app's web view, and
 * agreeing hands ONBOARDING_SUCCESS=true back to the screen that started it.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    @Test
    public void termsLinkOpensTheTermsPageAndAgreeingReturnsOnboardingSuccess() throws Exception {
        // setup() runs the activity through create, start and resume, so its layout is inflated
        // before any view is looked up.
        Activity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();

        TextView terms = activity.findViewById(R.id.txt_terms);
        // The terms text must be Spanned and hold at least one ClickableSpan, or the cast or
        // links[0] throws; only the first span is exercised.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.getText().length(), ClickableSpan.class);
        links[0].onClick(terms);
        // getNextStartedActivity returns the intent recorded by the click; a null here would make
        // the next line throw.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.selrito.conferencenavigator.SelritoWebViewActivity", page.getComponent().getClassName());
        // Only the presence of a non-empty URL extra is checked, not its value.
        assertFalse(page.getStringExtra("URL").isEmpty());

        Screens.tap(activity.findViewById(R.id.btn_agree));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("ONBOARDING_SUCCESS", false));
        assertTrue(activity.isFinishing());
    }
}
