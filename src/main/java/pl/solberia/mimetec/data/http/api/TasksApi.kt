/*
 * Declares the device's routine traffic with the management server. It polls for tasks and posts
 * their results, and it fetches device, user, organization, policy, certificate, license and
 * recovery data. It also pushes status and event reports for permissions, root, battery, storage,
 * applications, location, security checks, kiosk, connection, SIM, password and integrity checks.
 * Most senders return Completable; with Retrofit's RxJava3 adapter a non-2xx reply then surfaces
 * as an HttpException. Methods wrapping the model in Response deliver every reply and leave the
 * status check to the caller. Paths with a leading / resolve from the host root of the base URL.
 */
package pl.solberia.mimetec.data.http.api

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import pl.solberia.mimetec.data.afw.GsonAfwRefreshTokenResponse
import pl.solberia.mimetec.data.application.model.event.GsonApplicationsEventsData
import pl.solberia.mimetec.data.application.model.event.GsonApplicationsInstallEventsData
import pl.solberia.mimetec.data.application.report.GsonApplicationReportData
import pl.solberia.mimetec.data.autoconnect.GsonDeviceStatus
import pl.solberia.mimetec.data.certificate.GsonCertificateProfileData
import pl.solberia.mimetec.data.certificate.GsonScepProfileData
import pl.solberia.mimetec.data.cmd.kiosk.GsonKioskLoginData
import pl.solberia.mimetec.data.cmd.kiosk.GsonKioskUnlockData
import pl.solberia.mimetec.data.communication.connection.GsonConnectionStateData
import pl.solberia.mimetec.data.communication.quarantine.GsonQuarantineStatus
import pl.solberia.mimetec.data.ixraria.model.GsonIxraRiaDeviceIdData
import pl.solberia.mimetec.data.datarecovery.model.GsonDataRecoveryPolicyData
import pl.solberia.mimetec.data.datarecovery.model.GsonDatabaseErrorData
import pl.solberia.mimetec.data.device.GsonDeviceData
import pl.solberia.mimetec.data.devicemanagement.GsonDeviceManagementData
import pl.solberia.mimetec.data.geofencing.GsonGeofencingTransitionData
import pl.solberia.mimetec.data.http.GsonRequest
import pl.solberia.mimetec.data.http.GsonResult
import pl.solberia.mimetec.data.http.administrator.GsonAdminStatusData
import pl.solberia.mimetec.data.http.battery.GsonBatteryData
import pl.solberia.mimetec.data.http.location.GsonLocationAccuracyData
import pl.solberia.mimetec.data.http.permission.GsonPermissionStatus
import pl.solberia.mimetec.data.http.permission.GsonSpecialPermissionStatus
import pl.solberia.mimetec.data.http.root.GsonRootStatus
import pl.solberia.mimetec.data.http.rtc.GsonRtcSessionClosedData
import pl.solberia.mimetec.data.http.sim.GsonLorbeRenStatuses
import pl.solberia.mimetec.data.http.sim.GsonSimSlotsData
import pl.solberia.mimetec.data.http.storage.GsonStorageEnvelopeData
import pl.solberia.mimetec.data.kiosk.GsonKioskStatusData
import pl.solberia.mimetec.data.knox.license.GsonLicenseData
import pl.solberia.mimetec.data.location.data.GsonLocationEnvelopeData
import pl.solberia.mimetec.data.location.data.GsonLocationStateData
import pl.solberia.mimetec.data.pelletia.GsonPelleTiaStatusData
import pl.solberia.mimetec.data.mtp.response.GsonAdbData
import pl.solberia.mimetec.data.mtp.response.GsonBlueBorneVulnerabilityData
import pl.solberia.mimetec.data.mtp.response.GsonDevelopmentModeData
import pl.solberia.mimetec.data.mtp.response.GsonDeviceUnencryptedData
import pl.solberia.mimetec.data.mtp.response.GsonKnoxWarrantyBitData
import pl.solberia.mimetec.data.mtp.response.GsonMockLocationData
import pl.solberia.mimetec.data.mtp.response.GsonNetworkChangeData
import pl.solberia.mimetec.data.password.GsonPasswordStatusData
import pl.solberia.mimetec.data.mtp.response.GsonRogueApData
import pl.solberia.mimetec.data.mtp.response.GsonSeLinuxEnforcingData
import pl.solberia.mimetec.data.mtp.response.GsonWifiData
import pl.solberia.mimetec.data.password.GsonPasswordResetTokenStatusData
import pl.solberia.mimetec.data.playintegrity.model.GsonPlayIntegrityErrorData
import pl.solberia.mimetec.data.playintegrity.model.GsonPlayIntegrityNonceData
import pl.solberia.mimetec.data.playintegrity.model.GsonPlayIntegrityTokenData
import pl.solberia.mimetec.data.playintegrity.model.GsonTokenErrorResponseData
import pl.solberia.mimetec.data.policy.gson.GsonPolicyData
import pl.solberia.mimetec.data.registration.GsonEnrollStatusData
import pl.solberia.mimetec.data.registration.GsonOrganizationData
import pl.solberia.mimetec.data.sync.user.GsonUserInfo

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Completable

