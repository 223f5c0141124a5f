/*
 * Declares one int-returning accessor and one int-accepting setter for implementers.
 */
package io.realm;

public interface a5_2
{
  int j4();

  void r3( int value );
}
