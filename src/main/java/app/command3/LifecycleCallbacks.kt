/*
 * Declares lifecycle hooks; only onReadError and onVerifyError take a Throwable, while onStatus,
 * onTitle and onGroup carry an enroll state, a title or a group name.
 */
package app.command3

import app.enroll.events.EnrollState

interface LifecycleCallbacks {

    fun onReadError(error: Throwable)

    fun onGo()

    fun onStatus(state: EnrollState)

    fun onOpenDone()

    fun onTitle(title: String)

    fun onYes()

    fun onZero()

    fun onAttach()

    fun onBind()

    fun onDone()

    fun onDestroy()

    fun onGroup(groupName: String)

    fun onInit()

    fun onKill()

    fun onQueue()

    fun onRestart()

    fun onStart()

    fun onVerifyError(error: Throwable)

    fun onExit()
}
