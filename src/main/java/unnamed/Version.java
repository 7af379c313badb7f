/*
 * Represents versions as integer component arrays with shared constants.
 */
package unnamed;

import java.util.Arrays;

public final class Version extends VersionBase {

    public static final Holder UNSET = new Holder();

    public static final Version RELEASE_1_0_2 = new Version(1, 0, 2);
    public static final Version EMPTY = new Version();

    public Version(int... v) {
        // Copying keeps later edits to a caller's array out of this version.
        super(Arrays.copyOf(v, v.length));
    }

    public static final class Holder {
    }
}
