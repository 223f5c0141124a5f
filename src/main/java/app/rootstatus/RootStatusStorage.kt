package app.rootstatus

import com.google.gson.Gson

import app.repository.KeyValueStore
import app.root.RootDataRepo
import app.root.RootStatus

import pl.solberia.mimetec.data.http.root.GsonRootStatus

class RootStatusStorage(private val prefsLocalDao: KeyValueStore, private val mapper: RootStatusMapper, private val gson: Gson) : RootDataRepo {
    /**
     * Saves current detected status.
     *
     * @param rootStatus current detected status
     */
    override fun saveStatus(rootStatus: RootStatus) {
        // Overwrites only the last detected status. Any unsent status stays as it was.
        saveStatus(mapper.toGsonRootStatus(rootStatus))
    }

    /**
     * Loads unsent status saved in storage.
     *
     * @return unsent saved status or NULL if not present
     */
    override fun loadStatus() = loadStatus(UNSENT_ROOT_STATUS_KEY)?.let { mapper.toRootStatus(it) }

    private fun loadStatus(statusKey: String): GsonRootStatus? {
        // A missing key reads as "", so it is reported as null, the same as a stored empty string.
        val jsonStatus = prefsLocalDao.getString(statusKey, "")
        return if (!jsonStatus.isNullOrEmpty()) {
            // Malformed JSON is not caught here, so Gson's JsonSyntaxException reaches the caller.
            gson.fromJson<GsonRootStatus>(jsonStatus, GsonRootStatus::class.java)
        } else null
    }

    private fun saveStatus(rootStatus: GsonRootStatus) {
        saveStatus(rootStatus, LAST_ROOT_STATUS_KEY)
    }

    private fun saveStatus(rootStatus: GsonRootStatus, statusKey: String) {
        val rootStatusJson = gson.toJson(rootStatus)
        prefsLocalDao.putString(statusKey, rootStatusJson)
    }

    /**
     * Saves specified status as unsent
     *
     * @param rootStatus status to save
     */
    override fun replaceStatus(rootStatus: RootStatus) {
        // Overwrites any earlier unsent status, because only one unsent entry is kept.
        saveStatus(mapper.toGsonRootStatus(rootStatus), UNSENT_ROOT_STATUS_KEY)
    }

    /**
     * Loads last detected status saved in storage.
     *
     * @return last saved status or NULL if not present
     */
    override fun currentStatus() = loadStatus(LAST_ROOT_STATUS_KEY)?.let { mapper.toRootStatus(it) }

    /**
     * Removes the unsent status from storage.
     */
    override fun clearStatus() {
        // The last detected status is kept, so currentStatus still returns it afterwards.
        prefsLocalDao.remove(UNSENT_ROOT_STATUS_KEY)
    }

    companion object {
        /**
         * Storage key for last detected status.
         */
        private const val LAST_ROOT_STATUS_KEY = "root_last_key"

        /**
         * Storage key for unsent detected status.
         */
        private const val UNSENT_ROOT_STATUS_KEY = "root_unsent_key"
    }
}
