package app.auth.model;

/** Receives the outcome of a JSON request: the parsed response, or an error message. */
public interface JsonResponseCallback {
    void onError(String error);

    void onResponse(JsonResponse response);
}
