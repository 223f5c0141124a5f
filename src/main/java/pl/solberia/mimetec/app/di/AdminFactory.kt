/*
 * Builds one of two objects on each get call, chosen by the caseIndex fixed at construction: an
 * admin API for case 0, or a ScepProfileEditCommand for any other index. The three untyped
 * providers are shared by both cases and cast to different types in each, so their names describe
 * only case 0.
 */
package pl.solberia.mimetec.app.di

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import app.devicecontrol.BroadcastApi
import certificate.CertificateManager
import app.repository.ProfileRepository
import javax.inject.Provider
import pl.solberia.mimetec.device.administrator.ActivateDeviceOwnerUseCase as DevicePolicyAdminApi
import pl.solberia.mimetec.device.administrator.FactoryResetProtectionApi
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.certificate.scep.ScepProfileEditCommand

class AdminFactory(
    private val target: Any,
    private val dpmProvider: Provider<*>,
    private val adminProvider: Provider<*>,
    private val broadcastApiProvider: Provider<*>,
    private val caseIndex: Int
) : Provider<Any> {
    override fun get(): Any {
        // Any value other than 0, negative ones included, takes the SCEP branch, where
        // broadcastApiProvider, dpmProvider and adminProvider supply the repository, certificate
        // manager and hook executor in that order; a provider yielding another type throws
        // ClassCastException here.
        return when (caseIndex) {
            0 -> {
                // Picks the admin API implementation by platform version
                val dpm = dpmProvider.get() as DevicePolicyManager
                val admin = adminProvider.get() as ComponentName
                val eventBus = broadcastApiProvider.get() as BroadcastApi
                // All three providers are resolved above before this check, so the broadcast API
                // is fetched even on the API 30 branch, which does not pass it on.
                if (BuildVersion.isAtLeastApi30()) {
                    DevicePolicyAdminApi(
                        dpm = dpm,
                        admin = admin,
                    )
                } else {
                    FactoryResetProtectionApi(
                        devicePolicyManager = dpm,
                        adminComponent = admin,
                        broadcastApi = eventBus,
                    )
                }
            }
            else -> ScepProfileEditCommand(
                profileDao = broadcastApiProvider.get() as ProfileRepository,
                certificatePort = dpmProvider.get() as CertificateManager,
                hookExecutor = adminProvider.get() as HookExecutor
            )
        }
    }
}
