package app.permission3

import app.permission4.PermissionRepo2
import app.repository.KeyValueStore

class PrefsPermissionStore(private val prefsLocalDao: KeyValueStore) : PermissionRepo2 {
    override fun getWifiControlAllowed(): Boolean? {
        // The getters check hasKey first, because getBooleanOr alone would turn a missing key into
        // false. Each returns null when its key was never written, so callers can tell "unset"
        // apart from a stored false.
        return if (prefsLocalDao.hasKey("background_activity_permission_status")) {
            prefsLocalDao.getBooleanOr("background_activity_permission_status", false)
        } else {
            null
        }
    }

    override fun setWifiControlAllowed(value: Boolean) {
        prefsLocalDao.putBoolean("wifi_control_permission_status", value)
    }

    override fun getIsWifiControlEnabled(): Boolean? {
        // Example: before setWifiControlAllowed has run, this returns null. After
        // setWifiControlAllowed(false), it returns false.
        return if (prefsLocalDao.hasKey("wifi_control_permission_status")) {
            prefsLocalDao.getBooleanOr("wifi_control_permission_status", false)
        } else {
            null
        }
    }

    override fun getIsDataUsageEnabled(): Boolean? {
        return if (prefsLocalDao.hasKey("data_usage_permission_status")) {
            prefsLocalDao.getBooleanOr("data_usage_permission_status", false)
        } else {
            null
        }
    }

    override fun setIsDataUsageEnabled(value: Boolean) {
        prefsLocalDao.putBoolean("data_usage_permission_status", value)
    }

    override fun setDataUsageAllowed(value: Boolean) {
        prefsLocalDao.putBoolean("background_activity_permission_status", value)
    }
}
