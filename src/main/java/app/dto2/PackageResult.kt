/*
 * Result of a package operation: success, failure with its cause, or cancellation.
 */
package app.dto2

sealed class PackageResult(open val packageName: String) {
    data class Success(override val packageName: String) : PackageResult(packageName) {
        override fun toString() = "Success ($packageName)"
    }
    /**
     * toString shows only the package name, so the error is left out of the text, yet data class
     * equality still compares the error.
     */
    data class Fail(override val packageName: String, val error : Throwable) : PackageResult(packageName) {
        override fun toString() = "Fail ($packageName)"
    }
    data class Cancel(override val packageName: String) : PackageResult(packageName) {
        override fun toString() = "Cancel ($packageName)"
    }
}
