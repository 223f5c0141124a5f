/*
 * Declares a member-less singleton subtype of AppModule, one shared instance.
 */
package integrity

object PlayIntegrityFailedDto : AppModule()
