/*
 * Creates a VerificationErrorHandler on each get() from a PortHolder, an EventBus and an
 * ErrorCallbacks logger taken from the three providers.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.foundation.text.selection.PlayIntegrityModule
import pl.solberia.mimetec.feature.playintegrity.domain.VerificationErrorHandler
import app.reactive.PortHolder
import events.EventBus
import app.command3.ErrorCallbacks

public class PlayIntegrityProvider(
  public val module: PlayIntegrityModule,
  public val repositoryProvider: javax.inject.Provider<PortHolder>,
  public val eventBusProvider: javax.inject.Provider<EventBus>,
  public val exceptionLoggerProvider: MiscServiceProvider2,
) : javax.inject.Provider<Any> {
  override fun get(): Any {
    val holder = repositoryProvider.get()
    val bus = eventBusProvider.get()
    // MiscServiceProvider2's result is cast, so it must produce an ErrorCallbacks or this line
    // throws ClassCastException.
    val logger = exceptionLoggerProvider.get() as ErrorCallbacks
    
    // A new handler is returned per call; all three dependencies are fetched before construction.
    return VerificationErrorHandler(holder, bus, logger)
  }
}
