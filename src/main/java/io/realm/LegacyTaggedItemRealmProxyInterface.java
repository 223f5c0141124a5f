package io.realm;

/**
 * Accessors of LegacyTaggedItem, which implements this interface; its proxy reads and writes the fields
 * through them.
 */
public interface LegacyTaggedItemRealmProxyInterface
{
  RealmList<String> K4();

  void o5( RealmList<String> value );

  String q();

  void x( String value );
}
