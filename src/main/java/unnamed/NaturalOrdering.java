/*
 * Compares values through their own compareTo, rejecting nulls, and hands out shared singletons
 * for this ordering and its reverse.
 */
package unnamed;

import java.io.Serializable;

/** An ordering that uses the natural order of the values. */
public final class NaturalOrdering extends Ordering<Comparable<?>> implements Serializable {
  public static final NaturalOrdering INSTANCE = new NaturalOrdering();

  @Override
  public int compare(Comparable<?> left, Comparable<?> right) {
    Preconditions.checkNotNull(left);
    Preconditions.checkNotNull(right);
    // The raw cast lets compareTo accept right; mismatched types throw ClassCastException.
    return ((Comparable) left).compareTo(right);
  }

  @Override
  public <S extends Comparable<?>> Ordering<S> reverse() {
    return (Ordering<S>) (Ordering) ReverseNaturalOrdering.INSTANCE;
  }

  @Override
  public String toString() {
    return "Ordering.natural()";
  }

}
