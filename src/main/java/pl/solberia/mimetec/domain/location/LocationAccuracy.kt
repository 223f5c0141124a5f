/*
 * Three location accuracy levels: HIGH, LOW and UNKNOWN.
 */
package pl.solberia.mimetec.domain.location

enum class LocationAccuracy {
    HIGH, LOW, UNKNOWN
}
