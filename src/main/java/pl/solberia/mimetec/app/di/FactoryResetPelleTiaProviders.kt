/*
 * Picks by switchId between two objects. For 0 it builds a FactoryResetProtectionAction from an
 * admin API and a session. For any other id it builds a PasswordAttemptContext from a PelleTia
 * repository and its dependencies. In both branches the first provider's value becomes the first
 * constructor argument.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.Session2
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies3
import pl.solberia.mimetec.domain.pelletia.PelleTiaRepository
import pl.solberia.mimetec.domain.pelletia.PasswordAttemptContext
import devicepolicy.wipe.FactoryResetProtectionAction

class FactoryResetPelleTiaProviders(
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val switchId: Int
): Provider<Any> {

    override fun get(): Any {
        return when (switchId) {
            0 -> {
                FactoryResetProtectionAction(firstProvider.get() as AdminApi, secondProvider.get() as Session2)
            }
            else -> {
                // Any nonzero id, for example 1 or 5, lands here.
                PasswordAttemptContext(firstProvider.get() as PelleTiaRepository, secondProvider.get() as PelleTiaDependencies3)
            }
        }
    }

}
