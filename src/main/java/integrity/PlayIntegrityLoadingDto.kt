package integrity

/**
 * Declares another member-less singleton AppModule subtype, compared by identity.
 */
object PlayIntegrityLoadingDto : AppModule()
