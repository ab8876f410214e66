package io.objectbox;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): collects the entities
 * of the model and builds an in-memory BoxStore of them. Nothing is written to disk, so the model
 * bytes and the Android context are not needed; the name only appears in errors.
 */
public class BoxStoreBuilder {
    final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();
    String name = "objectbox";

    public BoxStoreBuilder(byte[] model) {
    }

    public BoxStoreBuilder entity(EntityInfo<?> entityInfo) {
        entities.put(entityInfo.getEntityClass(), entityInfo);
        return this;
    }

    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    public BoxStoreBuilder name(String name) {
        this.name = name;
        return this;
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}
