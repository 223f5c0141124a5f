/*
 * Serves a security patch source, a files-profile bulk remover or a preferences repository, chosen
 * by id, from two upstream providers. For id 0 the two providers are alternative implementations,
 * and only one is read, depending on the running API level. For the other ids both are read and
 * passed as constructor arguments.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.Preconditions
import javax.inject.Provider
import app.settings2.HttpReactionMapper as PrefsMapper
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.cmd.files.FilesProfileBulkRemover
import pl.solberia.mimetec.domain.files.FileInfoSaver as RemoveFilesProfile
import app.settings2.PrefsSettingsRepository as PrefsRepository
import device.security.SecurityPatchSource
import app.repository.KeyValueStore as PrefsLocalDao
import app.repository.ProfileRepository

internal class SwitchingProviderSecurityPatch(
  val module: Any,
  val firstProvider: Provider<*>,
  val secondProvider: Provider<*>,
  val id: Int
) : Provider<Any> {

  override fun get(): Any = when (id) {
    // Id 0 requires module to be a KnoxSupportModule, and any other module type fails this cast
    // before selection runs.
    0 -> selectSecurityPatch(module as KnoxSupportModule, firstProvider, secondProvider)
    1 -> {
      val profileDao = firstProvider.get() as ProfileRepository
      val removeFilesProfile = secondProvider.get() as RemoveFilesProfile
      FilesProfileBulkRemover(profileDao, removeFilesProfile)
    }
    else -> {
      val prefsLocalDao = firstProvider.get() as PrefsLocalDao
      val mapper = secondProvider.get() as PrefsMapper
      PrefsRepository(prefsLocalDao, mapper)
    }
  }

  companion object {
    // Picks the security patch source matching the device's API level.
    @JvmStatic
    fun selectSecurityPatch(
      module: KnoxSupportModule,
      securityPatchPreM: Provider<*>,
      securityPatchM: Provider<*>
    ): SecurityPatchSource {
      val securityPatch: SecurityPatchSource
      // On API 23 or later only the second provider is called. Below that only the first is
      // called, so each call reads exactly one provider.
      if (BuildVersion.isAtLeastApi23()) {
        securityPatch = securityPatchM.get() as SecurityPatchSource
      } else {
        securityPatch = securityPatchPreM.get() as SecurityPatchSource
      }
      Preconditions.checkNotNullFromProvides(securityPatch)
      return securityPatch
    }
  }
}