interface TasksApi {

    /**
     * Returns every pending task as a list of GsonRequest, each with an id, a cmd and a payload.
     */
    @GET("/api/task")
    fun receiveRequest() : Single<List<GsonRequest>>

    /**
     * Posts a list, so several task results can go back in one call. Completable gives only
     * success or failure.
     */
    @POST("/api/task/status")
    fun sendResult(@Body response: List<GsonResult>) : Completable

    @POST("/api/device/status")
    fun sendAutoConnectDeviceStatus(@Body status: GsonDeviceStatus) : Completable

    /**
     * Both this method and fetchDeviceManagementData GET /api/device but parse the reply into
     * different models. This one is a Maybe, the other a Single.
     */
    @GET("/api/device")
    fun fetchSolberiaId() : Maybe<GsonDeviceData>

    @GET("/api/device")
    fun fetchDeviceManagementData(): Single<GsonDeviceManagementData>

    /**
     * The Response wrapper lets the caller read the status code. A non-2xx reply comes back as a
     * value with a null body instead of an error.
     */
    @GET("/api/device/user")
    fun fetchUserInfo(): Single<Response<GsonUserInfo>>

    /**
     * Handled like fetchUserInfo: the status code is visible and non-2xx replies do not throw.
     */
    @GET("/api/device/organization")
    fun fetchOrganizationInfo(): Single<Response<GsonOrganizationData>>

    @GET("/api/device/policy")
    fun fetchCurrentPolicy(): Single<GsonPolicyData>

    /**
     * Retrofit URL-encodes the profileId path value by default, so reserved characters cannot
     * change the path.
     */
    @GET("/api/device/profile/scep/{id}")
    fun fetchScepProfile(@Path("id") profileId: String): Single<GsonScepProfileData>

    /**
     * Path value encoded as in fetchScepProfile; the reply is parsed into the certificate profile
     * model.
     */
    @GET("/api/device/profile/certificate/{id}")
    fun fetchCertificateProfile(@Path("id") profileId: String): Single<GsonCertificateProfileData>

    /**
     * Maybe, so the caller handles a value or an error, not a typed list.
     */
    @GET("/api/device/license/elm")
    fun fetchBackwardLicense(): Maybe<GsonLicenseData>

    /**
     * This PUT and the next two share one body type, GsonSpecialPermissionStatus, and differ only
     * in path.
     */
    @PUT("/api/device/permission/background-activity")
    fun sendBackgroundActivityPermissionStatus(@Body status: GsonSpecialPermissionStatus) : Completable

    @PUT("/api/device/permission/data-usage")
    fun sendDataUsagePermissionStatus(@Body status: GsonSpecialPermissionStatus) : Completable

    @PUT("/api/device/permission/wifi-control")
    fun sendWifiControlPermissionStatus(@Body status: GsonSpecialPermissionStatus) : Completable

    /**
     * Uses POST with its own GsonPermissionStatus model, unlike the three special-permission PUTs
     * above.
     */
    @POST("/api/device/permission/status")
    fun sendPermissionStatus(@Body status: GsonPermissionStatus) : Completable

