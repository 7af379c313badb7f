// Stand-in for the library parameter type ObjectFactory takes.
package unnamed;

public interface Params {
}
