package pl.solberia.mimetec.domain.cmd.location

class LocationProfileAddHook5(private val owner: LocationProfileAdd) : () -> Unit {
    override fun invoke() {
        // The block body discards any result, so the hook returns Unit.
        owner.checkLocationAccuracy.invoke()
    }
}
