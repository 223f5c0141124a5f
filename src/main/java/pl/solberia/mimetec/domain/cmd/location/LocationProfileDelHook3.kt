package pl.solberia.mimetec.domain.cmd.location

class LocationProfileDelHook3(private val owner: LocationProfileDel) : () -> Unit {
    /**
     * This hook takes no payload and only calls the owner's handleLocationState.
     */
    override fun invoke() = owner.handleLocationState.invoke()
}
