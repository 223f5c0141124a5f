/*
 * Declares accessors for implementers: eight String-returning methods and eight String-accepting
 * setters. It also has one getter and one setter each for a primitive int and a primitive boolean.
 */
package io.realm;

public interface a9_2
{
  void Cd( String value );

  String Db();

  String I3();

  String M6();

  String T5();

  void Wc( String value );

  void Zc( String value );

  void b7( String value );

  void e3( String value );

  void h4( String value );

  String m9();

  String o6();

  void o7( int value );

  void p7( String value );

  int r7();

  boolean s6();

  void s7( boolean value );

  void u5( String value );

  String w6();

  String z3();
}
