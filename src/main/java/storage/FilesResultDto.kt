/*
 * Groups FileDto entries into six non-null category lists, forming the file half of StorageDto.
 */
package storage

data class FilesResultDto(
    val music: List<FileDto>,
    val photo: List<FileDto>,
    val video: List<FileDto>,
    val documents: List<FileDto>,
    val apks: List<FileDto>,
    val other: List<FileDto>
)
