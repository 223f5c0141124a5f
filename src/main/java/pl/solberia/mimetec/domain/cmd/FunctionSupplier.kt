package pl.solberia.mimetec.domain.cmd

class FunctionSupplier(
    private val function: () -> eb.e_2
) : fb.q_2<eb.e_2> {
    override fun get(): eb.e_2 {
        return function()
    }
}
