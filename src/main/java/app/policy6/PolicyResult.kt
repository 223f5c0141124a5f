/*
 * Outcome of one policy step: its name, whether it succeeded, and a failure message if one exists.
 */
package app.policy6

data class PolicyResult(
    val name: String,
    val error: String?,
    val success: Boolean
) {
    // Hashes name, success, error in that order
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + success.hashCode()
        // A null error contributes 0. This matches the generated equals, which treats two null
        // errors as equal.
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("Name: $name, ")
        builder.append("success: $success")
        // The error part appears only when error is non-null. A success therefore prints as "Name:
        // x, success: true".
        if (error != null) {
            builder.append(", error: $error")
        }
        return builder.toString()
    }
}
