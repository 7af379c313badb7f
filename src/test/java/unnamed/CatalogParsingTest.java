/*
 * Tests the parsers that fill static lists. MovieCatalog splits a JSON array of two groups of
 * string rows into items and dubbedItems, CategoryParser reads rows into categories, and
 * UrlDecoder decodes percent escapes. Each parse replaces the static lists, and a malformed answer
 * leaves them empty instead of keeping earlier results.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

public class CatalogParsingTest {

    @Test
    public void catalogueFillsBothListsFreshOnEveryParse() {
        // The outer array holds two groups: rows of the first go to items and rows of the second
        // to dubbedItems. Each row gives the eight fields in the order checked below.
        new MovieCatalog("[[[\"1\",\"Alpha\",\"2019\",\"Drama\",\"img\",\"HD\",\"a\",\"l1\"]],"
                + "[[\"2\",\"Beta\",\"2020\",\"Action\",\"\",\"CAM\",\"b\",\"l2\"]]]", "s").parse();
        ArrayList<MovieItem> first = MovieCatalog.items;
        assertEquals(1, first.size());
        MovieItem item = first.get(0);
        assertEquals("1|Alpha|2019|Drama|img|HD|a|l1", item.getId() + "|" + item.getTitle() + "|" + item.getYear()
                + "|" + item.getGenre() + "|" + item.getImageUrl() + "|" + item.getQuality() + "|" + item.getKey()
                + "|" + item.getLink());
        assertEquals("Beta", MovieCatalog.dubbedItems.get(0).getTitle());

        new MovieCatalog("[[[\"3\",\"C\",\"y\",\"g\",\"\",\"q\",\"c\",\"l3\"]]]", "s").parse();
        // A second parse swaps in a new list object rather than clearing the old one. With only
        // one group given, dubbedItems ends up empty.
        assertNotSame(first, MovieCatalog.items);
        assertEquals(1, MovieCatalog.items.size());
        assertTrue(MovieCatalog.dubbedItems.isEmpty());
    }

    @Test
    public void unreadableCatalogueGivesEmptyLists() {
        // The second group's row has just one field, so the whole parse fails and both lists come
        // out empty, not only the bad group.
        new MovieCatalog("[[[\"1\",\"A\",\"y\",\"g\",\"\",\"q\",\"a\",\"l\"]],[[\"2\"]]]", "s").parse();
        assertTrue(MovieCatalog.items.isEmpty());
        assertTrue(MovieCatalog.dubbedItems.isEmpty());
        new MovieCatalog(null, "s").parse();
        assertTrue(MovieCatalog.items.isEmpty());
    }

    @Test
    public void categoriesParseInOrderAndAnUnreadablePageGivesNone() {
        new CategoryParser("[[\"a\",\"90\",\"Drama\",\"7\"],[\"b\",\"100\",\"Action\",\"8\"]]").parse();
        assertEquals(2, CategoryParser.categories.size());
        Category b = CategoryParser.categories.get(1);
        assertEquals("b|100|Action|8", b.getKey() + "|" + b.getDuration() + "|" + b.getGenre() + "|" + b.getRating());

        // A plain string where a row is expected fails the parse, which drops the good first row
        // too.
        new CategoryParser("[[\"a\",\"90\",\"Drama\",\"7\"],\"x\"]").parse();
        assertTrue(CategoryParser.categories.isEmpty());
    }

    @Test
    public void urlDecoderDecodesDataAndKeepsWhatIsNotPercentEncoding() {
        assertEquals("a b/c", UrlDecoder.decode("a%20b%2Fc", true));
        // A % not followed by two hex digits stays as written.
        assertEquals("100%", UrlDecoder.decode("100%", true));
        assertNull(UrlDecoder.decode(null, true));
    }
}
