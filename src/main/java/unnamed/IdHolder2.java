/*
 * Holds five fixed int ids as constants, in descending value order from first to fifth.
 */
package unnamed;

/** Compiled resource ids. */
public final class IdHolder2 {
    public static final int firstId = 2131558450;
    public static final int secondId = 2131558449;
    public static final int thirdId = 2131558448;
    public static final int fourthId = 2131558447;
    public static final int fifthId = 2131558446;
}
