/*
 * Runs one of three unrelated jobs chosen by kind and returns the result untyped; a controller or
 * dto of the wrong type for that branch fails with ClassCastException at its cast.
 */
package app.wifi

import android.net.wifi.WifiConfiguration
import java.text.ParseException
import java.util.concurrent.Callable
import android.os.RemoteException
import app.messenger.MessengerResult
import app.messenger.MessengerTaskRunner
import domain.task.result.TaskOptions
import pl.solberia.mimetec.feature.datausage.domain.GenerateDataUsageReport
import storage.DataUsageRequestDto

class AddNetworkCall(private val kind: Int, private val controller: Any, private val dto: Any?) : Callable<Any> {
  @Throws(RemoteException::class, ParseException::class)
  override fun call(): Any {
    return when(kind) {
      // Returns the id addNetwork assigns the new configuration, which the platform gives as -1
      // when the network is not added.
      0 -> (controller as WifiService)
          .wifiManager
          .addNetwork(dto as WifiConfiguration)
      1 -> (controller as MessengerTaskRunner.TaskHolder).let { holder ->
        val error = dto as Throwable
        holder.messengerTask.from.let { from ->
          with(MessengerResult(from, TaskOptions(true, false, error.message))) {
            // Sets schedule on the result's options to the holder's task and stores the options
            // back before the MessengerResult is returned.
            val options = this.result
            options.schedule = holder.messengerTask.task
            this.result = options
            this
          }
        }
      }
      else -> with(GenerateDataUsageReport) {
          (dto as GenerateDataUsageReport).buildResponse(controller as DataUsageRequestDto)
      }
    }
  }
}
