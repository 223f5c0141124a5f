/*
 * Combines a DualSimPelleTia and a PolicyRepository into a new PelleTiaDependencies on each get
 * call.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.pelletia.DualSimPelleTia
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies
import app.policy5.PolicyRepository

class PelleTiaFactory4(val module: AppModule3, dualSimProvider: DualSimPelleTiaFactory, repoProvider: PolicyRepositoryFactory) : javax.inject.Provider<PelleTiaDependencies> {
    /**
     * The concrete factories passed in are kept only as Providers, so get reads both dependencies
     * through the Provider interface.
     */
    val dualSimProvider: javax.inject.Provider<DualSimPelleTia> = dualSimProvider
    val repoProvider: javax.inject.Provider<PolicyRepository> = repoProvider

    override fun get(): PelleTiaDependencies = PelleTiaDependencies(dualSimProvider.get(), repoProvider.get())
}
