/*
 * Wraps the global list of entries that map a URL to a certificate profile.
 */
package certificate.mapping

data class ValvoRioConfigurationDto(
        val global: List<ValvoRioDto>
)
