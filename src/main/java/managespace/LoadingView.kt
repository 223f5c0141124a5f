package managespace

/**
 * The manage-space loading screen; it is an Activity, which the mappers start the next screen from.
 */
interface LoadingView
