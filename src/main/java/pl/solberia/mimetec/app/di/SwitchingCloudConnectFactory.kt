/*
 * Serves two unrelated bindings from one class. Index 0 builds a PlayIntegrityRepository from a
 * RegistrationGateway and a Gson; every other index, for example 1 or -1, builds a CloudConnect
 * from a ResetScheduler and an AdminApi. The two untyped providers change meaning with the index.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.foundation.text.selection.PlayIntegrityModule
import factory.FactoryModule
import app.integrity.PlayIntegrityRepository
import app.wifi3.ResetScheduler
import com.google.gson.Gson
import logout.RegistrationGateway
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.cloudmessaging.CloudConnect
import javax.inject.Provider

/**
 * Provider whose [caseIndex] selects which binding [get] builds.
 */
public class SwitchingCloudConnectFactory(
  private val module: Any?,
  private val firstProvider: Provider<*>,
  private val secondProvider: Provider<*>,
  private val caseIndex: Int,
) : Provider<Any> {
  override fun get(): Any = when ((caseIndex)) {
        0 -> {
            // The module cast runs before either provider is read, so a null or wrongly typed
            // module makes get() throw without touching the providers.
            val module = this.module as PlayIntegrityModule
            val httpApi = this.firstProvider.get() as RegistrationGateway
            val gson = this.secondProvider.get() as Gson
            PlayIntegrityRepository(httpApi, gson)
        }
        else -> {
            val module = this.module as FactoryModule
            val taskSync = this.firstProvider.get() as ResetScheduler
            val adminApi = this.secondProvider.get() as AdminApi
            CloudConnect(taskSync, adminApi)
        }
    }
}
