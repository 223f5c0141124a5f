package io.realm;

/**
 * Accessors of LegacyCounter, which implements this interface; its proxy reads and writes the fields
 * through them.
 */
public interface LegacyCounterRealmProxyInterface
{
  void D0( int value );

  long a2();

  int t();

  void z5( long value );
}
