package pl.solberia.mimetec.data.mtp

internal object ListRecordsFlattener : fb.o_2<Any, Any> {
    override fun apply(o: Any): Any {
        // The input must be a List; any other type throws ClassCastException here.
        return eb.x_2.fromIterable(o as List<*>)
    }
}
