/*
 * Maps each relayed record to the cache's replace Completable, so concatMapCompletable applies
 * writes for one package one at a time.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class SaveApplicationMapper(private val cacheDao: InMemoryApplicationsCacheDao) :
	Function<ApplicationRecord, CompletableSource> {

	override fun apply(t: ApplicationRecord): CompletableSource {
		return cacheDao.replace(t)
	}
}
