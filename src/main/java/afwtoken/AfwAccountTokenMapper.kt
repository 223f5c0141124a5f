package afwtoken

/**
 * Maps the work-account token response. AfwAccountTokenProvider holds it for the mapping step,
 * which reads only the token of the server's response.
 */
class AfwAccountTokenMapper
