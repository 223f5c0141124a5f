/*
 * Yields one of three objects chosen by switchId. Case 0 passes the BackupPostPartedCommand
 * through unchanged, case 1 wraps a Gson in ApplyProfileActionMapper, and any other value wraps a
 * Geocoder in GeocoderLocationResolver.
 */
package pl.solberia.mimetec.app.di

import android.location.Geocoder
import com.google.gson.Gson
import geo.GeocoderModule
import app.location2.GeocoderLocationResolver
import javax.inject.Provider
import kiosk.KioskModule
import app.geofencing.mapper.ApplyProfileActionMapper
import pl.solberia.mimetec.domain.backup.BackupPostPartedCommand

class BackupProvidersFactory constructor(
  val module: Any,
  val provider: Provider<*>,
  val switchId: Int
) : Provider<Any> {
  /**
   * Each branch casts provider.get() to its own type. The provider must match the switchId given,
   * or get() throws ClassCastException rather than failing at construction.
   */
  override fun get(): Any = when (switchId) {
    0 -> {
  val mod = module as androidx.compose.animation.core.CommandHandlerModule
      val backupPostPartedCommand = provider.get() as BackupPostPartedCommand
      backupPostPartedCommand }

    1 -> {
  val mod = module as KioskModule
      val gson = provider.get() as Gson
      ApplyProfileActionMapper(gson)
    }

    else -> {
  val mod = module as GeocoderModule
      val geocoder = provider.get() as Geocoder
      GeocoderLocationResolver(geocoder)
    }
  }
}
