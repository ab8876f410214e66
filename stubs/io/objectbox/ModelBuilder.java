package io.objectbox;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): the in-memory store
 * needs no binary model, so the model is written as text, one line for each entity and property
 * with its ids, type and flags, and the last ids at the end.
 */
public class ModelBuilder {
    private final StringBuilder model = new StringBuilder();
    private String lastIds = "";

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public ModelBuilder lastEntityId(int id, long uid) {
        lastIds += "lastEntityId " + id + " " + uid + "\n";
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        lastIds += "lastIndexId " + id + " " + uid + "\n";
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        lastIds += "lastRelationId " + id + " " + uid + "\n";
        return this;
    }

    public byte[] build() {
        return (model + lastIds).getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final StringBuilder entity = new StringBuilder();
        private final StringBuilder properties = new StringBuilder();

        EntityBuilder(String name) {
            entity.append("entity ").append(name);
        }

        public EntityBuilder id(int id, long uid) {
            entity.append(" id ").append(id).append(' ').append(uid);
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            entity.append(" lastPropertyId ").append(id).append(' ').append(uid);
            return this;
        }

        public EntityBuilder flags(int flags) {
            entity.append(" flags ").append(flags);
            return this;
        }

        public PropertyBuilder property(String name, String targetEntityName, String virtualTarget, int type) {
            return new PropertyBuilder(properties, name, targetEntityName, virtualTarget, type);
        }

        public ModelBuilder entityDone() {
            model.append(entity).append(properties).append('\n');
            return ModelBuilder.this;
        }
    }

    public static class PropertyBuilder {
        private final StringBuilder out;

        PropertyBuilder(StringBuilder out, String name, String targetEntityName, String virtualTarget, int type) {
            this.out = out;
            out.append("\n  property ").append(name).append(" type ").append(type);
            if (targetEntityName != null) {
                out.append(" target ").append(targetEntityName).append(' ').append(virtualTarget);
            }
        }

        public PropertyBuilder id(int id, long uid) {
            out.append(" id ").append(id).append(' ').append(uid);
            return this;
        }

        public PropertyBuilder indexId(int id, long uid) {
            out.append(" indexId ").append(id).append(' ').append(uid);
            return this;
        }

        public PropertyBuilder flags(int flags) {
            out.append(" flags ").append(flags);
            return this;
        }
    }
}
