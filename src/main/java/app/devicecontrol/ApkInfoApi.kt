package app.devicecontrol

/**
 * Told when a request or a status read starts and when it finishes; NoOpCallback ignores both.
 */
interface ApkInfoApi {
    fun onStart()
    fun onFinish()
}
