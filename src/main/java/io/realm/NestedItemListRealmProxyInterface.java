package io.realm;

/**
 * Accessors of the nested item list model (app.kiosk.data.NestedItemList): getter and setter of its list.
 */
public interface NestedItemListRealmProxyInterface
{
  RealmList<app.kiosk.data.RealmItemList> Ra();

  void n8( RealmList<app.kiosk.data.RealmItemList> value );
}
