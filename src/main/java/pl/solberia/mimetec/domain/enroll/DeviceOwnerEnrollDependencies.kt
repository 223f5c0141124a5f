/*
 * Groups the device-owner enroller, the enroll context and the lock-task API so they can be passed
 * as one value.
 */
package pl.solberia.mimetec.domain.enroll

import pl.solberia.mimetec.domain.locktask.LockTaskApi
import pl.solberia.mimetec.domain.enroll.EnrollContext as SaveEnforceDeviceOwnerEnrollTask

class DeviceOwnerEnrollDependencies (
  val activateDeviceOwner: DeviceOwnerEnroller,
  val saveEnforceDeviceOwnerEnrollTask: SaveEnforceDeviceOwnerEnrollTask,
  val lockTaskApi: LockTaskApi
)
