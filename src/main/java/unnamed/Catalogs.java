package unnamed;

import java.util.ArrayList;

/** The series lists SearchSeries and Season read; the code that fills them is not in the program. */
public final class Catalogs {

    /**
     * These are shared mutable statics; readers see whichever list was assigned last.
     */
    public static ArrayList<SearchResult> series = new ArrayList<>();
    public static ArrayList<Episode> episodes = new ArrayList<>();

    private Catalogs() {
    }
}
