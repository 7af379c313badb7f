/*
 * Implements Marker while declaring no fields or methods of its own.
 */
package unnamed;

public final class NoopMarker implements Marker {
}
