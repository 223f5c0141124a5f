/*
 * Serves two kinds of object from one class, chosen by caseId. Case 0 builds a BackupProfileStore,
 * and any other value picks one of two key store strategies. The three providers mean different
 * things in each case, so the caller must wire them to match caseId. The source field is not read.
 */
package pl.solberia.mimetec.app.di

import app.command.RealmSource
import app.repository.KeyValueStore
import app.task.cleanup.DefaultKeyStoreStrategy
import app.task.cleanup.PrivateKeyStoreStrategy
import javax.inject.Provider
import pl.solberia.mimetec.data.backup.BackupMapper
import pl.solberia.mimetec.data.backup.BackupProfileStore

class BackupAndPolicyFactory(
    val source: Any,
    val firstDependency: Provider<*>,
    val secondDependency: Provider<*>,
    val thirdDependency: Provider<*>,
    val caseId: Int,
) : Provider<Any> {
    override fun get(): Any =
        when (caseId) {
            0 -> {
                val api = firstDependency.get() as RealmSource
                val mapper = secondDependency.get() as BackupMapper
                val prefsLocalDao = thirdDependency.get() as KeyValueStore
                // Constructor order differs from fetch order: the key-value store is passed first
                // even though it is fetched third.
                BackupProfileStore(prefsLocalDao, api, mapper)
            }
            else -> {
                // All three providers are called before the flag is checked, so both strategies
                // are obtained even though one is discarded.
                val useDefaultStrategy = firstDependency.get() as Boolean
                val defaultStrategy = secondDependency.get() as DefaultKeyStoreStrategy
                val privateStrategy = thirdDependency.get() as PrivateKeyStoreStrategy
                // The flag decides which key store strategy is provided.
                if (useDefaultStrategy) defaultStrategy else privateStrategy
            }
        }
}
