/*
 * Describes the Medicines entity to ObjectBox: its table and entity names, its entity id, and
 * every stored property with its ordinal and model id. Three properties are stored as strings and
 * mapped to Duration, MedicineMrp and a List through converter classes. It also defines a to-one
 * relation to OmsOrders through orderId. Queries refer to the public Property constants. The store
 * uses the shared cursor factory to create MedicinesCursor objects, and the id getter to read obId
 * from an object.
 */
package com.alveza.mhcpanel.data.models.entities.medicines;

import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders;
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class Medicines_ implements EntityInfo<Medicines> {

    public static final String __DB_NAME = "Medicines";

    public static final int __ENTITY_ID = 23;

    public static final String __ENTITY_NAME = "Medicines";

    public static final Class<Medicines> __ENTITY_CLASS = Medicines.class;

    public static final CursorFactory<Medicines> __CURSOR_FACTORY = new MedicinesCursor.Factory();

    public static final MedicinesIdGetter __ID_GETTER = new MedicinesIdGetter();

    /**
     * Created after the cursor factory and id getter but before any Property, because Java runs
     * static initializers in text order; placed below a Property, this would still be null when
     * that Property is built.
     */
    public static final Medicines_ __INSTANCE = new Medicines_();

    /**
     * The id property: ordinal 0, model id 1, flagged as the id and stored under the column name
     * obId. __ID_PROPERTY and MedicinesIdGetter both refer back to it.
     */
    public static final io.objectbox.Property<Medicines> obId =
        new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "obId", true, "obId");

    public static final io.objectbox.Property<Medicines> mId =
        new io.objectbox.Property<>(__INSTANCE, 1, 2, int.class, "mId");

    public static final io.objectbox.Property<Medicines> name =
        new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "name");

    public static final io.objectbox.Property<Medicines> type =
        new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "type");

    public static final io.objectbox.Property<Medicines> mmid =
        new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "mmid");

    public static final io.objectbox.Property<Medicines> salt =
        new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "salt");

    public static final io.objectbox.Property<Medicines> packing =
        new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "packing");

    /**
     * The column holds a String while the entity field is a Duration; DurationConverter translates
     * between the two on each read and write.
     */
    public static final io.objectbox.Property<Medicines> duration =
        new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "duration", false, "duration",
            DurationConverter.class, Duration.class);

    public static final io.objectbox.Property<Medicines> quantity =
        new io.objectbox.Property<>(__INSTANCE, 8, 9, Integer.class, "quantity");

    public static final io.objectbox.Property<Medicines> dosage =
        new io.objectbox.Property<>(__INSTANCE, 9, 10, Float.class, "dosage");

    public static final io.objectbox.Property<Medicines> isPrescriptionRequired =
        new io.objectbox.Property<>(__INSTANCE, 10, 11, Boolean.class, "isPrescriptionRequired");

    public static final io.objectbox.Property<Medicines> available =
        new io.objectbox.Property<>(__INSTANCE, 11, 12, boolean.class, "available");

    public static final io.objectbox.Property<Medicines> frequency =
        new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "frequency");

    public static final io.objectbox.Property<Medicines> other =
        new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "other");

    /**
     * The first number is the ordinal and the second the model id, and from here on they no longer
     * differ by one: ordinal 14 has model id 17. Model id 15 belongs to orderId further down and
     * no property here uses 16, so neither number can be derived from the other.
     */
    public static final io.objectbox.Property<Medicines> medicineDataVersion =
        new io.objectbox.Property<>(__INSTANCE, 14, 17, Integer.class, "medicineDataVersion");

    public static final io.objectbox.Property<Medicines> companyName =
        new io.objectbox.Property<>(__INSTANCE, 15, 18, String.class, "companyName");

    public static final io.objectbox.Property<Medicines> category =
        new io.objectbox.Property<>(__INSTANCE, 16, 19, String.class, "category");

    public static final io.objectbox.Property<Medicines> packForm =
        new io.objectbox.Property<>(__INSTANCE, 17, 20, String.class, "packForm");

    public static final io.objectbox.Property<Medicines> dfSingular =
        new io.objectbox.Property<>(__INSTANCE, 18, 21, String.class, "dfSingular");

    public static final io.objectbox.Property<Medicines> uip =
        new io.objectbox.Property<>(__INSTANCE, 19, 22, Integer.class, "uip");

    public static final io.objectbox.Property<Medicines> form =
        new io.objectbox.Property<>(__INSTANCE, 20, 23, String.class, "form");

    public static final io.objectbox.Property<Medicines> packSizeLabel =
        new io.objectbox.Property<>(__INSTANCE, 21, 24, String.class, "packSizeLabel");

    /**
     * Stored as a String and converted by MedicineMrpConverter to and from a MedicineMrp on the
     * entity.
     */
    public static final io.objectbox.Property<Medicines> mrp =
        new io.objectbox.Property<>(__INSTANCE, 22, 25, String.class, "mrp", false, "mrp",
            MedicineMrpConverter.class, MedicineMrp.class);

    public static final io.objectbox.Property<Medicines> drugCls =
        new io.objectbox.Property<>(__INSTANCE, 23, 26, String.class, "drugCls");

    public static final io.objectbox.Property<Medicines> su =
        new io.objectbox.Property<>(__INSTANCE, 24, 27, Integer.class, "su");

    /**
     * Stored as a String and converted by MedicineSaltVerboseConverter to and from a raw List on
     * the entity.
     */
    public static final io.objectbox.Property<Medicines> saltVerbose =
        new io.objectbox.Property<>(__INSTANCE, 25, 28, String.class, "saltVerbose", false, "saltVerbose",
            MedicineSaltVerboseConverter.class, List.class);

    public static final io.objectbox.Property<Medicines> meta =
        new io.objectbox.Property<>(__INSTANCE, 26, 29, String.class, "meta");

    public static final io.objectbox.Property<Medicines> dfPlural =
        new io.objectbox.Property<>(__INSTANCE, 27, 30, String.class, "dfPlural");

    public static final io.objectbox.Property<Medicines> omg =
        new io.objectbox.Property<>(__INSTANCE, 28, 31, Boolean.class, "omg");

    public static final io.objectbox.Property<Medicines> uPrice =
        new io.objectbox.Property<>(__INSTANCE, 29, 32, Float.class, "uPrice");

    public static final io.objectbox.Property<Medicines> dosagePerDay =
        new io.objectbox.Property<>(__INSTANCE, 30, 33, Float.class, "dosagePerDay");

    public static final io.objectbox.Property<Medicines> chemistQuotedAmount =
        new io.objectbox.Property<>(__INSTANCE, 31, 34, Double.class, "chemistQuotedAmount");

    /**
     * Holds the OmsOrders id that the order relation below reads and writes. It sits last,
     * matching ordinal 32, even though its model id is 15.
     */
    public static final io.objectbox.Property<Medicines> orderId =
        new io.objectbox.Property<>(__INSTANCE, 32, 15, long.class, "orderId", true);

    /**
     * Entries must stay in ordinal order, because each Property's ordinal is its index in this
     * array. All 33 properties appear here, from obId at 0 to orderId at 32.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<Medicines>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        obId,
        mId,
        name,
        type,
        mmid,
        salt,
        packing,
        duration,
        quantity,
        dosage,
        isPrescriptionRequired,
        available,
        frequency,
        other,
        medicineDataVersion,
        companyName,
        category,
        packForm,
        dfSingular,
        uip,
        form,
        packSizeLabel,
        mrp,
        drugCls,
        su,
        saltVerbose,
        meta,
        dfPlural,
        omg,
        uPrice,
        dosagePerDay,
        chemistQuotedAmount,
        orderId
    };

    public static final io.objectbox.Property<Medicines> __ID_PROPERTY = obId;

    /**
     * Links each Medicines to one OmsOrders through the orderId property. The anonymous getter
     * returns the entity's own ToOne holder from getOrder(), and that holder is what is used to
     * load or set the order.
     */
    public static final RelationInfo<Medicines, OmsOrders> order =
        new RelationInfo<>(__INSTANCE, OmsOrders_.__INSTANCE,
        orderId, new ToOneGetter<Medicines, OmsOrders>() {
            @Override
            public ToOne<OmsOrders> getToOne(Medicines entity) {
                return entity.getOrder();
            }
        });

    @Override
    public io.objectbox.Property<Medicines>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Medicines> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Medicines> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<Medicines> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Medicines> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final class MedicinesIdGetter implements IdGetter<Medicines> {
        @Override
        public long getId(Medicines object) {
            // Returns obId exactly as the field holds it, so an object that has not been put yet
            // reports 0.
            return object.getObId();
        }
    }
}
