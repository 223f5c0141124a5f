package pl.solberia.mimetec.domain.enroll

class SetFlagRunnable(
    val owner: EnrollFlow
) : fb.a_2 {

    override fun run() {
        // This always passes true; this runnable never clears the flag.
        owner.adminApi.setFlag(true)
    }

}
