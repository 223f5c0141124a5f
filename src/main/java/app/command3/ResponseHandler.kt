/*
 * Declares handlers for request, response and error-response records, plus plain code, change and
 * title strings.
 */
package app.command3

interface ResponseHandler {

    fun handleCode(code: String)

    fun handleChange(change: String)

    fun handleErrorResponse(response: ErrorResponseData)

    fun handleResponse(response: ResponseData)

    fun handleRequest(request: RequestData)

    fun handleTitle(title: String)

}
