/*
 * Keeps the ordered set of enrollment steps that the screen shows and republishes a copied list
 * through LiveData after each change. Changes to the set are made while holding a lock on it.
 */
package pl.solberia.mimetec.app.ui.enroll

import androidx.lifecycle.MutableLiveData
import app.command3.LifecycleCallbacks
import app.enroll.events.EnrollState
import app.enroll.events.UserCredentials

class EnrollStateMachine(val enrollLogger : LifecycleCallbacks) {

    val steps = linkedSetOf<EnrollState>()
    val stepsLiveData = MutableLiveData(steps.toList())

    fun clearSteps() {
        synchronized(steps) {
            steps.clear()
        }
        stepsLiveData.postValue(steps.toList())
    }

    fun addStep(step: EnrollState) {
        synchronized(steps) {
            enrollLogger.onStatus(step)
            // Keep only one step per step class; a UserCredentials step replaces all steps.
            if(step !is UserCredentials) {
                // A replaced step is removed and the new one is appended, so it moves to the end:
                // with steps [A1, B1], adding A2 gives [B1, A2].
                val keep = steps.find { step::class.java == it::class.java }
                if (keep != null)  {
                    steps.remove(keep)
                }
                steps.add(step)
            } else {
                steps.clear()
                steps.add(step)
            }
        }
        // postValue hands a copied list to the main thread, so observers get a snapshot rather
        // than the live set.
        stepsLiveData.postValue(steps.toList())
    }
}
