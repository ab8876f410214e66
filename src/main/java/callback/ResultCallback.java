package callback;

/**
 * The answer of one request: onSuccess with its data (isJson when the data is a JSON object), or
 * onError with what went wrong.
 */
public interface ResultCallback<T> {
    void onSuccess(T data, boolean isJson);

    void onError(Object error);
}
