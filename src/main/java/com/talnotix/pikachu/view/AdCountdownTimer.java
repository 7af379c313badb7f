package com.talnotix.pikachu.view;

import android.os.CountDownTimer;

import arm.Invoker;

/**
 * Counts down for the ad screen and shows the remaining whole seconds in a label on each tick.
 */
public class AdCountdownTimer extends CountDownTimer {

    public final Ad ad;

    /**
     * Keeps the screen so the callbacks can reach its views after the timer starts.
     */
    public AdCountdownTimer(Ad ad, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.ad = ad;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // whole seconds left, rounded up
        long secondsLeft = (millisUntilFinished + 999) / 1000;
        // The label is reached through the owner held by this timer, not through the tick
        // arguments.
        Object label = Invoker.k_8(6, Invoker.k_8(3, Invoker.k_8(0, this)));
        Object builder = Invoker.k_6(9);
        Invoker.k_15(10, builder);
        Invoker.k_10(12, builder, Invoker.k(11, -62083949925730L));
        Invoker.k(13, builder, secondsLeft);
        Invoker.k_21(15, label, Invoker.k_8(14, builder));
    }

    @Override
    public void onFinish() {
        // When the countdown ends, the owner and its views are updated and the label gets a final
        // state.
        Object owner = Invoker.k_8(0, this);
        Invoker.k_27(2, owner, Invoker.k_2(1) != 0);
        Invoker.k_17(5, Invoker.k_8(4, Invoker.k_8(3, owner)), 0);
        Invoker.k_17(8, Invoker.k_8(6, Invoker.k_8(3, Invoker.k_8(0, this))), Invoker.k_2(7));
    }
}
