/*
 * Holds one snapshot of a device's software state: identifiers, OS and build details, memory and
 * storage figures, roaming, carrier, battery, SIM slots and update status. Nullable fields are
 * values that can be absent from the snapshot.
 */
package pl.solberia.mimetec.domain.status

import pl.solberia.mimetec.domain.status.update.UpdateStatus

import app.lorberen.SimSlotsData

import app.battery3.BatteryStatusDto

data class SoftwareData(
  val uid: String,
  val encryption: Boolean,
  val imei: String,
  val operatingSystem: String,
  val telNumber: String?,
  val language: String,
  val availableRam: Long,
  val availableStorage: String,
  val mediaCardAvailableStorage: String?,
  val roaming: Boolean,
  val fcmToken: String?,
  val carrier: String?,
  val battery: BatteryStatusDto,
  val simSlots: SimSlotsData?,
  val sdkVersion: Int,
  val buildNumber: String?,
  val bootloader: String?,
  val securityPatch: String?,
  val updateStatus: UpdateStatus,
)
