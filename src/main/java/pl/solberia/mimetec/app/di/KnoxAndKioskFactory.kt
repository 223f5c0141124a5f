/*
 * Wraps one provider's result according to caseId. Case 0 builds KnoxCertificateInstaller from a
 * KnoxFacade, and any other value builds DisableKioskCommand from a DisableKioskUseCase.
 */
package pl.solberia.mimetec.app.di

import admin.keypair.KnoxCertificateInstaller
import app.knox.KnoxFacade
import app.kiosk3.DisableKioskUseCase
import kiosk2.DisableKioskCommand

class KnoxAndKioskFactory(
    private val owner: Any,
    private val provider: javax.inject.Provider<*>,
    private val caseId: Int
) : javax.inject.Provider<Any> {
    override fun get(): Any {
        return when (caseId) {
            0 -> KnoxCertificateInstaller(provider.get() as KnoxFacade)
            else -> DisableKioskCommand(provider.get() as DisableKioskUseCase)
        }
    }
}
