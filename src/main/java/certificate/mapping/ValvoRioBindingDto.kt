/*
 * Holds one pairing of a URL with an alias as immutable data.
 */
package certificate.mapping

data class ValvoRioBindingDto(
        val url: String,
        val alias: String
)
