/*
 * RegistrationCommand uses kind 0, passing its payload as target and itself as argument; for other
 * kinds, target must be a GeofencingLocationProfile and argument a ProfileInfoDto.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingLocationProfile
import profile.model.ProfileInfoDto
import registration3.RegistrationOrganizationInfo

// kind selects the action: 0 stores the organization info, any other value saves the profile info
class PayloadDispatchAction(val kind: Int, val target: Any, val argument: Any) : Action {
    override fun run() {
        when(kind) {
            0 -> {
                // These casts smart-cast target and argument for the rest of the branch; a value
                // of the wrong type throws ClassCastException before anything is stored.
                target as LegacyCredentialsData
                argument as RegistrationCommand
                // orgServer must be non-null, since the !! throws NullPointerException before
                // setOrganizationInfo runs.
                argument.repo.setOrganizationInfo(
                    RegistrationOrganizationInfo(
                        name = target.orgName,
                        address = target.orgAddress,
                        city = target.orgCity,
                        phone = target.orgPhone,
                        mail = target.orgEmail,
                        hostName = target.orgServer!!
                    )
                )
            }
            else -> {
                (target as GeofencingLocationProfile).profileDao.addProfile(argument as ProfileInfoDto)
            }
        }
    }
}
