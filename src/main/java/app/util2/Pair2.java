package app.util2;

/**
 * Container to ease passing around a tuple of two objects. This object provides a sensible
 * implementation of equals(), returning true if equals() is true on each of the contained objects
 * and the types match.
 */
public final class Pair2<F, S> {
  public final F first;
  public final S second;

  public Pair2(F first, S second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Pair2)) {
      return false;
    }
    Pair2<?, ?> p = (Pair2<?, ?>) o;
    // Null matches only null; otherwise the argument's components decide through their own equals.
    return (p.first == first || (p.first != null && p.first.equals(first)))
        && (p.second == second || (p.second != null && p.second.equals(second)));
  }

  @Override
  public int hashCode() {
    // XOR gives swapped pairs the same hash, and a pair of two equal values hashes to 0.
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }

}
