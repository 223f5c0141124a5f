package pl.solberia.mimetec.domain.location.profile

import java.util.concurrent.Callable

class DataHolderCallable(val dataHolder: LocationProfileDataHolder) : Callable<LocationProfileDataHolder> {
    override fun call(): LocationProfileDataHolder {
        // Hands back the already-built holder so MaybeFilter can test it.
        return dataHolder
    }
}
