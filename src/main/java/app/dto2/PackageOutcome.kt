/*
 * Success or failure of a package operation; neither class is a data class, so two outcomes are
 * equal only when they are the same instance.
 */
package app.dto2

sealed class PackageOutcome(val packageName: String) {
    class Success(packageName: String) : PackageOutcome(packageName) {
        override fun toString() = "Success ($packageName)"
    }
    class Failure(packageName: String, error: Exception) : PackageOutcome(packageName) {
        val error: Throwable = error

        override fun toString() = "Fail ($packageName)"
    }
}
