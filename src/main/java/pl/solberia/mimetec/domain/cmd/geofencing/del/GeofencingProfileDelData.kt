/*
 * Carries the profile info the geofencing delete command adds and removes.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.del

import profile.model.ProfileInfoDto

data class GeofencingProfileDelData(val profileInfo: ProfileInfoDto)
