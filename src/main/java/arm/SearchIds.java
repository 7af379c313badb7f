package arm;

/** Invoker ids of Search and SearchMovies (issue 6). Ids are global: one shared by several groups is written alike in each. */
final class SearchIds {

    private SearchIds() {
    }

    static void register(Invoker.Op[] t) {
    }
}
