/*
 * Pairs an optional list of ids with an optional string value; both may be null.
 */
package app.policy

data class SpecialTypePolicyDto(
    val ids: List<String>?,
    val value: String?,
)
