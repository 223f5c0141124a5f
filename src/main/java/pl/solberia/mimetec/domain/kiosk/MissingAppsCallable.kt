package pl.solberia.mimetec.domain.kiosk

import java.util.concurrent.Callable

// Packages from the owner's list that are not in [apps], or null when there are none.
class MissingAppsCallable(private val owner: KioskManager2, private val apps: List<String>) : Callable<Set<String>?> {
    override fun call(): Set<String>? {
        // Spread into a HashSet, so duplicate package names collapse.
        val installed = owner.listInstalledPackages().toTypedArray()
        val missing = hashSetOf(*installed)
        // For example, installed {a, b, c} with apps [b] leaves {a, c}.
        missing.removeAll(apps.toSet())
        // Reports "none missing" as null, not an empty set, so callers must handle null.
        if (missing.isEmpty()) {
            return null
        }
        return missing
    }
}
