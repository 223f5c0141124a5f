package app.factory

import app.knox.KnoxFacade
import javax.inject.Provider as a_2
import qualarel.RevokeOutgoingSms

class KnoxProvider(
    private val module: ApnFetchSource,
    private val knoxApiProvider: a_2<KnoxFacade>
) : a_2<RevokeOutgoingSms> {

    /**
     * Returns a new RevokeOutgoingSms per call, built on the Knox facade.
     */
    override fun get(): RevokeOutgoingSms {
        val knoxApi = knoxApiProvider.get()
        return RevokeOutgoingSms(knoxApi)
    }
}
