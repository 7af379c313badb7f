// Stand-in for the library provider type ProviderHolder keeps.
package unnamed;

public interface DataProvider {
}
