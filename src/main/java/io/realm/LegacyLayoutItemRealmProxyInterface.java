package io.realm;

/**
 * Accessors of LegacyLayoutItem, which implements this interface; its proxy reads and writes the fields
 * through them.
 */
public interface LegacyLayoutItemRealmProxyInterface
{
  void I7( Boolean value );

  String Ic();

  void S7( String value );

  Integer U8();

  Boolean Ub();

  int a();

  void a7( String value );

  void ad( Integer value );

  void b( int value );

  String id();
}
