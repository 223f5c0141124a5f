/*
 * Run after a send completes, storing the data through setActiveProfile on the owner's applyTask.
 */
package app.enroll

import app.battery3.BatteryStatusDto

internal class LocalSaveTask(private val owner: EnrollDeps, private val data: BatteryStatusDto): io.reactivex.rxjava3.functions.Action {

  override fun run() {
    owner.outputPort.applyTask.setActiveProfile(data)
  }
}
