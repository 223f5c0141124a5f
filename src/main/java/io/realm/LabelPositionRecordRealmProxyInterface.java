package io.realm;

/**
 * Accessors of the label and position model (app.kiosk.data.LabelPositionRecord).
 */
public interface LabelPositionRecordRealmProxyInterface
{
  void P2( String value );

  Long f2();

  void n3( Long value );

  String xc();
}
