/*
 * Groups what a managed device exposes: an id, optional policy, system and admin managers, DAO and
 * file services, a compliance flag and a file.
 */
package app.management

import app.services.FileTextReader
import dao.ApplicationDao
import dao.ApplicationSyncService
import dao.PendingActionDao
import java.io.File

interface ManagedDevice {
    val deviceId: String
    val policyManager: PolicyManager?
    val systemManager: SystemManager2?
    val action: AdminApi2?
    val deviceStatus: ApplicationDao
    val fileStorage: FileTextReader
    val deviceEvent: PendingActionDao
    val deviceInfo: ApplicationSyncService
    val isCompliant: Boolean
    val file: File
}
