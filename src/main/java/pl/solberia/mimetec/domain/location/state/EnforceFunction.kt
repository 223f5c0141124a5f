package pl.solberia.mimetec.domain.location.state

class EnforceFunction(private val owner: DeviceOwnerLocationEnforcingAndroidP) : Function0<Any> {
    /**
     * Turns lock task off; the manager's result is returned as Any.
     */
    override fun invoke(): Any = owner.lockTaskManager.disableLockTask()
}
