/*
 * Keeps the bearer, server address and registration type in three stores: credentialsLocalDao,
 * credentialsBackupDao and prefsLocalDao. Each setter writes its value to all three. Each getter
 * reads the stores in that order, skipping null or blank values, and falls back to an empty string
 * or RegType.NOT_REGISTERED. syncCredentials reads the merged values and writes them back to every
 * store.
 */
package pl.solberia.mimetec.data.credentials

import credentials.CredentialsRepository2
import app.repository.KeyValueStore
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import app.auth2.CredentialsDto as CredentialsDto2
import app.task.component.TaskComponent
import app.contract.SessionCache
import app.contract.SessionStore

class CredentialsRepository(private val databasePort: TaskComponent, private val prefsLocalDao: KeyValueStore) :
    CredentialsRepository2 {

    /**
     * Both DAOs are taken from databasePort lazily, so databasePort is read on first access and
     * not when the repository is constructed.
     */
    private val credentialsLocalDao: SessionCache by lazy { databasePort.errorHandler }
    private val credentialsBackupDao: SessionStore by lazy { databasePort.completionListener }

    override fun setBearer(bearer: String) {
        credentialsLocalDao.setUserId(bearer)
        credentialsBackupDao.setUserId(bearer)
        prefsLocalDao.putString("ps authentication token", bearer)
    }

    override fun setServerAddress(address: String) {
        credentialsLocalDao.setToken(address)
        credentialsBackupDao.setToken(address)
        prefsLocalDao.putString("org_serv", address)
    }

    /**
     * Each field is resolved on its own, so the three values may come from different stores.
     */
    override fun getCredentials(): CredentialsDto2 = CredentialsDto2(
            getBearer(),
            getServerAddress(),
            getRegistrationType().rawName
    )

    override fun saveCredentials(credentials: CredentialsDto2) {
        credentialsLocalDao.saveSession(credentials)
        credentialsBackupDao.saveSession(credentials)
        prefsLocalDao.putString("org_serv", credentials.serverAddress)
        prefsLocalDao.putString("ps authentication token", credentials.bearer)
        prefsLocalDao.putString("registration prefs type", credentials.registrationType)
    }

    /**
     * Any exception from a read or write is discarded, and stores written before the failure keep
     * the new values.
     */
    override fun syncCredentials() {
        runCatching {
            saveCredentials(getCredentials())
        }
    }

    override fun setRegistrationType(regType: RegType) {
        credentialsLocalDao.setRegion(regType.rawName)
        credentialsBackupDao.setRegion(regType.rawName)
        prefsLocalDao.putString("registration prefs type", regType.rawName)
    }

    /**
     * For example, a local session address of "" becomes null, a missing backup session gives
     * null, and a prefs value of "a" is returned.
     */
    override fun getServerAddress(): String = credentialsLocalDao.getSession()?.serverAddress?.run { ifBlank { null } }
            ?: credentialsBackupDao.getSession()?.serverAddress?.ifBlank { null }
            ?: prefsLocalDao.getString("org_serv", "").run { ifBlank { null } }
            ?: ""

    /**
     * Falls back to NOT_REGISTERED when no store holds a non-blank type name.
     */
    override fun getRegistrationType(): RegType =
            (credentialsLocalDao.getSession()?.registrationType?.run { ifBlank { null } }
                    ?: credentialsBackupDao.getSession()?.registrationType?.ifBlank { null }
                    ?: prefsLocalDao.getString("registration prefs type", "").run { ifBlank { null } })
                        .let { type -> type?.let { RegType.fromRawName(it) } ?: RegType.NOT_REGISTERED }

    override fun getBearer(): String = credentialsLocalDao.getSession()?.bearer?.run { ifBlank { null } }
            ?: credentialsBackupDao.getSession()?.bearer?.ifBlank { null }
            ?: prefsLocalDao.getString("ps authentication token", "").run { ifBlank { null } }
            ?: ""

}
