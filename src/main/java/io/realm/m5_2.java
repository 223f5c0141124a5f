package io.realm;

/**
 * Accessors of LegacyTaggedItem, which implements this interface; its proxy reads and writes the fields
 * through them.
 */
public interface m5_2
{
  RealmList<String> K4();

  void o5( RealmList<String> value );

  String q();

  void x( String value );
}
