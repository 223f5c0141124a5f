/*
 * Serves four bindings by providerIndex, each built from two delegates: UninstallCertificates,
 * RegTypeValidator, NotificationDeps or SettingsDependencies. Each get call fetches delegateOne,
 * then delegateTwo, and passes both in that order to a new instance. The module is cast for its
 * type and otherwise only referenced.
 */
package pl.solberia.mimetec.app.di

import androidx.constraintlayout.compose.RootCheckModule
import certificate.CertificateManager
import configuration.ManagedConfigModule
import javax.inject.Provider
import kiosk.KioskModule as KioskModule2
import app.management.ApplicationManager
import app.notification.locale.NotificationDeps
import pl.solberia.mimetec.app.notification.NotificationChannelManager
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsDependencies
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.configuration.ManagedConfigDao
import pl.solberia.mimetec.domain.application.configuration.UninstallCertificates
import pl.solberia.mimetec.domain.enroll.RegTypeValidator
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.locktask.LockTaskApi
import app.restriction.settings.ProviderSnapshot

/** Builds the binding selected by [providerIndex]. */
public class ServiceProviderFactoryAa(
  public val `module`: Any,
  public val delegateOne: Provider<*>,
  public val delegateTwo: Provider<*>,
  public val providerIndex: Int,
) : Provider<Any?> {
  /**
   * The two delegates carry different types in every branch, so a factory works only with the
   * index its providers were wired for. Any index above 2 or below 0 goes to the
   * SettingsDependencies branch.
   */
  public override fun `get`(): Any? {
    when (providerIndex) {
      0 -> {
        val moduleParam = `module` as ManagedConfigModule
        val certificatePort = delegateOne.get() as CertificateManager
        val managedConfigDao = delegateTwo.get() as ManagedConfigDao
        moduleParam::class
        return UninstallCertificates(certificatePort, managedConfigDao)
      }
      1 -> {
        val moduleParam = `module` as ModuleMarker
        val adminApi = delegateOne.get() as AdminApi
        val knoxSupportInfoApi = delegateTwo.get() as ProviderSnapshot
        moduleParam::class
        return RegTypeValidator(adminApi, knoxSupportInfoApi)
      }
      2 -> {
        val moduleParam = `module` as RootCheckModule
        // Index 2 casts delegateOne to NotificationChannelManager and delegateTwo to
        // PublishEventBus, so providers given in the reverse order would fail with
        // ClassCastException.
        val manager = delegateOne.get() as NotificationChannelManager
        val bus = delegateTwo.get() as PublishEventBus
        moduleParam::class
        return NotificationDeps(manager, bus)
      }
      else -> {
        val moduleParam = `module` as KioskModule2
        val lockTaskApi = delegateOne.get() as LockTaskApi
        val applicationsPort = delegateTwo.get() as ApplicationManager
        moduleParam::class
        return SettingsDependencies(lockTaskApi, applicationsPort)
      }
    }
  }
}
