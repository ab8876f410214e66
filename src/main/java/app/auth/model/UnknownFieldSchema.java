package app.auth.model;

import java.util.Arrays;

public final class UnknownFieldSchema extends UnknownFieldSchemaBase {

    @Override
    public final int getSerializedSize(Object unknowns) {
        return ((UnknownFieldSet) unknowns).getSerializedSize();
    }

    @Override
    public final void writeTo(Object unknowns, FieldWriter writer) {
        ((UnknownFieldSet) unknowns).writeTo(writer);
    }

    @Override
    public final int computeSize(Object unknowns) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) unknowns;
        int size = unknownFieldSet.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            // Each entry is sized as a message-set item: group tags, type id and length-delimited payload.
            for (int index = 0; index < unknownFieldSet.count; index++) {
                int tag = unknownFieldSet.tags[index];
                ByteString castToByteString = (ByteString) unknownFieldSet.objects[index];
                int groupTagSize = CodedSizes.computeUInt32SizeNoTag(8);
                int length = castToByteString.size();
                size += CodedSizes.computeUInt32SizeNoTag(length) + length + CodedSizes.computeUInt32SizeNoTag(24) + CodedSizes.computeUInt32SizeNoTag(tag >>> 3) + CodedSizes.computeUInt32SizeNoTag(16) + groupTagSize + groupTagSize;
            }
            unknownFieldSet.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public final Object newUnknownFields() {
        return UnknownFieldSet.newInstance();
    }

    @Override
    public final Object getUnknownFields(Object message) {
        return ((GeneratedMessage) message).unknownFields;
    }

    @Override
    public final Object getMutableUnknownFields(Object message) {
        GeneratedMessage generatedMessage = (GeneratedMessage) message;
        UnknownFieldSet unknownFieldSet = generatedMessage.unknownFields;
        if (unknownFieldSet == UnknownFieldSet.DEFAULT_INSTANCE) {
            unknownFieldSet = UnknownFieldSet.newInstance();
            generatedMessage.unknownFields = unknownFieldSet;
        }
        return unknownFieldSet;
    }

    @Override
    public final Object merge(Object message, Object unknowns) {
        UnknownFieldSet empty = UnknownFieldSet.DEFAULT_INSTANCE;
        UnknownFieldSet from = (UnknownFieldSet) unknowns;
        if (from.equals(empty)) {
            return message;
        }
        UnknownFieldSet to = (UnknownFieldSet) message;
        int[] copyOf = Arrays.copyOf(to.tags, to.count + from.count);
        System.arraycopy(from.tags, 0, copyOf, to.count, from.count);
        Object[] copyOf2 = Arrays.copyOf(to.objects, to.count + from.count);
        System.arraycopy(from.objects, 0, copyOf2, to.count, from.count);
        return new UnknownFieldSet(to.count + from.count, copyOf, copyOf2, true);
    }

    @Override
    public final void setUnknownFields(Object message, Object unknowns) {
        ((GeneratedMessage) message).unknownFields = (UnknownFieldSet) unknowns;
    }

    @Override
    public final Object makeImmutable(Object unknowns) {
        ((UnknownFieldSet) unknowns).isMutable = false;
        return unknowns;
    }

    @Override
    public final void makeMessageImmutable(Object message) {
        ((GeneratedMessage) message).unknownFields.isMutable = false;
    }

    @Override
    public final void addVarintField(Object fields, int number, long value) {
        ((UnknownFieldSet) fields).storeField((number << 3) | 0, value);
    }

    @Override
    public final void addFixed32Field(Object fields, int number, int value) {
        ((UnknownFieldSet) fields).storeField((number << 3) | 5, value);
    }

    @Override
    public final void addFixed64Field(Object fields, int number, long value) {
        ((UnknownFieldSet) fields).storeField((number << 3) | 1, value);
    }

    @Override
    public final void addLengthDelimitedField(Object fields, int number, ByteString bytes) {
        ((UnknownFieldSet) fields).storeField((number << 3) | 2, bytes);
    }

    @Override
    public final void addGroupField(Object fields, int number, Object subFields) {
        ((UnknownFieldSet) fields).storeField((number << 3) | 3, subFields);
    }

    @Override
    public final boolean shouldDiscardUnknownFields(Reader reader) {
        return false;
    }

    @Override
    public final void assignUnknownFields(Object message, Object unknowns) {
        ((GeneratedMessage) message).unknownFields = (UnknownFieldSet) unknowns;
    }
}
