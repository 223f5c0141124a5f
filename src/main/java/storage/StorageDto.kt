/*
 * Combines categorized files with the application list; appears as nullable storageData in
 * UsageResultDto.
 */
package storage

data class StorageDto(
    val filesResult: FilesResultDto,
    val applications: List<ApplicationDto>
)
