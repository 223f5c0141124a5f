/*
 * Each get() call wraps the Knox facade from its provider in a new RevokeOutgoingSms.
 */
package app.factory

import app.knox.KnoxFacade
import javax.inject.Provider
import qualarel.RevokeOutgoingSms

class KnoxProvider(
    private val module: ApnFetchSource,
    private val knoxApiProvider: Provider<KnoxFacade>
) : Provider<RevokeOutgoingSms> {

    override fun get(): RevokeOutgoingSms {
        val knoxApi = knoxApiProvider.get()
        return RevokeOutgoingSms(knoxApi)
    }
}
