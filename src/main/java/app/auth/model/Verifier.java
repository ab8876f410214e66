package app.auth.model;

import java.security.GeneralSecurityException;

public interface Verifier {

    void verify(byte[] signature, byte[] data) throws GeneralSecurityException;
}
