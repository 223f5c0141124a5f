/*
 * Describes an application by package name, name and a Long size; StorageDto lists these.
 */
package storage

data class ApplicationDto(
    val packageName: String,
    val name: String,
    val size: Long
)
