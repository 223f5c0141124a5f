/*
 * Delegates to the owner's handleLocationState each time it is invoked.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.add

internal class GeofencingProfileAddInvoke4(
    private val owner: GeofencingProfileAdd
) : Function0<Unit> {
    override operator fun invoke() {
        owner.handleLocationState()
    }
}
