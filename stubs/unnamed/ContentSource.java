// Stand-in for the library source type ContentHolder accepts.
package unnamed;

public interface ContentSource {
}
