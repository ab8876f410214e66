/*
 * Supplies ObjectBox with the metadata for AgentStaticData: its names, entity id, five Property
 * descriptors with obId as the key, the cursor factory and the id getter. The constants are built
 * once when the class loads, and the getters return them. AgentStaticDataCursor takes its property
 * ids from here.
 */
package com.alveza.mhcpanel.data.models.entities.agent;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AgentStaticData_ implements EntityInfo<AgentStaticData> {

    public static final String __DB_NAME = "AgentStaticData";
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "AgentStaticData";
    public static final Class<AgentStaticData> __ENTITY_CLASS = AgentStaticData.class;
    public static final CursorFactory<AgentStaticData> __CURSOR_FACTORY = new AgentStaticDataCursor.Factory();
    public static final AgentStaticDataIdGetter __ID_GETTER = new AgentStaticDataIdGetter();
    /**
     * This must come before the static block. Static initializers run in text order and each
     * Property constructor below is given this instance.
     */
    public static final AgentStaticData_ __INSTANCE = new AgentStaticData_();

    public static final Property<AgentStaticData> obId;
    public static final Property<AgentStaticData> storePicVersion;
    public static final Property<AgentStaticData> storePicPath;
    public static final Property<AgentStaticData> profilePicVersion;
    public static final Property<AgentStaticData> profilePicPath;

    public static final Property<AgentStaticData>[] __ALL_PROPERTIES;

    public static final Property<AgentStaticData> __ID_PROPERTY;

    static {
        obId = new Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");
        // Property ids do not follow ordinals here. storePicVersion is ordinal 1 but id 6, and
        // profilePicVersion is ordinal 3 but id 7, while the two paths keep ids 2 and 4. Because
        // the cursor reads .id, it writes the versions under 6 and 7.
        storePicVersion = new Property<>(__INSTANCE, 1, 6, long.class, "storePicVersion");
        storePicPath = new Property<>(__INSTANCE, 2, 2, String.class, "storePicPath");
        profilePicVersion = new Property<>(__INSTANCE, 3, 7, long.class, "profilePicVersion");
        profilePicPath = new Property<>(__INSTANCE, 4, 4, String.class, "profilePicPath");
        // The array order follows the ordinals 0 through 4.
        __ALL_PROPERTIES = new Property[]{
                obId,
                storePicVersion,
                storePicPath,
                profilePicVersion,
                profilePicPath
        };
        __ID_PROPERTY = obId;
    }

    @Override
    public Property<AgentStaticData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<AgentStaticData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        // These literals repeat __DB_NAME, __ENTITY_ID and __ENTITY_NAME, so any change has to be
        // made in both places.
        return "AgentStaticData";
    }

    @Override
    public int getEntityId() {
        return 6;
    }

    @Override
    public String getEntityName() {
        return "AgentStaticData";
    }

    @Override
    public Class<AgentStaticData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<AgentStaticData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<AgentStaticData> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class AgentStaticDataIdGetter implements IdGetter<AgentStaticData> {
        @Override
        public long getId(AgentStaticData object) {
            // Reads obId, matching __ID_PROPERTY. AgentStaticDataCursor.getId delegates here.
            return object.getObId();
        }
    }
}
