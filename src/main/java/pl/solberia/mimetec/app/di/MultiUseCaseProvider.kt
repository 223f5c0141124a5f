/*
 * Builds one of five objects per get() call, chosen by caseId, from two generic providers whose
 * expected value types change with the case. Cases 0 to 3 cast the two values and pass them to
 * FilesProfileAddCommand, WifiController, the ClearDataPolicy imported as PrefsPublisher, or
 * BearerRemover. Any other caseId builds a PermissionStore from the two values and a third value
 * read through module. The secondary constructor creates that last setup with caseId 4.
 */
package pl.solberia.mimetec.app.di

import certificate.CertificateRepository
import app.policy.clear.ClearDataPolicy as PrefsPublisher
import pl.solberia.mimetec.data.cmd.files.FilesProfileAddCommand
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.mtp.ReactionHandler
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus
import pl.solberia.mimetec.feature.certificates.domain.usecase.BearerRemover
import pl.solberia.mimetec.mvp.permission.PermissionPrefs
import pl.solberia.mimetec.mvp.permission.PermissionStore
import pl.solberia.mimetec.mvp.permission.PermissionsContainer
import pl.solberia.mimetec.mvp.permission.PermissionsContainerProvider
import app.permission4.PermissionFlagStore
import javax.inject.Provider
import app.repository.KeyValueStore
import security.serial.SerialInfo
import app.services.FileStorage
import app.wifi3.WifiRepository
import app.fenbenia.WifiController

class MultiUseCaseProvider(
  val module: Any?,
  val firstProvider: Provider<*>,
  val secondProvider: Provider<*>,
  val caseId: Int,
) : Provider<Any> {
  // Permission store variant: the module slot holds the flag store provider.
  constructor(firstProvider: Provider<*>, module: PolicyManagerFactory2) : this(module,firstProvider,
      PermissionsContainerProvider.Holder.INSTANCE,4)

  /**
   * Example: caseId 2 needs firstProvider to yield a KeyValueStore and secondProvider a
   * PublishEventBus. A mismatch throws ClassCastException.
   */
  override fun get(): Any = when(caseId) {
    0 -> {
      FilesProfileAddCommand((firstProvider.get() as FileStorage), (secondProvider.get() as SerialInfo))
    }
    1 -> {
      WifiController((firstProvider.get() as WifiRepository), (secondProvider.get() as ReactionHandler))
    }
    2 -> {
      PrefsPublisher((firstProvider.get() as KeyValueStore), (secondProvider.get() as PublishEventBus))
    }
    3 -> {
      BearerRemover((firstProvider.get() as CertificateRepository), (secondProvider.get() as CertificateChangeEventBus))
    }
    else -> {
      // Reached with caseId 4 from the secondary constructor, or with any caseId outside 0 to 3.
      // That constructor puts PermissionsContainerProvider.Holder.INSTANCE in secondProvider.
      val permissionPrefs = firstProvider.get()
      val permissionFlagAdapter = secondProvider.get()
      // Here module must implement Provider and its get() must yield a PermissionFlagStore. A module of
      // any other type throws ClassCastException.
      val tokenExpirationTimeProvider = (module as Provider<*>).get() as PermissionFlagStore
      PermissionStore((permissionPrefs as PermissionPrefs), (permissionFlagAdapter as PermissionsContainer), tokenExpirationTimeProvider)
    }
  }
}
