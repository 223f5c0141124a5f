package locktask

/**
 * Started once at app start: from then on the requests that bound messenger clients send are run
 * as tasks.
 */
interface MessengerListener {
    fun run()
}
