package io.realm;

/**
 * Accessors of LegacyEntryHolder, which implements this interface; its proxy reads and writes the fields
 * through them.
 */
public interface LegacyEntryHolderRealmProxyInterface
{
  void E9( Double value );

  migration.IntPair S4();

  Double T2();

  RealmList<app.prefs.StringValue> V4();

  String e();

  void e9( migration.IntPair value );

  void h( String value );

  void y8( RealmList<app.prefs.StringValue> value );
}
