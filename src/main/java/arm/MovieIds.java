package arm;

/** Invoker ids of AdCountdownTimer and OneBitCountdownTimer (issue 5). Ids are global: one shared by several groups is written alike in each. */
final class MovieIds {

    private MovieIds() {
    }

    static void register(Invoker.Op[] t) {
    }
}
