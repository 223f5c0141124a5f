package app.support

/**
 * A computation whose result completes a task source (RunnableTask kind 0); an exception it
 * throws fails the task instead.
 */
fun interface ResultComputation {
    @Throws(Exception::class)
    fun compute(): Any?
}
