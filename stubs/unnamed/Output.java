// Stand-in for the library output type ObjectFactory makes.
package unnamed;

public interface Output {
}
