package app.auth.model;

/** Receives the outcome of a JSON request: the parsed response, or an error message. */
public interface ec_2 {
    void zza(String error);

    void zzb(JsonResponse response);
}
