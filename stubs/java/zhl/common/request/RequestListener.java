// Stand-in for the request client library's RequestListener, written from its callers.
package zhl.common.request;

public interface RequestListener {

    /** The service answered (successfully or with a code != 0: see RequestResult.isSuccess()). */
    void onResponse(Request request, RequestResult response);

    /** The request could not be completed; errMsg says why. */
    void onFailure(Request request, String errMsg);
}
