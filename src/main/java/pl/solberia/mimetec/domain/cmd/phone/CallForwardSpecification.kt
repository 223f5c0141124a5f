package pl.solberia.mimetec.domain.cmd.phone

import app.devicecontrol.Reflector
import app.permission4.PermissionApi

/**
 * Groups the telephony and permission access that SimReadyCheck reads.
 */
class CallForwardSpecification(val telephonyApi: Reflector, val permissionApi: PermissionApi)
