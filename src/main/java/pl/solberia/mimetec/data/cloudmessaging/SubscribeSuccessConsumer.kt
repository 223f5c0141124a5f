package pl.solberia.mimetec.data.cloudmessaging

/**
 * The result is passed on unchanged, and FcmApi's callback ignores it.
 */
class SubscribeSuccessConsumer(val callback: (Any?) -> Unit): t6.e_2<Any?> {
    override fun d(o: Any?) = callback(o)
}
