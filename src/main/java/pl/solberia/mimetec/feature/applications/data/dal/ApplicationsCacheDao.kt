/*
 * Contract for a cache of ApplicationRecords looked up by package name;
 * InMemoryApplicationsCacheDao applies publish, publishIfPresent and updateStatus asynchronously
 * through a relay.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import app.dto2.ApplicationRecord
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

interface ApplicationsCacheDao {

	val all: List<ApplicationRecord>

	fun getByPackageName(packageName: String): ApplicationRecord?

	fun deleteByPackageName(packageName: String)

	fun updateStatus(packageName: String, status: Status)

	fun publish(data: ApplicationRecord)

	fun publishIfPresent(data: ApplicationRecord)

	fun replaceAll(records: List<ApplicationRecord>)
}
