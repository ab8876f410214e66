package app.auth.model;

public interface EnvelopeFields extends MessageLiteOrBuilder {
    byte[] getBytes();

    Metadata getHeader();

    ByteString getPayload();

    int getSize();

    Metadata getTrailer();
}
