/*
 * Implements KioskPolicy by forwarding each operation to DevicePolicyManager under one admin
 * component: pinning the launcher as home, keeping the screen awake while charging, locking the
 * volume and hiding or restoring the status bar. The locks come in on/off pairs, and the platform
 * throws SecurityException unless the admin is an owner.
 */
package app.kiosk2

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.UserManager
import android.provider.Settings

import app.admin.StatusBarPolicy

import pl.solberia.mimetec.domain.kiosk.KioskPolicy

class KioskDevicePolicy(
  private val devicePolicyManager: DevicePolicyManager,
  private val adminComponent: ComponentName,
  private val kioskLauncherComponent: ComponentName
) : KioskPolicy {
  
  override fun disableStatusBar() =
    StatusBarPolicy.disableStatusBar(devicePolicyManager, adminComponent)
  
  /**
   * The persistent filter makes the HOME intent resolve to the kiosk launcher without a chooser,
   * and it stays in place after a reboot.
   */
  override fun setHomeAsPreferred() =
    IntentFilter(Intent.ACTION_MAIN).apply {
      addCategory(Intent.CATEGORY_HOME)
      addCategory(Intent.CATEGORY_DEFAULT)
    }.let { filter ->
      devicePolicyManager.addPersistentPreferredActivity(
        adminComponent,
        filter,
        kioskLauncherComponent
      )
    }
  
  override fun enableStayOnWhilePluggedIn() =
    devicePolicyManager.setGlobalSetting(
      adminComponent,
      Settings.Global.STAY_ON_WHILE_PLUGGED_IN,
      "7"
    )
  
  /**
   * The setting is a bitmask of plug types, so 0 lets the screen sleep on any power source.
   */
  override fun disableStayOnWhilePluggedIn() =
    devicePolicyManager.setGlobalSetting(
      adminComponent,
      Settings.Global.STAY_ON_WHILE_PLUGGED_IN,
      "0"
    )
  
  override fun clearAdjustVolumeRestriction() =
    devicePolicyManager.clearUserRestriction(adminComponent, UserManager.DISALLOW_ADJUST_VOLUME)
  
  override fun restrictVolumeAdjust() =
    devicePolicyManager.addUserRestriction(adminComponent, UserManager.DISALLOW_ADJUST_VOLUME)
  
  /**
   * Lets the status bar back: the kiosk's end undoes disableStatusBar() with this.
   */
  override fun setStatusBarDisabled() {
    // Passing false is what re-enables the bar.
    devicePolicyManager.setStatusBarDisabled(adminComponent, false)
  }

}
