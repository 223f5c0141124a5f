/*
 * Progress callback that ignores its argument and recomputes progress from the file's current
 * length.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import app.dto2.ApplicationRecord
import java.io.File
import kotlin.math.roundToInt

internal class DownloadPartiallyProgressCallback(
	private val file: File,
	private val size: Long,
	private val repository: ApplicationsRepository,
	private val record: ApplicationRecord
) : Function1<Int, Unit> {
	override fun invoke(p1: Int) {
		// Percentage of the expected size on disk, e.g. 1536 of 2048 bytes gives 75; the value is
		// not clamped to 100.
		val progress = ((file.length().toDouble() / size.toDouble()) * 100).roundToInt()
		repository.updateProgress(
			packageName = record.applicationId,
			progress = progress
		)
	}
}
