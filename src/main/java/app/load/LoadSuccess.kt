package app.load

/**
 * Success carries no data, so one shared object serves every caller.
 */
data object LoadSuccess : LoadOutcome
