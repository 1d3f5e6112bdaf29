/*
 * Counts down an interstitial ad's timeout in one-second ticks and, when it runs out, sets the
 * fragment's timerFinished flag and then dismisses it.
 */
package app.ads;

import android.os.CountDownTimer;

public final class AdCountdownTimer extends CountDownTimer {
    public final InterstitialAdFragment fragment;

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        this.fragment.timerFinished = true;
        this.fragment.dismiss();
    }

    public AdCountdownTimer(long timeoutMillis, InterstitialAdFragment fragment) {
        // The 1000 ms interval only paces onTick, which does nothing, so only the total timeout
        // matters; for example 4000 ms gives four ticks and then onFinish.
        super(timeoutMillis, 1000L);
        this.fragment = fragment;
    }


}
