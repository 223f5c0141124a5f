/*
 * Queries the application state's geofencingPackageName, then binds the owner's messengerApi to
 * the fixed identifier given here.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.add

internal class GeofencingProfileAddInvoke5(
    private val owner: GeofencingProfileAdd
) : Function0<Unit> {
    override operator fun invoke() {
        owner.applicationsPort.getApplicationState().geofencingPackageName()
        owner.messengerApi.bind("pl.solberia.geofencing")
    }
}
