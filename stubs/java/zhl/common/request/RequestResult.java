// Stand-in for the request client library's RequestResult, written from its callers: the outcome
// of one Request (success flag, parsed data, the service's message).
package zhl.common.request;

public class RequestResult {

    private final boolean success;
    private final Object data;
    private final String message;

    public RequestResult(boolean success, Object data, String message) {
        this.success = success;
        this.data = data;
        this.message = message;
    }

    /** False when the service answered with a code other than 0; getMessage() then says why. */
    public boolean isSuccess() {
        return success;
    }

    /** The reply's data as the request's data type (null when unsuccessful). */
    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
