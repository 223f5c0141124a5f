package pl.solberia.mimetec.domain.cmd.application

/**
 * An application that the server marks as required or not (RequirementDataCommandMapper builds it
 * from the command's payload).
 */
data class RequirementDto(
    val name: String,
    val packageName: String,
    val iconUrl: String?,
    val required: Boolean
)
