// Stand-in for the library version base class Version extends: it keeps the version numbers.
package unnamed;

public class VersionBase {
    public final int[] numbers;

    public VersionBase(int... numbers) {
        this.numbers = numbers;
    }
}