    @POST("/api/device/remote/status/closed")
    fun sendRemoteSessionClosed(@Body data: GsonRtcSessionClosedData): Completable

    /**
     * There is no leading slash and the method is POST, so this path resolves relative to the base
     * URL's path. refreshWorkAccountToken uses GET on a host-root path and returns the same
     * response model.
     */
    @POST("afw/refreshtoken")
    fun legacyRefreshWorkAccountToken(): Single<GsonAfwRefreshTokenResponse>

    @GET("/api/device/enterprise/authentication-token")
    fun refreshWorkAccountToken(): Single<GsonAfwRefreshTokenResponse>

    @POST("/api/device/root/status")
    fun sendRootStatus(@Body status: GsonRootStatus) : Completable

    @PUT("/api/device/battery/status")
    fun sendBatteryStatus(@Body batteryData:GsonBatteryData) : Completable

    @PUT("/api/device/storage/status")
    fun sendStorageStatus(@Body storageData:GsonStorageEnvelopeData) : Completable

    @POST("/api/device/administrator/status")
    fun sendAdminStatus(@Body status: GsonAdminStatusData) : Completable

    /**
     * Uninstalled, disabled and enabled events share GsonApplicationsEventsData. Installed events
     * use a separate type.
     */
    @POST("/api/device/application/uninstalled")
    fun sendApplicationsUninstalled(@Body data: GsonApplicationsEventsData) : Completable

    @POST("/api/device/application/installed")
    fun sendApplicationsInstalled(@Body data: GsonApplicationsInstallEventsData) : Completable

    @POST("/api/device/application/disabled")
    fun sendApplicationsDisabled(@Body data: GsonApplicationsEventsData) : Completable

    @POST("/api/device/application/enabled")
    fun sendApplicationsEnabled(@Body data: GsonApplicationsEventsData) : Completable

    @POST("/api/device/application/report")
    fun sendApplicationReport(@Body data: GsonApplicationReportData) : Completable

    /**
     * Accuracy and availability are sent with PUT to status paths. Location samples go with POST
     * in an envelope model.
     */
    @PUT("/api/device/location/status")
    fun sendAccuracyStatus(@Body data: GsonLocationAccuracyData) : Completable

    @POST("/api/device/location")
    fun sendLocation(@Body data: GsonLocationEnvelopeData) : Completable

    @PUT("/api/device/location/availability")
    fun sendLocationState(@Body state: GsonLocationStateData) : Completable

    /**
     * The /api/device/mtp endpoints below are all PUTs, and each takes its own response model from
     * the mtp package.
     */
    @PUT("/api/device/mtp/developer-options/usb-debug")
    fun sendAdbState(@Body data: GsonAdbData): Completable

    @PUT("/api/device/mtp/location/mocking")
    fun sendMockLocationStatus(@Body gsonMockLocationData : GsonMockLocationData) : Completable

    @PUT("/api/device/mtp/developer-options")
    fun sendDevelopmentModeState(@Body data: GsonDevelopmentModeData): Completable

    @PUT("/api/device/mtp/network/configuration")
    fun sendNetworkChangeStatus(@Body data: GsonNetworkChangeData): Completable

    @PUT("/api/device/mtp/network/unsecured-wifi")
    fun sendWifiUnsecured(@Body data: GsonWifiData): Completable

    @PUT("/api/device/mtp/network/rogue-wifi")
    fun sendRogueApVulnerability(@Body data: GsonRogueApData): Completable

    @PUT("/api/device/mtp/bluetooth/blueborne-vulnerability")
    fun sendBlueBorneVulnerability(@Body data: GsonBlueBorneVulnerabilityData): Completable

    @PUT("/api/device/mtp/encryption")
    fun sendDeviceUnencrypted(@Body data: GsonDeviceUnencryptedData): Completable

    @PUT("/api/device/mtp/knox-warranty-bit")
    fun sendKnoxWarrantyBitStatus(@Body gsonKnoxWarrantyBitData: GsonKnoxWarrantyBitData): Completable

