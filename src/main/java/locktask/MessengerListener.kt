package locktask

/**
 * Listens for the requests that other apps send through the messenger, started once at app start
 * (app.startup2.AppStartTasks).
 */
interface MessengerListener {
    fun run()
}
