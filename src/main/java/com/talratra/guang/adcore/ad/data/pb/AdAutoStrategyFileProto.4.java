package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import unnamed.ByteStrings;

// Each Builder method measures its own run time and prints it when it exceeds a fixed threshold.
public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyItemOrBuilder extends MessageOrBuilder {
        double getEcpmGapHigh();

        double getEcpmGapLow();

        int getOrdinate();

        double getProbability();

        boolean hasEcpmGapHigh();

        boolean hasEcpmGapLow();

        boolean hasOrdinate();

        boolean hasProbability();
    }

    public static final class AdAutoStrategyItem extends GeneratedMessageV3 implements AdAutoStrategyItemOrBuilder {
        private int bitField0_;
        private int ordinate_;
        private double probability_;
        private double ecpmGapHigh_;
        private double ecpmGapLow_;

        public static final class Builder extends GeneratedMessageV3.Builder implements AdAutoStrategyItemOrBuilder {
            private int bitField0_;
            private double ecpmGapHigh_;
            private double ecpmGapLow_;
            private int ordinate_;
            private double probability_;

            public AdAutoStrategyItem.Builder clearProbability() {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ &= -5;
                probability_ = 0.0d;
                onChanged();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public AbstractMessage.Builder clone_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder clone_5 = clone_5();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return clone_5;
            }

            @Override
            public Message getDefaultInstanceForType() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem defaultInstanceForType_3 = getDefaultInstanceForType_3();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstanceForType_3;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor access$6000 = access$6000();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083112L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return access$6000;
            }

            @Override
            public double getEcpmGapHigh() {
                long currentTimeMillis = System.currentTimeMillis();
                double value = ecpmGapHigh_;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return value;
            }

            @Override
            public double getEcpmGapLow() {
                long currentTimeMillis = System.currentTimeMillis();
                double value = ecpmGapLow_;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return value;
            }

            @Override
            public int getOrdinate() {
                long currentTimeMillis = System.currentTimeMillis();
                int value = ordinate_;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return value;
            }

            @Override
            public double getProbability() {
                long currentTimeMillis = System.currentTimeMillis();
                double value = probability_;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return value;
            }

            @Override
            public boolean hasEcpmGapHigh() {
                long currentTimeMillis = System.currentTimeMillis();
                boolean present = (bitField0_ & 2) != 0;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return present;
            }

            @Override
            public boolean hasEcpmGapLow() {
                long currentTimeMillis = System.currentTimeMillis();
                boolean present = (bitField0_ & 1) != 0;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return present;
            }

            @Override
            public boolean hasOrdinate() {
                long currentTimeMillis = System.currentTimeMillis();
                boolean present = (bitField0_ & 8) != 0;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return present;
            }

            @Override
            public boolean hasProbability() {
                long currentTimeMillis = System.currentTimeMillis();
                boolean present = (bitField0_ & 4) != 0;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return present;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                long currentTimeMillis = System.currentTimeMillis();
                GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = access$6100().ensureFieldAccessorsInitialized(AdAutoStrategyItem.class, AdAutoStrategyItem.Builder.class);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083112L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return ensureFieldAccessorsInitialized;
            }

            @Override
            public final boolean isInitialized() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

            @Override
            public AbstractMessage.Builder mergeFrom_4(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder mergeFrom_6 = mergeFrom_6(codedInputStream, extensionRegistryLite);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return mergeFrom_6;
            }

            @Override
            public AbstractMessage.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder mergeUnknownFields_3 = mergeUnknownFields_3(unknownFieldSet);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return mergeUnknownFields_3;
            }

            public AdAutoStrategyItem.Builder setEcpmGapHigh(double ecpmGapHigh) {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ |= 2;
                ecpmGapHigh_ = ecpmGapHigh;
                onChanged();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyItem.Builder setEcpmGapLow(double ecpmGapLow) {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ |= 1;
                ecpmGapLow_ = ecpmGapLow;
                onChanged();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder field_3 = setField_3(fieldDescriptor, obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return field_3;
            }

            public AdAutoStrategyItem.Builder setOrdinate(int ordinate) {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ |= 8;
                ordinate_ = ordinate;
                onChanged();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyItem.Builder setProbability(double probability) {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ |= 4;
                probability_ = probability;
                onChanged();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder repeatedField_3 = setRepeatedField_3(fieldDescriptor, i, obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return repeatedField_3;
            }

            @Override
            public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet unknownFieldSet) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder unknownFields_3 = setUnknownFields_3(unknownFieldSet);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return unknownFields_3;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public AdAutoStrategyItem.Builder addRepeatedField_3(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder builder = (AdAutoStrategyItem.Builder) super.addRepeatedField_2(fieldDescriptor, obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder addRepeatedField_3 = addRepeatedField_3(fieldDescriptor, obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return addRepeatedField_3;
            }

            @Override
            public MessageLite build_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem build_3 = build_3();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return build_3;
            }

            public AdAutoStrategyItem build_3() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem buildPartial_3 = buildPartial_3();
                if (buildPartial_3.isInitialized()) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1713164083113L) {
                        System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return buildPartial_3;
                }
                UninitializedMessageException newUninitializedMessageException = AbstractMessage.Builder.newUninitializedMessageException(buildPartial_3);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1713164083113L) {
                    System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                throw newUninitializedMessageException;
            }

            @Override
            public MessageLite buildPartial_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem buildPartial_3 = buildPartial_3();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return buildPartial_3;
            }

            @Override
            public GeneratedMessageV3.Builder clear_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder clear_3 = clear_3();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return clear_3;
            }

            @Override
            public Message.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder clearField_3 = clearField_3(fieldDescriptor);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return clearField_3;
            }

            @Override
            public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor oneofDescriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder clearOneof_3 = clearOneof_3(oneofDescriptor);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return clearOneof_3;
            }

            @Override
            public AbstractMessageLite.Builder clone_3() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder clone_5 = clone_5();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return clone_5;
            }

            @Override
            public MessageLite getDefaultInstanceForType_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem defaultInstanceForType_3 = getDefaultInstanceForType_3();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstanceForType_3;
            }

            @Override
            public AbstractMessage.Builder mergeFrom_2(Message message) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder mergeFrom_5 = mergeFrom_5(message);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return mergeFrom_5;
            }

            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet unknownFieldSet) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder mergeUnknownFields_3 = mergeUnknownFields_3(unknownFieldSet);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return mergeUnknownFields_3;
            }

            @Override
            public Message.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder field_3 = setField_3(fieldDescriptor, obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return field_3;
            }

            @Override
            public Message.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder repeatedField_3 = setRepeatedField_3(fieldDescriptor, i, obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return repeatedField_3;
            }

            @Override
            public Message.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder unknownFields_3 = setUnknownFields_3(unknownFieldSet);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return unknownFields_3;
            }
        }
    }
}
