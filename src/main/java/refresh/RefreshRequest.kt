package refresh

/**
 * Asks the interaction screen to reload its list; it carries no data.
 */
class RefreshRequest
