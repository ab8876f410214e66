package provider;

/**
 * Told the result code of a location provider request.
 */
public interface ProviderListener {

    void onResult(int errorCode);
}
