package app.factory

import app.connectivity4.ConnectivityRepository
import app.knox.KnoxFacade
import app.profile2.PelleTiaContext
import app.profile2.RevokeRestrictions
import javax.inject.Provider as a_2

class RevokeProfileProvider(
    private val module: ApnFetchSource,
    private val revokeProfileProvider: a_2<RevokeRestrictions>,
    private val repoProvider: a_2<ConnectivityRepository>,
    private val knoxApiProvider: a_2<KnoxFacade>
) : a_2<PelleTiaContext> {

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
