/*
 * Assembles a DeviceOwnerSecurityPolicy from eight dependencies each time get() is called. Seven
 * of them are fetched immediately from their providers. The LorbeRenHandler is handed over as a
 * lazy value, so it is created only if the policy reads it.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.DoubleCheck
import app.devicecontrol.Session2
import javax.inject.Provider
import app.keyguard.LockScreenModeListener
import app.knox.KnoxFacade
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.pelletia.DualSimPelleTiaHolder
import app.security.policy.AndroidSecurityPolicyApi
import app.security.policy.DeviceOwnerSecurityPolicy
import app.lorberen.LorbeRenHandler
import systemupdate.SystemUpdateApi

class SecurityPolicyFactory(
    val module: SecurityProviderModule,
    val adminApiProvider: Provider<AdminApi>,
    val knoxApiProvider: Provider<KnoxFacade>,
    val factoryResetProvider: Provider<Session2>,
    securityPolicyProvider: DeviceEncryptionProvider,
    dualSimPolicyProvider: DualSimPelleTiaHolderProvider,
    val lorbeRenProvider: Provider<LorbeRenHandler>,
    val keyguardModeProvider: Provider<LockScreenModeListener>,
    val systemUpdatePolicyProvider: Provider<SystemUpdateApi>
) : Provider<Any> {
  /**
   * These two fields store the concrete provider classes as Provider of their value type, so get()
   * can read them without casts.
   */
  val securityPolicyProvider: Provider<AndroidSecurityPolicyApi> = securityPolicyProvider
  val dualSimPolicyProvider: Provider<DualSimPelleTiaHolder> = dualSimPolicyProvider

  override fun get(): Any {
    val api: AdminApi = adminApiProvider.get()
    val knoxFacade: KnoxFacade = knoxApiProvider.get()
    val session: Session2 = factoryResetProvider.get()
    val androidSecurityPolicyApi: AndroidSecurityPolicyApi = securityPolicyProvider.get()
    val dualSimPelleTia: DualSimPelleTiaHolder = dualSimPolicyProvider.get()
    // Unlike the other dependencies, lorbeRenProvider is not called with get() here. It is
    // passed through DoubleCheck.lazy and then toLazy() into the policy.
    val lorbeRenLazy = DoubleCheck.lazy(lorbeRenProvider)
    val keyguardNotificationModeApi: LockScreenModeListener = keyguardModeProvider.get()
    val systemUpdatePolicyApi: SystemUpdateApi = systemUpdatePolicyProvider.get()
    // DoubleCheck.lazy caches the first value it obtains, so repeated reads through this wrapper
    // call lorbeRenProvider at most once.
    return DeviceOwnerSecurityPolicy(api, knoxFacade, session, androidSecurityPolicyApi, dualSimPelleTia,
      lorbeRenLazy.toLazy(), keyguardNotificationModeApi, systemUpdatePolicyApi)
  }
}
