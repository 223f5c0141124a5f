/*
 * Holds a system update mode and the window's start and end as Int values; all three are
 * non-nullable.
 */
package app.policy

import pl.solberia.mimetec.core.shared.common.data.model.policy.SystemUpdatePolicy

data class SystemUpdatePolicyDto(
    val systemUpdateMode: SystemUpdatePolicy,
    val updateWindowStart: Int,
    val updateWindowEnd: Int,
)
