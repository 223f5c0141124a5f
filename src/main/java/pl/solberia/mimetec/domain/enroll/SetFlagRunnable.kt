/*
 * Sets the admin API flag to true whenever the action runs.
 */
package pl.solberia.mimetec.domain.enroll

class SetFlagRunnable(
    val owner: EnrollFlow
) : io.reactivex.rxjava3.functions.Action {

    override fun run() {
        owner.adminApi.setFlag(true)
    }

}
