package app.location.spec

/**
 * Location specifications:
 * [intervalLocationSpecification] - interval based location sync
 * [movingLocationSpecification] - if moving history exceeded the profile's limits
 * [forceLocationSpecification] - one-time location sync
 * [schedulerLocationSpecification] - scheduled location sync
 */
class LocationSpecifications(
    val intervalLocationSpecification: IntervalLocationSpecification,
    val movingLocationSpecification: MovingLocationSpecification,
    val forceLocationSpecification: ForceLocationSpecification,
    val schedulerLocationSpecification: SchedulerLocationSpecification
)
