/*
 * Declares the storage contract for application records and their event lists. The list getters
 * return event DTO types: pending gives disable events, active gives install events, installed
 * gives enable events and all ids gives uninstall events.
 */
package dao

import app.dto2.ApplicationDisableEventDto
import app.dto2.ApplicationEnableEventDto
import app.dto2.ApplicationEventDto
import app.dto2.ApplicationInstallEventDto
import app.dto2.ApplicationRecord
import app.dto2.ApplicationUninstallEventDto
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

/**
 * Records are addressed by package name; deleteApplicationById takes the APK file's path (its
 * download record), not a numeric id.
 */
interface ApplicationDao {
    fun getAllApplications(): ArrayList<ApplicationRecord>
    /**
     * Returns null when no record exists for the package name.
     */
    fun findApplication(packageName: String): ApplicationRecord?
    fun removeApplication(packageName: String)
    fun updateStatus(packageName: String, status: Status)
    fun saveApplication(application: ApplicationRecord)
    fun updateApplication(application: ApplicationRecord)
    fun hasApplication(packageName: String): Boolean
    fun deleteApplicationById(path: String)
    fun updateApplicationTimestamp(timestamp: Long, packageName: String)
    fun getPendingApplications(): ArrayList<ApplicationDisableEventDto>
    fun saveApplicationResult(result: ApplicationEventDto)
    fun getActiveApplications(): ArrayList<ApplicationInstallEventDto>
    fun getInstalledApplications(): ArrayList<ApplicationEnableEventDto>
    /**
     * The nullable Long means callers must handle a package that has no stored id.
     */
    fun getApplicationId(packageName: String): Long?
    fun getAllApplicationIds(): ArrayList<ApplicationUninstallEventDto>
    fun clearApplications()
}
