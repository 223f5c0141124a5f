/*
 * Exposes software properties of the same kinds as SoftwareData's fields, plus androidId and
 * initialSyncSubscription. The androidId getter carries @Throws(IOException), so Java callers see
 * a checked exception and must handle it.
 */
package pl.solberia.mimetec.domain.status

import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn

import java.io.IOException

import pl.solberia.mimetec.domain.status.update.UpdateStatus

import app.lorberen.SimSlotsData

import app.battery3.BatteryStatusDto

interface SoftwareInfoApi {
  val language: String
  val battery: BatteryStatusDto
  val simSlots: SimSlotsData
  val imei: String
  val carrier: String?
  val fcmToken: String
  val isRoaming: Boolean
  val operatingSystem: String

  @get:Throws(IOException::class)
  val androidId: String
  val availableRam: Long
  val availableStorage: String
  val mediaCardAvailableStorage: String?
  val isEncrypted: Boolean
  val buildNumber: String?
  val securityPatch: String
  val sdkVersion: Int
  val bootloader: String
  val initialSyncSubscription: SingleSubscribeOn<*>
  val updateStatus: UpdateStatus
}
