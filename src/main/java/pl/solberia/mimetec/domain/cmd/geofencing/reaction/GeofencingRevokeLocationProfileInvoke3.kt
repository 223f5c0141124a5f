/*
 * Zero-argument function that runs a GeofencingLocationProfile's handleLocationState and returns
 * its result.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

internal class GeofencingRevokeLocationProfileInvoke3(val this_: GeofencingLocationProfile) : () -> Any? {
	override fun invoke(): Any? = this_.handleLocationState.invoke()
}
