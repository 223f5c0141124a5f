/*
 * Chooses among three outputs by variant. A value of 0 builds a RestrictionMapper from Gson, 1
 * returns the resolved PolicyAddCommand unchanged, and any other value builds a BroadcastLogger
 * from a LoggerConfig.
 */
package pl.solberia.mimetec.app.di

import app.restriction.storage.RestrictionMapper as SortedAlarmFlow
import androidx.compose.animation.core.CommandHandlerModule
import com.google.gson.Gson
import javax.inject.Provider
import pl.solberia.mimetec.app.di.AlarmSingleSource as alarmSingleSource
import app.config.LoggerConfig
import pl.solberia.mimetec.app.module_logger.BroadcastLogger
import pl.solberia.mimetec.domain.cmd.policy.PolicyAddCommand

class GsonProviderFactory(
  val module: Any,
  val provider: Provider<*>,
  val variant: Int
) : Provider<Any> {
  override fun get(): Any {
    return when(variant) {
      0 -> {
        // SortedAlarmFlow is an import alias for RestrictionMapper, and alarmSingleSource is an
        // import alias for AlarmSingleSource.
        val alarmSingleSource = this.module as alarmSingleSource
        val gson = this.provider.get() as Gson
        SortedAlarmFlow(gson)
      }
      1 -> {
        val commandModule = this.module as CommandHandlerModule
        val cmd = this.provider.get() as PolicyAddCommand
        cmd
      }
      else -> {
        val placeholderModuleTwo = this.module as PlaceholderModuleTwo
        val config = this.provider.get() as LoggerConfig
        BroadcastLogger(config)
      }
    }
  }
}
