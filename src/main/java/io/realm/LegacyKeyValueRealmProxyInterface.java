package io.realm;

/**
 * Accessors of LegacyKeyValue, which implements this interface; its proxy reads and writes the fields
 * through them.
 */
public interface LegacyKeyValueRealmProxyInterface
{
  void N( String value );

  String Q();

  String c();

  void d( String value );

  Boolean j();

  void k( Boolean value );

  String q();

  void x( String value );
}
