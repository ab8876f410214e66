package app.auth.model;

import java.util.Objects;

public final class ProfileEnvelope extends GeneratedMessage implements MessageLiteOrBuilder {
    private static final ProfileEnvelope DEFAULT_INSTANCE;
    private int bitField0;
    private Profile profile;
    private ByteString payload;

    static {
        ProfileEnvelope profileEnvelope = new ProfileEnvelope();
        DEFAULT_INSTANCE = profileEnvelope;
        GeneratedMessage.registerDefaultInstance(ProfileEnvelope.class, profileEnvelope);
    }

    public ProfileEnvelope() {
        this.payload = ByteString.EMPTY;
    }

    public static ProfileEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setProfile(ProfileEnvelope profileEnvelope, Profile profile) {
        Objects.requireNonNull(profile);
        profileEnvelope.profile = profile;
    }

    public static void clearBitField0(ProfileEnvelope profileEnvelope) {
        profileEnvelope.bitField0 = 0;
    }

    public static void setPayload(ProfileEnvelope profileEnvelope, ByteString byteString) {
        profileEnvelope.payload = byteString;
    }

    public static ProfileBuilder newBuilder() {
        return (ProfileBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProfileEnvelope getDefaultInstanceAlias() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileEnvelope parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        return (ProfileEnvelope) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return new ProfileEnvelope();
            case 5:
                return new ProfileBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final Profile getProfile() {
        Profile profile = this.profile;
        return profile == null ? Profile.getDefaultInstance() : profile;
    }

    public final int getBitField0() {
        return this.bitField0;
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    public final boolean hasProfile() {
        return this.profile != null;
    }

}
