/*
 * Describes one file by name, path and Long size, grouped into FilesResultDto categories.
 */
package storage

data class FileDto(
    val name: String,
    val path: String,
    val size: Long
)
