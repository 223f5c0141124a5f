/*
 * Keeps application records in memory in an insertion-ordered set. Reads and deleteByPackageName
 * act on the set directly. publish, publishIfPresent and updateStatus push records into a relay,
 * and the relay's subscriber, started in init, hands each record through SaveApplicationMapper to
 * replace. replace swaps in the record for its package. A published record therefore appears in
 * reads only once that subscriber has handled it, while replaceAll writes the set immediately
 * without the relay.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import app.apk.withStatus
import com.jakewharton.rxrelay3.PublishRelay
import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status
import domain.rx.subscribeIgnoring

class InMemoryApplicationsCacheDao : ApplicationsCacheDao {
	private val relay = PublishRelay.create<ApplicationRecord>()
	private val applications = LinkedHashSet<ApplicationRecord>()

	override val all: List<ApplicationRecord>
		get() = applications.toList()

	init {
		// Published records are stored one after another per package name
		val safeIve = relay
			.serialize()
			.groupBy(PackageNameSelector.INSTANCE)
			.flatMapCompletable { group ->
				group.concatMapCompletable(SaveApplicationMapper(this))
			}
			.onErrorComplete()

		safeIve.subscribeIgnoring()
	}

	override fun getByPackageName(packageName: String): ApplicationRecord? {
		return applications.firstOrNull { it.applicationId == packageName }
	}

	override fun deleteByPackageName(packageName: String) {
		applications.removeAll { it.applicationId == packageName }
	}

	override fun updateStatus(packageName: String, status: Status) {
		// Only an already cached record is republished with the new status; an unknown package
		// name is silently ignored.
		applications.firstOrNull { it.applicationId == packageName }
			?.also { record ->
				relay.accept(record.withStatus(status))
			}
	}

	override fun publish(data: ApplicationRecord) {
		relay.accept(data)
	}

	override fun publishIfPresent(data: ApplicationRecord) {
		// The presence check happens now, but the write happens later in the relay pipeline.
		if (applications.any { it.applicationId == data.applicationId }) {
			relay.accept(data)
		}
	}

	override fun replaceAll(records: List<ApplicationRecord>) {
		applications.clear()
		applications.addAll(records)
	}

	internal fun replace(data: ApplicationRecord): Completable {
		return Completable.fromAction {
			// Removing every record with this applicationId first leaves only the new data for the
			// package after add.
			applications.removeAll { it.applicationId == data.applicationId }
			applications.add(data)
		}.onErrorComplete()
	}

	private class PackageNameSelector : Function<ApplicationRecord, String> {

		override fun apply(value: ApplicationRecord): String {
			return value.applicationId
		}

		companion object {
			val INSTANCE = PackageNameSelector()
		}
	}
}
