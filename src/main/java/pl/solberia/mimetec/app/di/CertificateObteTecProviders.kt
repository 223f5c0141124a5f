/*
 * Dispatches on switchId to build a ValvoRioProfileEdit for 0, an OnMdmUpdatedHandler for 1, or a
 * QuarantineRepository for any other id. All three branches read the first, second and third
 * providers in that order and cast each result. The types bound to the three slots must therefore
 * match the branch that the switchId selects.
 */
package pl.solberia.mimetec.app.di

import certificate.CertificateManager
import javax.inject.Provider
import logout.RegistrationGateway
import pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.certificate.valvorio.ValvoRioProfileEdit
import pl.solberia.mimetec.domain.obtetec.ApplicationFilesHelper
import pl.solberia.mimetec.domain.obtetec.OnMdmUpdatedHandler
import app.quarantine2.QuarantineRepository
import app.repository.ProfileRepository
import app.services.FileStorage
import app.sync3.EnvelopeMapper
import app.sync3.EnvelopeNormalizer

class CertificateObteTecProviders(
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
    val switchId: Int
): Provider<Any> {

    override fun get(): Any {
        return when (switchId) {
            0 -> {
                // The fetch order differs from the constructor order.
                // ValvoRioProfileEdit takes the profile repository first, then the
                // certificate manager, then the hook executor.
                val outputPort = firstProvider.get() as CertificateManager
                val profileDao = secondProvider.get() as ProfileRepository
                val hookExecutor = thirdProvider.get() as HookExecutor
                ValvoRioProfileEdit(profileDao, outputPort, hookExecutor)
            }

            1 -> {
                // For id 1 the slots map straight onto the constructor order: file storage,
                // application files helper, installation policy restorer.
                OnMdmUpdatedHandler(firstProvider.get() as FileStorage, secondProvider.get() as ApplicationFilesHelper, thirdProvider.get() as AppInstallationPolicyRestorer)
            }
            else -> {
                // Any id other than 0 or 1 lands here, for example 2 or -1. The slots are then
                // read as registration gateway, envelope mapper and envelope normalizer.
                QuarantineRepository(firstProvider.get() as RegistrationGateway, secondProvider.get() as EnvelopeMapper, thirdProvider.get() as EnvelopeNormalizer)
            }
        }
    }

}
