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
 * step ends the chain, so the entry stays stored for a later runChecksDelayError pass.
 */
class HttpMtpSender(
    private val httpApi: RegistrationGateway,
    private val calendarApi: DateTimeFormatter,
    private val databasePort: TaskComponent
) : MtpSender, MtpActions {

    /**
     * The store is taken from databasePort.eventSource on first use, not at construction. After
     * that, the same instance serves every call.
     */
    val localDao: LocalStateStore by lazy {
        databasePort.eventSource
    }

    /**
     * The stored list is read inside a Single.fromCallable within andThen. That way it is fetched
     * only after the new entry has been stored and sent. If the first send fails, andThen never
     * subscribes, and the backlog is not sent by this call.
     */
    override fun applyWifiStatus(
        status: WifiMtpStatus,
        bssid: String?,
        ssid: String?
    ) = stateSingle()
        .map { timestamp -> RogueApMtpDto(status, bssid, ssid, timestamp) }
        .doOnSuccess { localDao.setRogueApMtpState(it) }
        .flatMapCompletable { sendNinthBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.rogueApMtpState }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendNinthBatch(this, httpApi, it) }
        )

    /**
     * concatMapCompletable sends stored entries strictly one after another, in list order. The
     * first failure stops the rest, and an empty list completes at once.
     */
    override fun notifyStatus(status: Status) = stateSingle()
        .map { timestamp -> AdbMtpDto(status, timestamp) }
        .doOnSuccess { localDao.setRegistrationState(it) }
        .flatMapCompletable { sendFirstBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.registrationState }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendFirstBatch(this, httpApi, it) }
        )

    override fun scheduleStatus(status: Status) = stateSingle()
        .map { timestamp -> KnoxWarrantyBitMtpDto(status, timestamp) }
        .doOnSuccess { localDao.setKnoxWarrantyBitState(it) }
        .flatMapCompletable { sendFifthBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.knoxWarrantyBitState }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendFifthBatch(this, httpApi, it) }
        )

    override fun updateStatus(status: Status) = stateSingle()
        .map { timestamp -> MockLocationMtpDto(status, timestamp) }
        .doOnSuccess { localDao.setMockLocationState(it) }
        .flatMapCompletable { sendSixthBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.mockLocationState }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendSixthBatch(this, httpApi, it) }
        )

    override fun reportStatus(status: Status) = stateSingle()
        .map { timestamp -> PasswordMtpDto(status, timestamp) }
        .doOnSuccess { localDao.setPasswordState(it) }
        .flatMapCompletable { sendEighthBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.passwordState }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendEighthBatch(this, httpApi, it) }
        )

    /**
     * The caller supplies a ready entry, so no timestamp is taken from stateSingle here. Otherwise
     * it follows the same store, send, resend order.
     */
    override fun handleActionResult(data: NetworkChangeMtpDto) = Single.fromCallable { data }
        .doOnSuccess { localDao.setNetworkChangeState(it) }
        .flatMapCompletable { sendSeventhBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.networkChangeState }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendSeventhBatch(this, httpApi, it) }
        )

    /**
     * This stores and sends a single PasswordMtpDto built from the Boolean. Unlike reportStatus,
     * it does not resend the stored password entries afterwards.
     */
    override fun enableWifi(enabled: Boolean) = stateSingle()
        .map { timestamp -> PasswordMtpDto(enabled, timestamp) }
        .doOnSuccess { localDao.setPasswordState(it) }
        .flatMapCompletable { sendEighthBatch(this, httpApi, it) }

    /**
     * The entry is stored through setProfileState, and the backlog is read from
     * profileEnforceState. Both are sent with sendFourthBatch.
     */
    override fun setRogueApWarning(required: Boolean) = stateSingle()
        .map { timestamp -> DeviceEncryptionMtpDto(required, timestamp) }
        .doOnSuccess { localDao.setProfileState(it) }
        .flatMapCompletable { sendFourthBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.profileEnforceState }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendFourthBatch(this, httpApi, it) }
        )

    /**
     * The stored wifi entries are resent through runChecks rather than an inline chain. Any change
     * to runChecks therefore also changes this method.
     */
    override fun sendWifiNotification(
        ssid: String,
        bssid: String,
        isPasswordProtected: Boolean
    ) = stateSingle()
        .map { timestamp -> WifiMtpDto(ssid, bssid, isPasswordProtected, timestamp) }
        .doOnSuccess { localDao.setWifiUnsecuredState(it) }
        .flatMapCompletable { sendEleventhBatch(this, httpApi, it) }
        .andThen(runChecks())

    /**
     * This only resends the stored unsecured-wifi entries, one at a time, and completes
     * immediately when none are stored. It is also one of the sources merged by
     * runChecksDelayError.
     */
    override fun runChecks() = Single
        .fromCallable { localDao.wifiUnsecuredState }
        .flatMapObservable { Observable.fromIterable(it) }
        .concatMapCompletable {
            sendEleventhBatch(this, httpApi, it)
        }

    override fun logStatus(status: Status) = stateSingle()
        .map { timestamp -> SeLinuxEnforcingMtpDto(status, timestamp) }
        .doOnSuccess { localDao.setSeLinuxEnforcingState(it) }
        .flatMapCompletable { sendTenthBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.seLinuxEnforcingState }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendTenthBatch(this, httpApi, it) }
        )

    override fun clearStatus(status: Status) = stateSingle()
        .map { timestamp -> BlueBorneVulnerabilityMtpDto(status, timestamp) }
        .doOnSuccess { localDao.setBlueBorneVulnState(it) }
        .flatMapCompletable { sendSecondBatch(this, httpApi, it) }
        .andThen(
            Single.fromCallable { localDao.blueBorneVulnState }
                .flatMapObservable { Observable.fromIterable(it) }
                .concatMapCompletable { sendSecondBatch(this, httpApi, it) }
        )

    // Sends the stored entries of every kind; errors are delivered only after all sources have finished.
    override fun runChecksDelayError() = Completable.mergeArrayDelayError(
        Single.fromCallable { localDao.registrationState }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendFirstBatch(this, httpApi, it) },
        Single.fromCallable { localDao.blueBorneVulnState }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendSecondBatch(this, httpApi, it) },
        Single.fromCallable { localDao.profileEnforceState }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendFourthBatch(this, httpApi, it) },
        runChecks(),
        Single.fromCallable { localDao.knoxWarrantyBitState }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendFifthBatch(this, httpApi, it) },
        Single.fromCallable { localDao.networkChangeState }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendSeventhBatch(this, httpApi, it) },
        Single.fromCallable { localDao.seLinuxEnforcingState }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendTenthBatch(this, httpApi, it) },
        Single.fromCallable { localDao.rogueApMtpState }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendNinthBatch(this, httpApi, it) },
        Single.fromCallable { localDao.passwordState }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendEighthBatch(this, httpApi, it) },
        Single.fromCallable { localDao.mockLocationState }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendSixthBatch(this, httpApi, it) },
        Single.fromCallable { localDao.developmentModeState }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapCompletable { sendThirdBatch(this, httpApi, it) }
    )

    /**
     * calendarApi.now() runs on each subscription, not when the chain is built. A retried or
     * resubscribed report therefore carries a fresh timestamp.
     */
    fun stateSingle() = Single.fromCallable { calendarApi.now() }

    /**
     * These helpers live in the companion object, so they receive the sender instance explicitly
     * to reach localDao. In each one, the "sent" state is written in an andThen after the request
     * completes. If the request fails, nothing is recorded as sent. Nothing in this class stores a
     * development-mode entry, so sendThirdBatch is only reached through the merged resend in
     * runChecksDelayError.
     */
    companion object {

        // Each sender posts the entry through TasksApi and then records it locally as sent.

        private fun sendFirstBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            adbMtpDto: AdbMtpDto
        ) = httpApi[TasksApi::class.java]
            .flatMapCompletable(AdbStateSendFunction(adbMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.setAdbMtpState(adbMtpDto.saveCompleteInState()) })

        private fun sendSecondBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            blueBorneVulnerabilityMtpDto: BlueBorneVulnerabilityMtpDto
        ) = httpApi[TasksApi::class.java]
            .flatMapCompletable(BlueBorneVulnerabilitySender(blueBorneVulnerabilityMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.setBlueBorneVulnerabilityMtpState(blueBorneVulnerabilityMtpDto.saveCompleteInState()) })

        private fun sendThirdBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            developmentModeMtpDto: DevelopmentModeMtpDto
        ) = httpApi[TasksApi::class.java]
            .flatMapCompletable(DevelopmentModeRequest(developmentModeMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.setDevelopmentModeMtpState(developmentModeMtpDto.saveCompleteInState()) })

        private fun sendFourthBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            deviceEncryptionMtpDto: DeviceEncryptionMtpDto
        ) = httpApi[TasksApi::class.java]
            .flatMapCompletable(DeviceUnencryptedRequest(deviceEncryptionMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.setDeviceEncryptionMtpState(deviceEncryptionMtpDto.saveCompleteInState()) })

        private fun sendFifthBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            knoxWarrantyBitMtpDto: KnoxWarrantyBitMtpDto
        ) = httpApi[TasksApi::class.java]
            .flatMapCompletable(KnoxWarrantyBitSender(knoxWarrantyBitMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.setKnoxWarrantyBitMtpState(knoxWarrantyBitMtpDto.saveCompleteInState()) })

        private fun sendSixthBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            mockLocationMtpDto: MockLocationMtpDto
        ) = httpApi[TasksApi::class.java]
            .flatMapCompletable(MockLocationStatusSender(mockLocationMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.setMockLocationMtpState(mockLocationMtpDto.saveCompleteInState()) })

        private fun sendSeventhBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            networkChangeMtpDto: NetworkChangeMtpDto
        ) = httpApi[TasksApi::class.java]
            .flatMapCompletable(NetworkChangeSender(networkChangeMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.setNetworkChangeMtpState(networkChangeMtpDto.saveCompleteInState()) })

        private fun sendEighthBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            passwordMtpDto: PasswordMtpDto
        ) = httpApi[TasksApi::class.java]
            .flatMapCompletable(PasswordStatusRequest(passwordMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.setPasswordMtpState(passwordMtpDto.saveCompleteInState()) })

        private fun sendNinthBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            rogueApMtpDto: RogueApMtpDto
        ) = httpApi[TasksApi::class.java]
            .flatMapCompletable(RogueApVulnerabilitySender(rogueApMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.setRogueApVulnMtpState(rogueApMtpDto.saveCompleteInState()) })

        private fun sendTenthBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            seLinuxEnforcingMtpDto: SeLinuxEnforcingMtpDto
        ) = httpApi[TasksApi::class.java]
            .flatMapCompletable(SeLinuxEnforcingRequest(seLinuxEnforcingMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.setSeLinuxEnforcingMtpState(seLinuxEnforcingMtpDto.saveCompleteInState()) })

        private fun sendEleventhBatch(
            taskMonitor: HttpMtpSender,
            httpApi: RegistrationGateway,
            wifiMtpDto: WifiMtpDto
        ) = httpApi[TasksApi::class.java]
            .flatMapCompletable(WifiUnsecuredRequest(wifiMtpDto))
            .andThen(Completable.fromAction { taskMonitor.localDao.setWifiUnsecuredMtpState(wifiMtpDto.saveCompleteInState()) })
    }
}
