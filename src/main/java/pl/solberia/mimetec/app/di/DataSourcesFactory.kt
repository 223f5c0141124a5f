/*
 * Chooses by caseId what to build around the single provider's value: a
 * RealmApplicationsRepository, a pass-through FilesProfileRemove, a GsonProvider, or a
 * RestrictionRepoHolder. The last is used for 3 and for any unlisted value. Each get() call reads
 * the provider anew.
 */
package pl.solberia.mimetec.app.di

import app.command.RealmSource
import app.download2.RealmApplicationsRepository
import com.google.gson.Gson
import javax.inject.Provider
import pl.solberia.mimetec.data.cloudmessaging.GsonProvider
import pl.solberia.mimetec.domain.cmd.files.FilesProfileRemove
import restrictions.RestrictionRepo
import restrictions.RestrictionRepoHolder

class DataSourcesFactory(
    val source: Any,
    val dependency: Provider<*>,
    val caseId: Int,
) : Provider<Any> {
    override fun get(): Any =
        when (caseId) {
            0 -> {
                RealmApplicationsRepository(dependency.get() as RealmSource)
            }
            1 -> {
                // Nothing new is built in this case. Whether callers share one FilesProfileRemove
                // depends on what the provider returns.
                dependency.get() as FilesProfileRemove
            }
            2 -> {
                GsonProvider(dependency.get() as Gson)
            }
            else -> {
                RestrictionRepoHolder(dependency.get() as RestrictionRepo)
            }
        }
}
