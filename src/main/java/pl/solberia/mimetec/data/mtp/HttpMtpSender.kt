/*
 * Builds device-state report entries, stores them locally, sends them to the server and marks them
 * as sent only when sending succeeds. HttpMtpSender stamps most entries with a timestamp read from
 * calendarApi and inserts them through the LocalStateStore it takes lazily from databasePort. It
 * then sends each entry through one of eleven companion helpers. Each helper gets a TasksApi-typed
 * source from httpApi, runs that kind's request object, and then calls the matching update on
 * localDao. Most reports then resend that kind's stored list in order, and sendAll resends every
 * kind's list in one pass.
 */
package pl.solberia.mimetec.data.mtp

import app.device.state.LocalStateStore
import app.devicecontrol.DateTimeFormatter
import app.mtp.dto.AdbMtpDto
import app.mtp.dto.BlueBorneVulnerabilityMtpDto
import app.mtp.dto.DevelopmentModeMtpDto
import app.mtp.dto.DeviceEncryptionMtpDto
import app.mtp.dto.KnoxWarrantyBitMtpDto
import app.mtp.dto.MockLocationMtpDto
import app.mtp.dto.NetworkChangeMtpDto
import app.mtp.dto.PasswordMtpDto
import app.mtp.dto.RogueApMtpDto
import app.mtp.dto.SeLinuxEnforcingMtpDto
import app.mtp.dto.WifiMtpDto
import app.task.component.TaskComponent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import logout.RegistrationGateway
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.domain.mtp.MtpActions
import pl.solberia.mimetec.domain.mtp.MtpSender

/**
 * Every report follows one pattern. It stamps the entry with the current time, stores it locally,
 * and sends it. Then it resends the stored entries of the same kind one by one. An error at any
 * step ends the chain, so the entry stays stored for a later sendAll pass.
 */
