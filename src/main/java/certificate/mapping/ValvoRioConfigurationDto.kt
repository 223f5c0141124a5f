package certificate.mapping

/**
 * Holds only the global list of mappings, which may be empty.
 */
internal data class ValvoRioConfigurationDto(
        val global: List<ValvoRioDto>
)
