/*
 * Device management data; all fields default to empty, so no-argument construction works.
 */
package devicemanagement

data class DeviceManagementDto(
    val solberiaId: String = "",
    val profiles: List<DeviceManagementProfileDto> = listOf(),
    val user: String = "",
    val integrity: String = "",
    val organization: String = ""
)
