package io.objectbox;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): one stored field of an
 * entity, as the generated Entity_ classes declare it. Query conditions read the entity's field of
 * this name; cursors pass the id along with each value.
 */
public class Property<ENTITY> {
    public final int id;
    public final String name;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this.id = id;
        this.name = name;
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isVirtual) {
        this(entity, ordinal, id, type, name);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName) {
        this(entity, ordinal, id, type, name);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName, Class<?> converterClass, Class<?> customType) {
        this(entity, ordinal, id, type, name);
    }

    @Override
    public String toString() {
        return "Property \"" + name + "\" (" + id + ")";
    }
}
