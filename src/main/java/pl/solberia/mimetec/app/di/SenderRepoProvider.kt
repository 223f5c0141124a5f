/*
 * Builds a GeofencingZoneChangedUseCase on each get() from a ZoneChangeSender and a
 * GeofencingRepository, each cast from its concrete provider's result.
 */
package pl.solberia.mimetec.app.di

import app.geofence.GeofencingZoneChangedUseCase
import app.geofence.ZoneChangeSender
import app.action.GeofencingRepository
import kiosk.KioskModule

public class SenderRepoProvider(
  public val module: KioskModule,
  public val senderProvider: ZoneChangeSenderProvider,
  public val repoProvider: GeofencingRepositoryProvider,
) : javax.inject.Provider<Any> {
  override fun get(): Any {
    val sender = senderProvider.get() as ZoneChangeSender
    val repo = repoProvider.get() as GeofencingRepository
    
    // The sender is fetched before the repository, and a new use case is returned on every call.
    return GeofencingZoneChangedUseCase(sender, repo)
  }
}
