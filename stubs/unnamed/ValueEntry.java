// Stand-in for the library entry type LongOps returns.
package unnamed;

public interface ValueEntry {
}
