package integrity

/**
 * Declares a member-less singleton AppModule subtype with one shared instance.
 */
object PlayIntegrityReadyDto : AppModule()
