package pl.solberia.mimetec.domain.cmd.phone

data class CallForwardData(
    val number: String
) {
    init {
        // Throws IllegalArgumentException during construction, but whitespace-only numbers still
        // pass.
        require(number.isNotEmpty()) { "Phone number cannot be empty" }
    }
}
