/*
 * Progress callback that passes each received value, unchanged, to
 * ApplicationsRepository.updateProgress under the record's applicationId.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import app.dto2.ApplicationRecord

internal class DependOnDownloadedSizeProgressCallback1(
	private val record: ApplicationRecord,
	private val repository: ApplicationsRepository
) : Function1<Int, Unit> {

	override fun invoke(progress: Int) {
		repository.updateProgress(
			packageName = record.applicationId,
			progress = progress
		)
	}
}
