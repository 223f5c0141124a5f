/*
 * A single Provider class serves two storage-related bindings, with caseId choosing which one.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.command.RealmSource
import app.profile.RealmChecksumCache
import app.context3.AppContextHolder
import javax.inject.Provider

// caseId picks which binding this shared factory builds.
class StorageFactory(private val module: Any?, private val dependency: Provider<*>?, private val caseId: Int) : Provider<Any> {

    /**
     * caseId 0 wraps a RealmSource in a RealmChecksumCache. Any other value builds an
     * AppContextHolder from a Context. A null dependency throws in both cases.
     */
    override fun get(): Any = when (caseId) {
        0 -> RealmChecksumCache(
            dependency!!.get() as RealmSource
        )
        else -> AppContextHolder(
            dependency!!.get() as Context
        )
    }
}
