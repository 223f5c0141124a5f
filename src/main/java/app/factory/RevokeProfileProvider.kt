package app.factory

import app.connectivity4.ConnectivityRepository
import app.knox.KnoxFacade
import app.profile2.PelleTiaContext
import app.profile2.RevokeRestrictions
import javax.inject.Provider

class RevokeProfileProvider(
    private val module: ApnFetchSource,
    private val revokeProfileProvider: Provider<RevokeRestrictions>,
    private val repoProvider: Provider<ConnectivityRepository>,
    private val knoxApiProvider: Provider<KnoxFacade>
) : Provider<PelleTiaContext> {

    /**
     * Each call yields a new PelleTiaContext. It is built from the revoke restrictions,
     * connectivity repository and Knox facade, requested in that order.
     */
    override fun get(): PelleTiaContext {
        val revokeProfile = revokeProfileProvider.get()
        val repo = repoProvider.get()
        val knoxApi = knoxApiProvider.get()
        return PelleTiaContext(revokeProfile, repo, knoxApi)
    }
}
