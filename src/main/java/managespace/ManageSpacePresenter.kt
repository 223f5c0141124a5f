package managespace

import rx.scheduler.SchedulerProvider

/**
 * Presenter of the manage-space loading screen: it only gives the screen its schedulers.
 */
class ManageSpacePresenter(@JvmField val schedulers: SchedulerProvider)
