package arm;

/** Invoker ids of SearchSeries, Season, Embed, EmbedPageClient (issue 6). Ids are global: one shared by several groups is written alike in each. */
final class SeriesIds {

    private SeriesIds() {
    }

    static void register(Invoker.Op[] t) {
    }
}
