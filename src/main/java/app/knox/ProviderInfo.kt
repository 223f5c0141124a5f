/*
 * Returns one name String and takes no arguments.
 */
package app.knox

interface ProviderInfo {
    fun getName(): String
}
