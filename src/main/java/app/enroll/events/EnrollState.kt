package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay

abstract class EnrollState {
    abstract val isRetryable: Boolean
    abstract val error: Throwable?
    abstract val eventRelay: PublishRelay<EnrollEvent>

    /**
     * Returns true for any error, whether or not isRetryable is set.
     */
    fun hasError() = error != null

    /**
     * The states keep their success flag under isRetryable (set from success or accepted).
     */
    fun isSuccess() = isRetryable
}
