/*
 * Looks up the stored network record by the profile's info id; a null result makes
 * Maybe.fromCallable complete empty.
 */
package pl.solberia.mimetec.domain.wifi

import java.util.concurrent.Callable

class WifiGetCallable(
    private val remover: WifiProfileRemover,
    private val data: WifiProfileDelData,
) : Callable<WifiNetworkData?> {

    override fun call() = remover.repo.getById(data.profileData.info.id)
}
