/*
 * Declares getters and setters over Boolean, Integer and String values for implementers.
 */
package io.realm;

public interface a7_2
{
  void E7( Boolean value );

  Integer P0();

  void Z8( Integer value );

  String c();

  void d( String value );

  Boolean h0();

  void j3( Boolean value );

  Boolean t3();
}
