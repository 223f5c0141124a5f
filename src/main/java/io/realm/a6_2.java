/*
 * Declares two Integer-returning accessors and two Integer-accepting setters for implementers.
 */
package io.realm;

public interface a6_2
{
  Integer B2();

  void G3( Integer value );

  Integer q8();

  void y4( Integer value );
}
