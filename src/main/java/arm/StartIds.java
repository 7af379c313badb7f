package arm;

/** Invoker ids of Splash (issue 3). Ids are global: one shared by several groups is written alike in each. */
final class StartIds {

    private StartIds() {
    }

    static void register(Invoker.Op[] t) {
    }
}
