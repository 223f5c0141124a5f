package pl.solberia.mimetec.domain.location.profile

import app.dto.LocationProfileDto
import java.util.concurrent.Callable

class ProfileRepositoryCallable(val owner: EditLocationProfile) : Callable<LocationProfileDto?> {
    override fun call(): LocationProfileDto? {
        // History is read on each call(), so every subscription sees current data.
        return owner.repository.getHistory()
    }
}
