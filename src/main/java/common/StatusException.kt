package common

/** A failure that answers the request with the HTTP [status], such as 400 for a bad argument. */
class StatusException(val status: Int, message: String) : RuntimeException(message)
