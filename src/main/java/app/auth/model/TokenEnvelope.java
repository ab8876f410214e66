package app.auth.model;

public final class TokenEnvelope extends GeneratedMessage implements MessageLiteOrBuilder {
    private static final TokenEnvelope DEFAULT_INSTANCE;
    private int bitField0;
    private ByteString token;

    static {
        TokenEnvelope tokenEnvelope = new TokenEnvelope();
        DEFAULT_INSTANCE = tokenEnvelope;
        GeneratedMessage.registerDefaultInstance(TokenEnvelope.class, tokenEnvelope);
    }

    public TokenEnvelope() {
        this.token = ByteString.EMPTY;
    }

    public static TokenEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearBitField0(TokenEnvelope tokenEnvelope) {
        tokenEnvelope.bitField0 = 0;
    }

    public static void setToken(TokenEnvelope tokenEnvelope, ByteString byteString) {
        tokenEnvelope.token = byteString;
    }

    public static TokenBuilder newBuilder() {
        return (TokenBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TokenEnvelope parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        return (TokenEnvelope) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return new TokenEnvelope();
            case 5:
                return new TokenBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getBitField0() {
        return this.bitField0;
    }

    public final ByteString getToken() {
        return this.token;
    }
}
