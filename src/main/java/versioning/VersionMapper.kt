package versioning

/**
 * The version mapper that the Knox module hands to KnoxWrapper (built by ConnectionUnitProvider).
 * KnoxWrapper only keeps it, so it holds nothing.
 */
class VersionMapper
