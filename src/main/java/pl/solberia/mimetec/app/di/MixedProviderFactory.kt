/*
 * Returns one of three objects by variant: a PackagePermissionsAdapter over a PackageManager for
 * 0, the resolved GeofencingProfileCommand unchanged for 1, and a StartAppCommand over
 * ApplicationDependencies for anything else.
 */
package pl.solberia.mimetec.app.di

import mdm.adapter.PackagePermissionsAdapter
import android.content.pm.PackageManager
import androidx.compose.animation.core.CommandHandlerModule
import com.google.gson.internal.t_2
import geofencing.profile.GeofencingProfileCommand
import javax.inject.Provider
import pl.solberia.mimetec.domain.application.ApplicationDependencies
import pl.solberia.mimetec.domain.cmd.application.StartAppCommand

class MixedProviderFactory(
  val module: Any,
  val provider: Provider<*>,
  val variant: Int
) : Provider<Any> {
  override fun get(): Any {
    return when(variant) {
      0 -> {
        val appModule = this.module as AppModule
        val manager = this.provider.get() as PackageManager
        PackagePermissionsAdapter(manager)
      }
      1 -> {
        val commandModule = this.module as CommandHandlerModule
        val cmd = this.provider.get() as GeofencingProfileCommand
        cmd
      }
      else -> {
        // In this branch module must be a t_2, and any other module type throws ClassCastException
        // before the dependency is read.
        val startAppModule = this.module as t_2
        val applicationDependencies = this.provider.get() as ApplicationDependencies
        StartAppCommand(applicationDependencies)
      }
    }
  }
}