    /**
     * With Completable, a rejected PIN shows up only as an error, such as an HttpException for a
     * non-2xx reply.
     */
    @POST("/api/device/user/pin/verify")
    fun sendKioskLoginData(@Body data: GsonKioskLoginData): Completable

    @PUT("/api/device/mtp/se-linux")
    fun sendSeLinuxEnforcingStatus(@Body data: GsonSeLinuxEnforcingData): Completable

    @PUT("/api/device/profile/kiosk/status")
    fun sendKioskStatus(@Body data: GsonKioskStatusData): Completable

    /**
     * Kiosk status is a PUT, while the unlock event is a POST with its own GsonKioskUnlockData
     * body.
     */
    @POST("/api/device/profile/kiosk/unlocked")
    fun sendKioskUnlocked(@Body data: GsonKioskUnlockData): Completable

    @PUT("/api/device/connection/status")
    fun sendConnectionStatus(@Body data: GsonConnectionStateData): Completable

    /**
     * SIM slot info and the statuses below go by PUT, each with its own model.
     */
    @PUT("/api/device/sim/status")
    fun sendSimSlotsInfo(@Body slotsInfo: GsonSimSlotsData): Completable

    @PUT("/api/device/sim-pinning/status")
    fun sendLorbeRenStatuses(@Body statuses: GsonLorbeRenStatuses): Completable

    @POST("/api/device/unlocked")
    fun sendPelleTiaUnlocked(): Completable

    @PUT("/api/device/lost-mode/status")
    fun sendPelleTiaStatus(@Body data: GsonPelleTiaStatusData): Completable

    /**
     * Password status and reset-token status use separate paths and models.
     */
    @PUT("/api/device/password/status")
    fun sendPasswordStatus(@Body data: GsonPasswordStatusData): Completable

    @PUT("/api/device/password/reset-token/status")
    fun sendPasswordResetTokenStatus(@Body status: GsonPasswordResetTokenStatusData): Completable

    /**
     * Sends a database error report. The recovery policy fetch and the recovered report below go
     * to separate paths.
     */
    @POST("/api/device/database-error")
    fun sendDatabaseError(@Body data: GsonDatabaseErrorData): Completable

    @POST("/api/device/azure/device-id")
    fun sendIxraRiaDeviceId(@Body data: GsonIxraRiaDeviceIdData): Completable

    @POST("/api/device/geofencing/transition")
    fun sendGeofencingTransition(@Body data: GsonGeofencingTransitionData): Completable

    @GET("/api/device/recovery-policy")
    fun fetchDatabaseRecoveryPolicy(): Single<GsonDataRecoveryPolicyData>

    /**
     * The recovered report reuses GsonEnrollStatusData, the same body type as
     * RegistrationApi.enrollStatus.
     */
    @POST("/api/device/recovery")
    fun sendDatabaseRecovered(@Body data: GsonEnrollStatusData) : Completable

    /**
     * The body is a single GsonQuarantineStatus object, even though the parameter is named
     * taskList.
     */
    @POST("/api/device/task/quarantine")
    fun sendQuarantineStatus(@Body taskList: GsonQuarantineStatus): Completable

    /**
     * This is the same path as sendIxraRiaDeviceId. POST sets the value and DELETE
     * removes it.
     */
    @DELETE("/api/device/azure/device-id")
    fun deleteIxraRiaDeviceId() : Completable

    /**
     * Fetches a nonce for the integrity check. The token and error methods below send the outcome.
     */
    @GET("/api/device/play-integrity/nonce")
    fun fetchIntegrityNonce(): Single<GsonPlayIntegrityNonceData>

    /**
     * Retrofit parses the body into GsonTokenErrorResponseData only for 2xx replies. On other
     * codes, body() is null and only the raw errorBody is available.
     */
    @POST("/api/device/play-integrity/token")
    fun sendIntegrityToken(@Body data: GsonPlayIntegrityTokenData) : Single<Response<GsonTokenErrorResponseData>>

    @POST("/api/device/play-integrity/error")
    fun sendIntegrityError(@Body data: GsonPlayIntegrityErrorData) : Completable
}
