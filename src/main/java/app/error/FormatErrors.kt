package app.error

/**
 * The callers' extension form of [ThrowableUtils.formatErrors]: the messages of a composite
 * error, numbered, or the throwable's own message (null when it has none).
 */
fun Throwable.formatErrors(): String? = ThrowableUtils.formatErrors(this)
fun Throwable.formatWithCauses(): String = ThrowableUtils.formatWithCauses(this)
