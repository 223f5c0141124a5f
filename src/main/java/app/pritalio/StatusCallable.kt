package app.pritalio

import java.util.concurrent.Callable
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository

/** Shared callable: kind 0 checks the Knox feature, any other kind lists applications or null when empty. */
internal class StatusCallable<T>(
    private val kind: Int,
    private val owner: Any
) : Callable<T> {
    override fun call(): T {
        // The owner must match the kind: 0 needs KnoxPritaLio, others ApplicationsRepository.
        val result: Any? = when (kind) {
            0 -> (owner as KnoxPritaLio).knoxApi.run { isFeatureEnabled(27) }
            else -> {
                val collection: Collection<*> =
                    (owner as ApplicationsRepository).inputPort.deviceStatus.getInstalledApplications()
                // An empty list becomes null, which fromCallable turns into a NullPointerException
                // error.
                if (collection.isEmpty()) null else collection
            }
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
