/*
 * Command payload for GeofencingActionReaction. uuid selects the stored action.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

data class GeofencingExecutableActionData(
    val uuid: String
)
