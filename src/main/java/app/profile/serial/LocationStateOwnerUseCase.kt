package app.profile.serial

/**
 * The view of SplashPresenter (SplashActivity): the presenter and its steps hold it under this
 * type and cast it to the activity where they need one.
 */
interface LocationStateOwnerUseCase

/** The name the activity and the splash routing use for the same view. */
typealias SplashView = LocationStateOwnerUseCase
