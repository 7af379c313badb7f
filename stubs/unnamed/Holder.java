// Stand-in for the library holder interface ContentHolder implements.
package unnamed;

public interface Holder {
}
