/*
 * Declares a single read-only name property for implementing types.
 */
package app.services

interface NamedItem {
    val name :String
}
