package io.realm;

/**
 * Accessors of LegacyVersionedText, which implements this interface; its proxy reads and writes the fields
 * through them.
 */
public interface LegacyVersionedTextRealmProxyInterface
{
  String F7();

  String J2();

  int a();

  void b( int value );

  void lb( String value );

  void v6( String value );
}
