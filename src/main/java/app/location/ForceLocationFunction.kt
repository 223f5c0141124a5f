package app.location

import app.dto.LocationProfileDto
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class ForceLocationFunction(
    private val owner: LocationUseCase,
    private val profile: LocationProfileDto,
    private val request: LocationCallData
) : Function<LocationProfileDto, CompletableSource> {
    /**
     * The emitted value is ignored; the profile given at construction is sent with the request.
     */
    override fun apply(it: LocationProfileDto): CompletableSource {
        return owner.forceLocation.execute(LocationCallDataHolder(profile, request))
    }
}
