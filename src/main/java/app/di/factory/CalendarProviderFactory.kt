package app.di.factory

import app.devicecontrol.CalendarApi
import restrictions.RestrictionContext
import restrictions.RestrictionHandler
import pl.solberia.mimetec.domain.location.restrictions.enable.DefaultEnableRestriction

/**
 * Creates [RestrictionHandler] instances.
 *
 * @param module Module the instance is provided by.
 * @param contextProvider Provider for the [RestrictionContext] component.
 * @param calendarApiProvider Provider for the [CalendarApi] component.
 * @param unsuspendProvider Provider for the [DefaultEnableRestriction] component.
 * @see [RestrictionHandler]
 */
class CalendarProviderFactory(
  private val module: com.google.android.gms.measurement.internal.RestrictionFlowModule,
  private val contextProvider: javax.inject.Provider<RestrictionContext>,
  private val calendarApiProvider: javax.inject.Provider<CalendarApi>,
  private val unsuspendProvider: UnsuspendProviderFactory
): javax.inject.Provider<RestrictionHandler> {

  /**
   * Each call builds a new RestrictionHandler and calls get() on every provider again.
   */
  override fun get(): RestrictionHandler {

    // The arguments must stay in constructor order: context, calendar API, then the unsuspend
    // restriction.
    return RestrictionHandler(
      contextProvider.get(),
      calendarApiProvider.get(),
      unsuspendProvider.get()
    )
  }
}
