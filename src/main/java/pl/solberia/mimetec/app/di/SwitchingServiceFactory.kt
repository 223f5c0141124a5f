/*
 * Supplies either a DatabaseInitPreferences or a PhoneCallController. The public constructor that
 * is called fixes caseIndex: the KnoxSupportModule constructor sets 0, and the
 * LocationTrackerFactory constructor sets 1.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.location.LocationUseCase
import controller.PhoneCallController
import database2.DatabaseInitPreferences
import location2.LocationTrackerFactory
import javax.inject.Provider
import rx.scheduler.SchedulerProvider

/**
 * Provider whose [caseIndex] selects which binding [get] builds.
 */
public class SwitchingServiceFactory private constructor(
  private val caseIndex: Int,
  private val provider: Provider<*>,
  private val module: Any?,
) : Provider<Any> {
  /**
   * Here the module slot holds a Provider rather than a module. Case 1 calls get() on it for the
   * SchedulerProvider, while the LocationTrackerFactory argument supplies the LocationUseCase.
   */
  public constructor(provider: LocationTrackerFactory, module: Provider<*>) : this(1, provider, module)

  public constructor(module: KnoxSupportModule, provider: Provider<*>) : this(0, provider, module)

  override fun get(): Any = when ((caseIndex)) {
        0 -> {
            val module = this.module as KnoxSupportModule
            val context = this.provider.get() as Context
            DatabaseInitPreferences(context)
        }
        else -> {
            val locationUseCase = this.provider.get() as LocationUseCase
            val scheduler = (this.module as Provider<*>).get() as SchedulerProvider
            PhoneCallController(locationUseCase, scheduler)
        }
    }
}
