package pl.solberia.mimetec.domain.cmd.location

class LocationProfileEditHook3(private val owner: LocationProfileEdit) : () -> Unit {
    /**
     * This hook takes no payload and only calls the owner's handleLocationState.
     */
    override fun invoke() = owner.handleLocationState.invoke()
}
