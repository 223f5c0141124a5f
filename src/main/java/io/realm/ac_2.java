/*
 * Declares three String-returning accessors and three String-accepting setters for implementers.
 */
package io.realm;

public interface ac_2
{
  void R( String value );

  void jb( String value );

  String l7();

  String p();

  void u( String value );

  String z();
}
