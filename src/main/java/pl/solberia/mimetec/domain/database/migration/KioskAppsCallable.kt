/*
 * Runs one of two lookups chosen by variant and returns the result untyped, so callers must cast
 * it. Variant 0 passes the kiosk apps and the column count to selectItems. Any other variant
 * returns the listed packages that are not installed.
 */
package pl.solberia.mimetec.domain.database.migration

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskManager2

class KioskAppsCallable(
    val variant: Int,
    val target: Any,
    val argument: Any
) : Callable<Any?> {

    /**
     * target and argument must match the variant; otherwise call throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? = when (variant) {
        0 -> {
            val migrationDependencies = target as KioskMigrationDependencies
            val kioskConfig = argument as KioskData
            migrationDependencies.mapper.selectItems(
                kioskConfig.apps,
                kioskConfig.style?.columnCount
            )
        }
        else -> {
            // Apps from the list that kioskApps() does not contain
            val kioskManager = target as KioskManager2
            val apps = argument as List<String>
            // The HashSet also drops duplicates. For example, [a, a, b] with b installed yields
            // {a}.
            val missingApps = hashSetOf(*apps.toTypedArray())
            missingApps.removeAll(kioskManager.listInstalledPackages().toSet())
            missingApps
        }
    }
}
