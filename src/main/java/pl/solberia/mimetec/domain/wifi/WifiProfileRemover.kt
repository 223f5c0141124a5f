/*
 * Removes a profile's system Wi‑Fi network. It looks up the stored record, removes the network by
 * its id or else by SSID, and runs the install-status action on completion.
 */
package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import pl.solberia.mimetec.domain.cmd.application.InstallStatusAction
import app.wifi3.WifiRepository

class WifiProfileRemover(val wifiApi: WifiRepository, val repo: WifiProfileRepository) {

    /**
     * A missing record becomes a default with id -1, which makes WifiLookupMapper remove by SSID
     * instead of by id.
     */
    fun remove(data: WifiProfileDelData): Completable {
        return Maybe.fromCallable<WifiNetworkData>(WifiGetCallable(this, data))
            .defaultIfEmpty(WifiNetworkData(-1, -1))
            .flatMapCompletable(WifiLookupMapper(this, data))
            .onErrorResumeNext(UnableToRemoveFallbackMapper(this))
            .doOnComplete(InstallStatusAction(1, this, data))
    }
}
