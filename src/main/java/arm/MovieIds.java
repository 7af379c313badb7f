/*
 * Fills two parallel runs of slots: 0 to 13 for AdCountdownTimer and 1578 to 1584 for
 * OneBitCountdownTimer. Each run reads the timer's screen object, sets its closable flag, reaches
 * the binding's close and countdown views, and supplies 1 and View.GONE. Visibility changes go
 * through slot 5, which accepts any View.
 */
package arm;

import android.view.View;

import com.talnotix.pikachu.view.Ad;
import com.talnotix.pikachu.view.AdCountdownTimer;
import com.talnotix.pikachu.view.OneBit;
import com.talnotix.pikachu.view.OneBitCountdownTimer;

import unnamed.AdBinding;
import unnamed.OneBitBinding;

/** Invoker ids of AdCountdownTimer and OneBitCountdownTimer. Ids other groups use too are in {@link SharedIds}. */
final class MovieIds {

    private MovieIds() {
    }

    static void register(Invoker.Op[] t) {
        // AdCountdownTimer
        t[0] = o -> ((AdCountdownTimer) o[0]).ad;
        t[1] = o -> 1;
        t[2] = o -> {
            ((Ad) o[0]).closable = (Boolean) o[1];
            return null;
        };
        t[3] = o -> ((Ad) o[0]).binding;
        t[4] = o -> ((AdBinding) o[0]).close;
        t[5] = o -> {
            ((View) o[0]).setVisibility((Integer) o[1]);
            return null;
        };
        t[6] = o -> ((AdBinding) o[0]).countdown;
        t[7] = o -> View.GONE;
        // The operand must be a Long; unboxing it selects the long overload of append, and a boxed
        // Integer would fail the cast.
        t[13] = o -> ((StringBuilder) o[0]).append((long) (Long) o[1]);
        // OneBitCountdownTimer
        t[1578] = o -> ((OneBitCountdownTimer) o[0]).oneBit;
        t[1579] = o -> 1;
        t[1580] = o -> {
            ((OneBit) o[0]).closable = (Boolean) o[1];
            return null;
        };
        t[1581] = o -> ((OneBit) o[0]).binding;
        t[1582] = o -> ((OneBitBinding) o[0]).close;
        t[1583] = o -> ((OneBitBinding) o[0]).countdown;
        t[1584] = o -> View.GONE;
    }
}
