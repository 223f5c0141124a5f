/*
 * Removes the payload's profile record through the owner's profileDao, passing the whole
 * profileData rather than its profileInfo.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.add

internal class GeofencingProfileAddInvoke6(
    private val owner: GeofencingProfileAdd,
    private val payload: GeofencingProfileAddData
) : Function0<Unit> {
    override operator fun invoke() {
        owner.profileDao.removeProfileRecord(payload.profileData)
    }
}
