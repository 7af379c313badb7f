// Stand-in for the library marker interface that EmptyMarker, NoopMarker and Placeholder implement.
package unnamed;

public interface Marker {
}
