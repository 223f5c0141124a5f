package pl.solberia.mimetec.domain.cmd.location

class LocationProfileAddHook3(private val owner: LocationProfileAdd) : () -> Unit {
    /**
     * This hook takes no payload and only calls the owner's handleLocationState.
     */
    override fun invoke() = owner.handleLocationState.invoke()
}
