package app.contract

/**
 * Interface for counter operations
 */
interface IntCounter {
    // Current integer count
    var count: Int
}
