package app.wifi3

/**
 * The server communication that the start-up chain starts once (SyncCoordinator): start() sets up
 * the receive, process and send streams.
 */
interface CommunicationService {
    fun start()
}
