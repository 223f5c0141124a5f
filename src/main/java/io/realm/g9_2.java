package io.realm;

/**
 * Accessors of the item list model (app.kiosk.data.RealmItemList): setter and getter of its list.
 */
public interface g9_2
{
  void B7( RealmList<app.kiosk.data.KioskElementEntity> value );

  RealmList<app.kiosk.data.KioskElementEntity> r5();
}
