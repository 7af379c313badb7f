// Stand-in for the library callback type Describable registers.
package unnamed;

public interface Callback2 {
}
