/*
 * Declares two String-returning accessors and two String-accepting setters for implementers.
 */
package io.realm;

public interface a4_2
{
  void J( String value );

  String L();

  String P();

  void T( String value );
}
