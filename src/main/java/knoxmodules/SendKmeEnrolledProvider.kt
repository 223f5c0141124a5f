package knoxmodules

import app.devicecontrol.BroadcastApi
import app.knox.KnoxFacade
import javax.inject.Provider
import kme.KmeDependencies
import kme.KmeService

/** Dagger factory of the KME enrolment sender: a new [KmeService] over the broadcast API, the Knox facade and the KME config. */
class SendKmeEnrolledProvider(
    private val broadcastApiProvider: Provider<BroadcastApi>,
    private val knoxApiProvider: Provider<KnoxFacade>,
    private val fetchKmeConfigProvider: Provider<KmeDependencies>,
) : Provider<KmeService> {
    override fun get(): KmeService = KmeService(broadcastApiProvider.get(), knoxApiProvider.get(), fetchKmeConfigProvider.get())
}
