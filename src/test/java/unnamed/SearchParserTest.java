/*
 * Tests SearchParser, which reads a JSON array of four-string rows (id, title, type, image URL)
 * into the static results list in order. An answer that fails to parse, whether a row is too short
 * or the input is null, leaves results empty and drops earlier results.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchParserTest {

    @Test
    public void readsEachEntryInOrder() {
        new SearchParser("[[\"7\",\"Alpha\",\"1\",\"http://img/7\"],[\"8\",\"Beta\",\"3\",\"\"]]").parse();
        assertEquals(2, SearchParser.results.size());
        SearchItem second = SearchParser.results.get(1);
        assertEquals("8", second.getId());
        assertEquals("Beta", second.getTitle());
        assertEquals("3", second.getType());
        assertEquals("", second.getImageUrl());
    }

    @Test
    public void anAnswerThatDoesNotParseReplacesEarlierResultsWithNone() {
        new SearchParser("[[\"7\",\"Alpha\",\"1\",\"\"]]").parse();
        new SearchParser("[[\"7\",\"Alpha\"]]").parse();
        assertTrue(SearchParser.results.isEmpty());
        new SearchParser(null).parse();
        assertTrue(SearchParser.results.isEmpty());
    }
}
