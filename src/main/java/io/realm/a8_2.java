/*
 * Declares one getter and one setter each for a Long and a String value.
 */
package io.realm;

public interface a8_2
{
  void L6( Long value );

  Long f();

  void n( String value );

  String o();
}
