package command

/**
 * Marks a module logger that adds no callbacks of its own (EmptyLogger): it logs only through
 * BaseLogger.
 */
interface LogMarker
