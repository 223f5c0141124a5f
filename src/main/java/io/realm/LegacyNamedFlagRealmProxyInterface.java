package io.realm;

/**
 * Accessors of LegacyNamedFlag, which implements this interface; its proxy reads and writes the fields
 * through them.
 */
public interface LegacyNamedFlagRealmProxyInterface
{
  String c();

  void d( String value );

  Boolean j();

  void k( Boolean value );
}
