package app.auth.model;

import app.bodytag.util.BodyTagUtils;

public final class EnvelopeBuilder extends BuilderBase {
    public EnvelopeBuilder() {
        super(EmptyDefaults.getDefaultInstance());
    }

    public EnvelopeBuilder(BodyTagUtils baseVersion) {
        super(EmptyDefaults.getDefaultInstance());
    }
}
