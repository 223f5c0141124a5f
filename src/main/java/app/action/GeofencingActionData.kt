/*
 * Value object for one geofencing action keyed by uuid; equality and hashCode cover every field,
 * including the current contents of the mutable profiles list.
 */
package app.action

import app.policy.PolicyDto
import pl.solberia.mimetec.domain.geofencing.action.GeofencingActionType

data class GeofencingActionData(
        val uuid: String,
        val type: GeofencingActionType,
        val delay: Long,
        val message: String? = null,
        val phoneNumber: String? = null,
        val policyData: PolicyDto? = null,
        val profiles: MutableList<ActionProfile>? = null
)
