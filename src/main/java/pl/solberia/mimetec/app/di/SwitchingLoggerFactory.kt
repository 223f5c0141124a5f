package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.devicecontrol.DateTimeFormatter
import pl.solberia.mimetec.app.module_logger.SolberiaCmdLogger
import pl.solberia.mimetec.domain.api.AdminApi
import app.policy5.PolicyRepository
import admin.AdminRepoSource
import javax.inject.Provider

/**
 * Provider whose [caseIndex] selects which binding [get] builds.
 */
public class SwitchingLoggerFactory(
  private val module: Any?,
  private val firstProvider: Provider<*>,
  private val secondProvider: Provider<*>,
  private val caseIndex: Int,
) : Provider<Any> {
  /**
   * 0 builds SolberiaCmdLogger and any other index builds AdminRepoSource. Both providers are read
   * on every call, and each call constructs a new object.
   */
  override fun get(): Any = when ((caseIndex)) {
        0 -> {
            val module = this.module as LoggerModule
            val config = this.firstProvider.get() as LoggerConfig
            val calendarApi = this.secondProvider.get() as DateTimeFormatter
            SolberiaCmdLogger(config, calendarApi)
        }
        else -> {
            val module = this.module as SecurityProviderModule
            val policyRepo = this.firstProvider.get() as PolicyRepository
            val adminApi = this.secondProvider.get() as AdminApi
            AdminRepoSource(policyRepo, adminApi)
        }
    }
}
