package zip.model;

/**
 * Holds an {@code int} and a {@code boolean} value.
 */
@SuppressWarnings("ClassCanBeRecord")
public final class IntBooleanPair {
  /**
   * Both fields are final, so an instance never changes after construction.
   */
  public final int first;
  public final boolean second;

  public IntBooleanPair(int x, boolean y) {
    this.first = x;
    this.second = y;
  }
}
