package io.realm;

/**
 * Accessors of LegacyNamedFlagV2, which implements this interface; its proxy reads and writes the fields
 * through them.
 */
public interface LegacyNamedFlagV2RealmProxyInterface
{
  Boolean Ed();

  void Qb( Boolean value );

  String c();

  void d( String value );
}
