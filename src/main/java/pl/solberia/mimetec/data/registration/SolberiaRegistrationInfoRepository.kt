/*
 * Implements RegistrationStorage over a key-value store, keeping enrollment state, access token,
 * user, organization and registration ids under fixed string keys. Two in-memory caches sit in
 * front of the store: the enrollment step and the organization server, which fetchOrganizationInfo
 * resolves from several sources and keeps until clearRegistration drops it. saveRegistrationData
 * is the only method that emits a sync event.
 */
package pl.solberia.mimetec.data.registration

import app.common.Idle as SyncEvent
import app.task.component.TaskComponent
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import pl.solberia.mimetec.domain.sync.SyncEventBus
import registration3.RegistrationOrganizationInfo
import registration3.RegistrationUserInfo
import app.repository.KeyValueStore
import app.userinfo.UserInfoDto

internal class SolberiaRegistrationInfoRepository(

        private val prefsLocalDao: KeyValueStore,

        private val outputPort: TaskComponent,

        private val syncEventBus: SyncEventBus

) : RegistrationStorage {

    /**
     * Both session sources are read from outputPort on first use rather than at construction.
     */
    private val _credentialsLocalDao by lazy { outputPort.errorHandler }
    private val _credentialsBackupDao by lazy { outputPort.completionListener }
    private var cachedOrgServer: String? = null
    private var cachedServerVersion: Int? = null

    /**
     * A cache miss reads the store but does not fill the cache; only setEnrollmentStep does.
     */
    override fun getEnrollmentStep(): Int =
        cachedServerVersion ?: prefsLocalDao.getInt("server_version")

    override fun setEnrollmentStep(step: Int) {
        // Skips the write when the step equals the cached value, e.g. setting 3 twice stores once;
        // with an empty cache it always writes.
        if (cachedServerVersion == null || cachedServerVersion != step) {
            prefsLocalDao.putIntByKey(step, "server_version")
            cachedServerVersion = step
        }
    }

    override fun setEnrolled(enrolled: Boolean) {
        prefsLocalDao.putBoolean("enroll required", enrolled)
    }

    /**
     * Defaults to true when the key has never been written.
     */
    override fun isEnrolled(): Boolean =
        prefsLocalDao.getBooleanOr("enroll required", true)

    /**
     * An empty stored value, including a missing key, is reported as null.
     */
    override fun getAccessToken(): String? = prefsLocalDao.getString("device_uuid", "").let {
    if ( it.isNotEmpty() ) it else null
    }

    override fun setAccessToken(uuid: String) {
        prefsLocalDao.putString("device_uuid", uuid)
    }

    override fun setUserInfo(data: RegistrationUserInfo) {
        with(prefsLocalDao) {
            // Null fields are skipped, so the previously stored value remains.
            data.name?.also { putString("user_name", it) }
            data.mail?.also { putString("user_mail", it) }
            data.login?.also { putString("user_login", it) }
            data.pin?.also { putString("user_pass", it) }
        }
    }

    override fun setOrganizationInfo(data: RegistrationOrganizationInfo) {

        // Written without a null check; cachedOrgServer is left as is, so fetchOrganizationInfo
        // sees this value only once its cache is empty.
        data.hostName.also { prefsLocalDao.putString("org_serv", it) }

        with(prefsLocalDao) {
            data.name?.also { putString("org_name", it) }
            data.address?.also { putString("org_address", it) }
            data.city?.also { putString("org_city", it) }
            // Unlike name, address and city, a null phone or mail overwrites the stored value with
            // an empty string.
            putString("org_phone", data.phone ?: "")
            putString("org_email", data.mail ?: "")
        }

    }

    override fun setRegistrationCode(solberiaId: String) {
        prefsLocalDao.putString("solberiaId", solberiaId)
    }

    override fun getRegistrationCode(): String? =
        prefsLocalDao.getString("azure_id", "").let {
            if ( it.isNotEmpty() ) it else null
        }

    override fun saveRegistrationData(info: UserInfoDto) {

        val oldAzureId: String = prefsLocalDao.getString("azure_id", "")

        // Null id and email are stored as empty strings, so a null id after an empty one counts as
        // unchanged and emits nothing.
        val azureId: String = info.azureId.orEmpty()
        prefsLocalDao.putString("user_mail", info.email.orEmpty())
        prefsLocalDao.putString("azure_id", azureId)

        // a changed azure id triggers a sync
        if (oldAzureId != azureId) {
            syncEventBus.emit(SyncEvent)
        }

    }

    /**
     * Only the server cache is dropped; stored values and the enrollment step cache remain.
     */
    override fun clearRegistration() {
        cachedOrgServer = null
    }

    override fun fetchOrganizationInfo(): RegistrationOrganizationInfo {
        val organizationName: String = prefsLocalDao.getString("org_name", "")
        val organizationAddress: String = prefsLocalDao.getString("org_address", "")
        val organizationCity: String = prefsLocalDao.getString("org_city", "")
        val organizationPhone: String = prefsLocalDao.getString("org_phone", "")
        val organizationMail: String = prefsLocalDao.getString("org_email", "")

        // cached value first, then the stored credentials, org_serv and the backup credentials
        val organizationServer: String = cachedOrgServer ?: _credentialsLocalDao.getSession()?.serverAddress
                ?.takeIf { it.isNotBlank() }
                ?: prefsLocalDao.getString("org_serv", "").takeIf { it.isNotEmpty() }
                ?: _credentialsBackupDao.getSession()?.serverAddress?.takeIf { it.isNotBlank() }
                ?: ""

        // Caching here, even an empty result, means later calls skip all sources until
        // clearRegistration.
        cachedOrgServer = organizationServer

        return RegistrationOrganizationInfo(
            name = organizationName,
            address = organizationAddress,
            city = organizationCity,
            phone = organizationPhone,
            mail = organizationMail,
            hostName = organizationServer
        )
    }

    override fun fetchUserInfo() = RegistrationUserInfo(
            name = prefsLocalDao.getString("user_name", ""),
            mail = prefsLocalDao.getString("user_mail", ""),
            login = prefsLocalDao.getString("user_login", ""),
            pin = prefsLocalDao.getString("user_pass", "")

    )

    override fun fetchSolberiaId(): String? =
        prefsLocalDao.getString("solberiaId", "").let {
            if ( it.isNotEmpty() ) it else null
        }

}
