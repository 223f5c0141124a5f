/*
 * Operations the presenter calls on the lock screen. The presenter holds the view as nullable, so
 * each call is skipped while no view is attached.
 */
package pl.solberia.mimetec.app.ui.pelletia

interface PelleTiaView {
    fun hideLoading()
    fun onLockModeChanged()
    fun showTitle(title: String)
    fun showContactMessage()
    fun showNoContactMessage()
    fun showNumberPicker(numbers: List<String>)
    fun finish()
    fun stopLockTask()
    fun startLockTask()
    fun showLocked()
    fun showUnlocked()
    fun callNumber(number: String)
    fun showLoading()
    fun showPasswordPrompt()
    fun showAdminControls()
    fun showUnlockFailed()
}
