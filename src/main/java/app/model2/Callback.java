/*
 * Declares a single dispatch method and an empty nested marker interface.
 */
package app.model2;

public interface Callback {
  void dispatch();

  interface Marker {}
}
