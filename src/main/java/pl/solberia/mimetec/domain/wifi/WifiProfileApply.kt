/*
 * Holds the Wi-Fi, repository, remote profile, certificate and encoding dependencies that this
 * package's step classes reach through it, and starts the add flow.
 */
package pl.solberia.mimetec.domain.wifi

import app.certificates.LegacyCertificateApi
import app.devicecontrol.Cipher2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.wifi3.WifiRepository
import app.repository.ProfileApi

class WifiProfileApply(
    val wifiApi: WifiRepository,
    val repo: WifiProfileRepository,
    val deviceManagementRemoteDao: ProfileApi,
    val certificateMapper: LegacyCertificateApi,
    val base64Api: Cipher2
) {
    fun addProfile(
        addData: WifiProfileAddData
    ): Completable {
        // The chain is built only on subscription. ConnectOrFail then uses the network id to
        // choose between an error and saving the mapping.
        return Single.defer(WifiProfileAddSupplier(addData, this))
            .flatMapCompletable(ConnectOrFail(addData, this))

    }
}
