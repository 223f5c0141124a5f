package integrity

/**
 * Declares a singleton AppModule subtype whose body adds nothing of its own.
 */
object PlayIntegrityNoneDto : AppModule(){

}
