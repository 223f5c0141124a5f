package app.enroll.events

/**
 * Callback interface reporting progress as an integer step number through onStep.
 */
interface ProgressListener {
    fun onStep(step: Int)
}
