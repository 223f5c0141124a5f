/*
 * Declares two String-returning accessors and two String-accepting setters for implementers.
 */
package io.realm;

public interface aa_2
{
  String Ad();

  void J0( String value );

  String L0();

  void z7( String value );
}
