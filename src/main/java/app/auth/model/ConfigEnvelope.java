package app.auth.model;

import java.util.Objects;

public final class ConfigEnvelope extends GeneratedMessage implements MessageLiteOrBuilder {
    private static final ConfigEnvelope DEFAULT_INSTANCE;
    private int bitField0;
    private Config config;
    private ByteString payload;

    static {
        ConfigEnvelope configEnvelope = new ConfigEnvelope();
        DEFAULT_INSTANCE = configEnvelope;
        GeneratedMessage.registerDefaultInstance(ConfigEnvelope.class, configEnvelope);
    }

    public ConfigEnvelope() {
        this.payload = ByteString.EMPTY;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigEnvelope parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        return (ConfigEnvelope) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static void setConfig(ConfigEnvelope configEnvelope, Config config) {
        Objects.requireNonNull(config);
        configEnvelope.config = config;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return new ConfigEnvelope();
            case 5:
                return new ConfigBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final Config getConfig() {
        Config config = this.config;
        return config == null ? Config.getDefaultInstance() : config;
    }

    public static void setPayload(ConfigEnvelope configEnvelope, ByteString payload) {
        configEnvelope.payload = payload;
    }

    public static ConfigEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearBitField0(ConfigEnvelope configEnvelope) {
        configEnvelope.bitField0 = 0;
    }

    public final int getBitField0() {
        return this.bitField0;
    }

    public final ByteString getPayload() {
        return this.payload;
    }
}
