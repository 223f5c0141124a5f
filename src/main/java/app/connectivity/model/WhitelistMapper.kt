package app.connectivity.model

/**
 * The mapper WhitelistRepository is built with (RealmMapperProvider hands it over); the repository
 * maps its records itself and calls no member of it.
 */
class WhitelistMapper
