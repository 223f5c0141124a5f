package app.pritalio

import java.util.concurrent.Callable
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository

/** Shared callable: kind 0 queries the Knox key storage, any other kind lists statuses or null when empty. */
internal class StatusListCallable<T>(
    private val kind: Int,
    private val owner: Any
) : Callable<T> {
    override fun call(): T {
        // The owner must match the kind: 0 needs KnoxPritaLio, others ApplicationsRepository.
        val result: Any? = when (kind) {
            0 -> (owner as KnoxPritaLio).knoxApi.getKeyStorage().isStorageReady()
            else -> {
                val collection: Collection<*> =
                    (owner as ApplicationsRepository).inputPort.deviceStatus.getPendingApplications()
                // An empty list becomes null, which fromCallable turns into a NullPointerException
                // error.
                if (collection.isEmpty()) null else collection
            }
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
