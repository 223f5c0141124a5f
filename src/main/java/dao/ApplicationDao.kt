package dao

import app.dto2.ApplicationEventDto
import app.dto2.ApplicationRecord
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

/**
 * Records are addressed by package name; deleteApplicationById also takes a package name, not a
 * numeric id.
 */
interface ApplicationDao {
    fun getAllApplications(): ArrayList<ApplicationRecord>
    /**
     * Callers must handle null when no record matches.
     */
    fun findApplication(packageName: String): ApplicationRecord?
    fun removeApplication(packageName: String)
    fun updateStatus(packageName: String, status: Status)
    fun saveApplication(application: ApplicationRecord)
    fun updateApplication(application: ApplicationRecord)
    fun hasApplication(packageName: String): Boolean
    fun deleteApplicationById(packageName: String)
    /**
     * The timestamp comes first, before the package name.
     */
    fun updateApplicationTimestamp(timestamp: Long, packageName: String)
    fun getPendingApplications(): ArrayList<ApplicationRecord>
    fun saveApplicationResult(result: ApplicationEventDto)
    fun getActiveApplications(): ArrayList<ApplicationRecord>
    fun getInstalledApplications(): ArrayList<ApplicationRecord>
    fun getApplicationId(packageName: String): Long?
    fun getAllApplicationIds(): ArrayList<String>
    fun clearApplications()
}
