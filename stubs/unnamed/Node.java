// Stand-in for the library node type Converter reads.
package unnamed;

public interface Node {
}
