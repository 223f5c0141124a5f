/*
 * Action whose kind selects the work: kind 0 saves a string checksum through a
 * DatabaseContentMigration1 host, and any other kind revokes a list of permission strings through
 * a SuspendContainerApps host.
 */
package pl.solberia.mimetec.core.database.domain.migration

import pl.solberia.mimetec.domain.application.suspend.SuspendContainerApps

class MigrationRunnable(
    val kind: Int,
    val host: Any,
    val argument: Any,
) : io.reactivex.rxjava3.functions.Action {

    override fun run() {
        when (kind) {
            0 -> {
                // Host and argument must have the types this kind expects, or these casts throw
                // ClassCastException.
                val dependencies = host as DatabaseContentMigration1
                val code = argument as String
                dependencies.ixraRiaLocalDao.saveChecksum(code)
            }
            else -> {
                val suspendApps = host as SuspendContainerApps
                val permissions = argument as List<String>
                suspendApps.applicationsPort.revokePermissions(*permissions.toTypedArray())
            }
        }
    }
}
