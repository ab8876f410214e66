package app.auth.model;

/** A response read from a JSON body. */
public interface JsonResponse {
}
