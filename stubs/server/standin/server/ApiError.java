// Stand-in for the app's server: a request the server refuses, with its HTTP status and message.
package standin.server;

final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
