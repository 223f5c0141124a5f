package io.realm;

/**
 * Accessors of the item list model (app.kiosk.data.RealmItemList): setter and getter of its list.
 */
public interface RealmItemListRealmProxyInterface
{
  void B7( RealmList<app.kiosk.data.KioskElementEntity> value );

  RealmList<app.kiosk.data.KioskElementEntity> r5();
}
