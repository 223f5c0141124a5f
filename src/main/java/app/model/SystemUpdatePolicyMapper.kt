/*
 * Maps a stored VersionRecord to SystemUpdatePolicyDto, replacing nulls with an empty name, code 0
 * and target 120.
 */
package app.model

import app.policy.SystemUpdatePolicyDto
import pl.solberia.mimetec.core.shared.common.data.model.policy.SystemUpdatePolicy

fun VersionRecord.toSystemUpdatePolicy(): SystemUpdatePolicyDto = SystemUpdatePolicyDto(
    SystemUpdatePolicy.fromRawName(versionName ?: ""),
    versionCode ?: 0,
    targetVersion ?: 120
)
