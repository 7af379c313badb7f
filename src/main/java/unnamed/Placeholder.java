/*
 * Declares an empty class implementing Marker, with no state or behavior.
 */
package unnamed;

public final class Placeholder implements Marker {
   public Placeholder() {
   }
}
