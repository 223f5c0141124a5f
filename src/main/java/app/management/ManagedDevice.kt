package app.management

import app.services.FileTextReader
import dao.ApplicationDao
import dao.ApplicationSyncService
import dao.PendingActionDao
import java.io.File

/**
 * Gives access to the device's managers, data stores and file through one object.
 */
interface ManagedDevice {
    fun getDeviceId(): String
    fun getPolicyManager(): PolicyManager
    fun getSystemManager(): SystemManager2
    fun getAdminApi(): AdminApi2
    fun getDeviceStatus(): ApplicationDao
    fun getFileStorage(): FileTextReader
    fun getDeviceEvent(): PendingActionDao
    fun getDeviceInfo(): ApplicationSyncService
    fun isCompliant(): Boolean
    fun getFile(): File
}