class HttpMtpSender(
    val httpApi: RegistrationGateway,
    val calendarApi: DateTimeFormatter,
    private val databasePort: TaskComponent
) : MtpSender, MtpActions {

    /**
     * Resolved from databasePort.eventSource on first access and reused afterwards, so
     * constructing the sender does not touch the store. The companion helpers read it through the
     * instance passed to them.
     */
    val localDao: LocalStateStore by lazy {
        databasePort.eventSource
    }

    /**
     * Builds a RogueApMtpDto and passes ssid and bssid through as given, including null, unlike
     * sendWifiNotification, which turns a null bssid into an empty string. The backlog read sits
     * inside Single.fromCallable, so rogueApList is fetched only after the new entry's send and
     * update have finished, not when the chain is assembled.
     */
    override fun applyWifiStatus(
        status: WifiMtpStatus,
        ssid: String?,
        bssid: String?
    ): Completable = stateSingle()
        .map { timestamp -> RogueApMtpDto(timestamp, status, ssid, bssid) }
        .doOnSuccess { localDao.insertRogueAp(it) }
        .flatMapCompletable { sendNinthBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.rogueApList }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendNinthBatch(this, httpApi, it) }
        )

    /**
     * Reports an AdbMtpDto and resends adbList through sendFirstBatch. concatMapCompletable starts
     * the next entry's send only after the previous one completes. With three stored entries where
     * the second fails, the first is marked sent, the second and third stay stored, and the
     * returned Completable errors.
     */
    override fun notifyStatus(status: Status): Completable = stateSingle()
        .map { timestamp -> AdbMtpDto(timestamp, status) }
        .doOnSuccess { localDao.insertAdb(it) }
        .flatMapCompletable { sendFirstBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.adbList }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendFirstBatch(this, httpApi, it) }
        )

    /**
     * Builds a KnoxWarrantyBitMtpDto from the status and uses sendFifthBatch both for the new
     * entry and for knoxWarrantyBitList. If the new entry's send fails, the backlog is never read,
     * because andThen subscribes to its argument only after the first part completes.
     */
    override fun scheduleStatus(status: Status): Completable = stateSingle()
        .map { timestamp -> KnoxWarrantyBitMtpDto(timestamp, status) }
        .doOnSuccess { localDao.insertKnoxWarrantyBit(it) }
        .flatMapCompletable { sendFifthBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.knoxWarrantyBitList }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendFifthBatch(this, httpApi, it) }
        )

    /**
     * MockLocationMtpDto entries go through sendSixthBatch, both the new one and those returned by
     * mockLocationList. If stateSingle fails, doOnSuccess never runs, so nothing is stored for
     * this call.
     */
    override fun updateStatus(status: Status): Completable = stateSingle()
        .map { timestamp -> MockLocationMtpDto(timestamp, status) }
        .doOnSuccess { localDao.insertMockLocation(it) }
        .flatMapCompletable { sendSixthBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.mockLocationList }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendSixthBatch(this, httpApi, it) }
        )

    /**
     * Reports a DevelopmentModeMtpDto through sendThirdBatch. An exception thrown by
     * insertDevelopmentMode inside doOnSuccess becomes an error of the chain, so the send and the
     * backlog pass are then skipped.
     */
    override fun reportStatus(status: Status): Completable = stateSingle()
        .map { timestamp -> DevelopmentModeMtpDto(timestamp, status) }
        .doOnSuccess { localDao.insertDevelopmentMode(it) }
        .flatMapCompletable { sendThirdBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.developmentModeList }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendThirdBatch(this, httpApi, it) }
        )

    /**
     * The entry arrives already built, so no timestamp is taken from calendarApi here.
     * Single.fromCallable only wraps it, so that insertNetworkChange runs at subscription time and
     * again on each further subscription of the returned Completable.
     */
    override fun handleActionResult(data: NetworkChangeMtpDto): Completable = Single.fromCallable { data }
        .doOnSuccess { localDao.insertNetworkChange(it) }
        .flatMapCompletable { sendSeventhBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.networkChangeList }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendSeventhBatch(this, httpApi, it) }
        )

    /**
     * This stores and sends a single PasswordMtpDto built from the Boolean. Unlike the other
     * reports, it does not resend the stored password entries afterwards.
     */
    override fun enableWifi(enabled: Boolean): Completable = stateSingle()
        .map { timestamp -> PasswordMtpDto(timestamp, enabled) }
        .doOnSuccess { localDao.insertPassword(it) }
        .flatMapCompletable { sendEighthBatch(this, httpApi, it) }

    /**
     * The entry is stored through insertDeviceEncryption, and the backlog is read from
     * deviceEncryptionList. Both are sent with sendFourthBatch.
     */
    override fun setRogueApWarning(required: Boolean): Completable = stateSingle()
        .map { timestamp -> DeviceEncryptionMtpDto(timestamp, required) }
        .doOnSuccess { localDao.insertDeviceEncryption(it) }
        .flatMapCompletable { sendFourthBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.deviceEncryptionList }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendFourthBatch(this, httpApi, it) }
        )

    /**
     * The stored wifi entries are resent through send rather than an inline chain. Any change
     * to send therefore also changes this method.
     */
    override fun sendWifiNotification(
        ssid: String,
        bssid: String?,
        isPasswordProtected: Boolean
    ): Completable = stateSingle()
        .map { timestamp -> WifiMtpDto(timestamp, ssid, bssid.orEmpty(), isPasswordProtected) }
        .doOnSuccess { localDao.insertWifi(it) }
        .flatMapCompletable { sendEleventhBatch(this, httpApi, it) }
        .andThen(send())

    /**
     * This only resends the stored unsecured-wifi entries, one at a time, and completes
     * immediately when none are stored. It is also one of the sources merged by
     * sendAll.
     */
    override fun send(): Completable = Single
        .fromCallable { localDao.wifiList }
        .flatMapObservable { Observable.fromIterable(it) }
        .concatMapCompletable {
            // Each stored WifiMtpDto is sent and marked through updateWifi before the next one is
            // started; an error stops the remaining entries.
            sendEleventhBatch(this, httpApi, it)
        }

    /**
     * SeLinuxEnforcingMtpDto entries use sendTenthBatch for the new entry and for
     * seLinuxEnforcingList. The whole chain is cold, so nothing is read, stored or sent until the
     * returned Completable is subscribed.
     */
    override fun logStatus(status: Status): Completable = stateSingle()
        .map { timestamp -> SeLinuxEnforcingMtpDto(timestamp, status) }
        .doOnSuccess { localDao.insertSeLinuxEnforcing(it) }
        .flatMapCompletable { sendTenthBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.seLinuxEnforcingList }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendTenthBatch(this, httpApi, it) }
        )

    /**
     * Stores and sends a BlueBorneVulnerabilityMtpDto built from the status through
     * sendSecondBatch, then resends blueBorneVulnerabilityList in order.
     */
    override fun clearStatus(status: Status): Completable = stateSingle()
        .map { timestamp -> BlueBorneVulnerabilityMtpDto(timestamp, status) }
        .doOnSuccess { localDao.insertBlueBorneVulnerability(it) }
        .flatMapCompletable { sendSecondBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.blueBorneVulnerabilityList }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendSecondBatch(this, httpApi, it) }
        )

    // Sends the stored entries of every kind; errors are delivered only after all sources have finished.
    override fun sendAll(): Completable = Completable.mergeArrayDelayError(
        Single.fromCallable { localDao.adbList }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendFirstBatch(this, httpApi, it) },
        Single.fromCallable { localDao.blueBorneVulnerabilityList }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendSecondBatch(this, httpApi, it) },
        Single.fromCallable { localDao.deviceEncryptionList }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendFourthBatch(this, httpApi, it) },
        send(),
        Single.fromCallable { localDao.knoxWarrantyBitList }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendFifthBatch(this, httpApi, it) },
        Single.fromCallable { localDao.networkChangeList }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendSeventhBatch(this, httpApi, it) },
        Single.fromCallable { localDao.seLinuxEnforcingList }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendTenthBatch(this, httpApi, it) },
        Single.fromCallable { localDao.rogueApList }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendNinthBatch(this, httpApi, it) },
        Single.fromCallable { localDao.passwordList }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendEighthBatch(this, httpApi, it) },
        Single.fromCallable { localDao.mockLocationList }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendSixthBatch(this, httpApi, it) },
        Single.fromCallable { localDao.developmentModeList }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendThirdBatch(this, httpApi, it) }
    )

    /**
     * calendarApi.name runs on each subscription, not when the chain is built. A retried or
     * resubscribed report therefore carries a fresh timestamp.
     */
    fun stateSingle(): Single<String> = Single.fromCallable { calendarApi.name }

    /**
     * These helpers live in the companion object, so they receive the sender instance explicitly
     * to reach localDao. In each one, the "sent" state is written in an andThen after the request
     * completes. If the request fails, nothing is recorded as sent.
     */
    companion object {

        // Each sender posts the entry through TasksApi and then records it locally as sent.

        fun sendFirstBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            adbMtpDto: AdbMtpDto
        ) = httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(AdbStateSendFunction<Any, Any>(adbMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.updateAdb(adbMtpDto) })

        /**
         * Used by clearStatus and sendAll. The Completable from BlueBorneVulnerabilitySender must
         * complete before updateBlueBorneVulnerability is called with the same object that was
         * inserted or listed.
         */
        fun sendSecondBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            blueBorneVulnerabilityMtpDto: BlueBorneVulnerabilityMtpDto
        ) = httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(BlueBorneVulnerabilitySender(blueBorneVulnerabilityMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.updateBlueBorneVulnerability(blueBorneVulnerabilityMtpDto) })

        /**
         * Serves reportStatus and the development-mode source in sendAll. If clearByType itself
         * errors, neither the request nor updateDevelopmentMode runs.
         */
        fun sendThirdBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            developmentModeMtpDto: DevelopmentModeMtpDto
        ) = httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(DevelopmentModeRequest<Any, Any>(developmentModeMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.updateDevelopmentMode(developmentModeMtpDto) })

        /**
         * Called for DeviceEncryptionMtpDto entries by setRogueApWarning and sendAll. A send error
         * reaches the caller and leaves updateDeviceEncryption uncalled for that entry.
         */
        fun sendFourthBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            deviceEncryptionMtpDto: DeviceEncryptionMtpDto
        ) = httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(DeviceUnencryptedRequest<Any, Any>(deviceEncryptionMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.updateDeviceEncryption(deviceEncryptionMtpDto) })

        /**
         * Backs scheduleStatus and sendAll for KnoxWarrantyBitMtpDto entries. Each entry is marked
         * through updateKnoxWarrantyBit once the Completable from KnoxWarrantyBitSender completes.
         */
        fun sendFifthBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            knoxWarrantyBitMtpDto: KnoxWarrantyBitMtpDto
        ) = httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(KnoxWarrantyBitSender(knoxWarrantyBitMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.updateKnoxWarrantyBit(knoxWarrantyBitMtpDto) })

        /**
         * Backs updateStatus and sendAll; updateMockLocation receives the same MockLocationMtpDto
         * instance that was sent.
         */
        fun sendSixthBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            mockLocationMtpDto: MockLocationMtpDto
        ) = httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(MockLocationStatusSender(mockLocationMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.updateMockLocation(mockLocationMtpDto) })

        /**
         * The only helper whose entries are not stamped by stateSingle: handleActionResult passes
         * the caller's NetworkChangeMtpDto through unchanged, and sendAll passes the entries from
         * networkChangeList.
         */
        fun sendSeventhBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            networkChangeMtpDto: NetworkChangeMtpDto
        ) = httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(NetworkChangeSender(networkChangeMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.updateNetworkChange(networkChangeMtpDto) })

        /**
         * Used by enableWifi for the new entry and by sendAll for passwordList. sendAll is the
         * only place where stored password entries are resent.
         */
        fun sendEighthBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            passwordMtpDto: PasswordMtpDto
        ) = httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(PasswordStatusRequest<Any, Any>(passwordMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.updatePassword(passwordMtpDto) })

        /**
         * Backs applyWifiStatus and sendAll for RogueApMtpDto entries, including those built with
         * a null ssid or bssid.
         */
        fun sendNinthBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            rogueApMtpDto: RogueApMtpDto
        ) = httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(RogueApVulnerabilitySender(rogueApMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.updateRogueAp(rogueApMtpDto) })

        /**
         * Backs logStatus and sendAll. updateSeLinuxEnforcing sits in Completable.fromAction, so
         * it runs only when the andThen part is subscribed, after the request has succeeded.
         */
        fun sendTenthBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            seLinuxEnforcingMtpDto: SeLinuxEnforcingMtpDto
        ) = httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(SeLinuxEnforcingRequest<Any, Any>(seLinuxEnforcingMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.updateSeLinuxEnforcing(seLinuxEnforcingMtpDto) })

        /**
         * Shared by sendWifiNotification for the new entry and by send for every stored
         * WifiMtpDto. Through send, it also serves the wifi source in sendAll.
         */
        fun sendEleventhBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            wifiMtpDto: WifiMtpDto
        ) = httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(WifiUnsecuredRequest<Any, Any>(wifiMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.updateWifi(wifiMtpDto) })
    }
}
