package registry

import java.util.concurrent.ConcurrentHashMap

/**
 * The interactions the user still has to complete, keyed by type: an entry is put when its
 * notification is shown and removed, by the same number, when the notification is withdrawn.
 */
object Registry {
    @JvmField
    val entries: MutableMap<Int, RegistryEntry> = ConcurrentHashMap()
}
