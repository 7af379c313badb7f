package com.talnotix.pikachu.view;

import android.os.CountDownTimer;

import arm.Invoker;

/**
 * Counts down for the OneBit screen. It has the same tick and finish steps as the ad timer but
 * reads through different members.
 */
public class OneBitCountdownTimer extends CountDownTimer {

    public final OneBit oneBit;

    /**
     * Keeps the screen so the tick and finish callbacks can reach its views.
     */
    public OneBitCountdownTimer(OneBit oneBit, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.oneBit = oneBit;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // whole seconds left, rounded up
        long secondsLeft = (millisUntilFinished + 999) / 1000;
        Object label = Invoker.k_8(1583, Invoker.k_8(1581, Invoker.k_8(1578, this)));
        Object builder = Invoker.k_6(9);
        Invoker.k_15(10, builder);
        // The text placed before the seconds comes from a stored constant, not a literal.
        Invoker.k_10(12, builder, Invoker.k_6(1585));
        Invoker.k(13, builder, secondsLeft);
        Invoker.k_21(15, label, Invoker.k_8(14, builder));
    }

    @Override
    public void onFinish() {
        // On finish, the owner's flag is set first, and then two views change state.
        Object owner = Invoker.k_8(1578, this);
        Invoker.k_27(1580, owner, Invoker.k_2(1579) != 0);
        Invoker.k_17(5, Invoker.k_8(1582, Invoker.k_8(1581, owner)), 0);
        Invoker.k_17(8, Invoker.k_8(1583, Invoker.k_8(1581, Invoker.k_8(1578, this))), Invoker.k_2(1584));
    }
}
