package io.realm;

/**
 * Accessors of the date and user name model (app.kiosk.data.UserActionRecord).
 */
public interface UserActionRecordRealmProxyInterface
{
  void D( String value );

  String W9();

  void c8( String value );

  String l();
}
