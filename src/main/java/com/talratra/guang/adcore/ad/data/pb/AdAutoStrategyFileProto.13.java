package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;

public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyGroupOrBuilder extends MessageOrBuilder {
        int getAbscissa();

        String getAdPlatforms(int index);

        ByteString getAdPlatformsBytes(int index);

        int getAdPlatformsCount();

        List<String> getAdPlatformsList();

        AdAutoStrategyItem getAutoStrategyDetails(int index);

        int getAutoStrategyDetailsCount();

        List<AdAutoStrategyItem> getAutoStrategyDetailsList();

        AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(int index);

        List<? extends AdAutoStrategyItemOrBuilder> getAutoStrategyDetailsOrBuilderList();

        double getBidPriceHigh();

        double getBidPriceLow();

        boolean hasAbscissa();

        boolean hasBidPriceHigh();

        boolean hasBidPriceLow();
    }

    public interface AdAutoStrategyConfigOrBuilder extends
            MessageOrBuilder {

        List<AdAutoStrategyGroup>
        getAdAutoStrategyTablesList();

        AdAutoStrategyGroup getAdAutoStrategyTables(int index);

        int getAdAutoStrategyTablesCount();

        List<? extends AdAutoStrategyGroupOrBuilder>
        getAdAutoStrategyTablesOrBuilderList();

        AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(
                int index);

        boolean hasAdPositionType();

        int getAdPositionType();

        boolean hasAutoStrategyId();

        String getAutoStrategyId();

        ByteString
        getAutoStrategyIdBytes();
    }

    /**
     * Protobuf type {@code AdAutoStrategyConfig}
     */
    public static final class AdAutoStrategyConfig extends GeneratedMessageV3 implements AdAutoStrategyConfigOrBuilder {
        private int bitField0_;
        private List<AdAutoStrategyGroup> adAutoStrategyTables_;
        private int adPositionType_;
        private volatile Object autoStrategyId_;

        /**
         * Protobuf type {@code AdAutoStrategyConfig}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder implements
                AdAutoStrategyConfigOrBuilder {

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private int bitField0_;

            private List<AdAutoStrategyGroup> adAutoStrategyTables_ =
                    Collections.emptyList();

            private RepeatedFieldBuilderV3<
                    AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_;

            private int adPositionType_;

            private Object autoStrategyId_ = "";

            public AdAutoStrategyConfig.Builder setAutoStrategyId(String value) {
                long currentTimeMillis = System.currentTimeMillis();
                if (value == null) {
                    NullPointerException e = new NullPointerException();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1713164083103L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                    }
                    throw e;
                }
                bitField0_ |= 0x00000001;
                autoStrategyId_ = value;
                onChanged();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return this;
            }

            public AdAutoStrategyConfig.Builder setAutoStrategyIdBytes(ByteString byteString) {
                long currentTimeMillis = System.currentTimeMillis();
                if (byteString == null) {
                    NullPointerException e = new NullPointerException();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1713164083103L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                    }
                    throw e;
                }
                bitField0_ |= 1;
                this.autoStrategyId_ = byteString;
                onChanged();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = setField_3(field, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor field, int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder repeatedField = setRepeatedField_3(field, index, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return repeatedField;
            }

            @Override
            public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = setUnknownFields_3(unknownFields);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }

            @Override
            public Message.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder repeatedField = addRepeatedField_3(field, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return repeatedField;
            }

            @Override
            public MessageLite build_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig result = build_3();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return result;
            }

            @Override
            public MessageLite buildPartial_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig result = buildPartial_3();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return result;
            }

            @Override
            public GeneratedMessageV3.Builder clear_2() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder clear_3 = clear_3();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return clear_3;
            }

            @Override
            public Message.Builder clearField(Descriptors.FieldDescriptor field) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder field2 = clearField_3(field);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return field2;
            }

            @Override
            public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor oneof) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder clearOneof = clearOneof_3(oneof);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return clearOneof;
            }

            @Override
            public AbstractMessageLite.Builder clone_3() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clone_5();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }

            @Override
            public MessageLite getDefaultInstanceForType_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig defaultInstance = getDefaultInstanceForType_3();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return defaultInstance;
            }

            @Override
            public AbstractMessage.Builder mergeFrom_2(Message other) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = mergeFrom_5(other);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder mergeUnknownFields = mergeUnknownFields_3(unknownFields);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return mergeUnknownFields;
            }

            @Override
            public Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder field2 = setField_3(field, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return field2;
            }

            @Override
            public Message.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder repeatedField = setRepeatedField_3(field, index, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return repeatedField;
            }

            @Override
            public Message.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder unknownFields2 = setUnknownFields_3(unknownFields);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return unknownFields2;
            }

            public Builder addRepeatedField_3(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.addRepeatedField_2(fieldDescriptor, obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }

            public AdAutoStrategyConfig build_3() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig result = buildPartial_3();
                if (!result.isInitialized()) {
                    UninitializedMessageException e = AbstractMessage.Builder.newUninitializedMessageException(result);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1713164083103L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                    }
                    throw e;
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return result;
            }

            public AdAutoStrategyConfig buildPartial_3() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig result = new AdAutoStrategyConfig(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.autoStrategyId_ = autoStrategyId_;
                if (adAutoStrategyTablesBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) != 0)) {
                        adAutoStrategyTables_ = Collections.unmodifiableList(adAutoStrategyTables_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.adAutoStrategyTables_ = adAutoStrategyTables_;
                } else {
                    result.adAutoStrategyTables_ = adAutoStrategyTablesBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.adPositionType_ = adPositionType_;
                    to_bitField0_ |= 0x00000002;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return result;
            }

            public Builder clearField_3(Descriptors.FieldDescriptor field) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.clearField_2(field);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder clone_4() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clone_5();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }

            public AdAutoStrategyConfig getDefaultInstanceForType_3() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig defaultInstance = AdAutoStrategyConfig.getDefaultInstance();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return defaultInstance;
            }

            @Override
            public AbstractMessageLite.Builder mergeFrom_3(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = mergeFrom_6(input, extensionRegistry);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }

            public Builder setField_3(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.setField_2(field, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }

            public Builder setRepeatedField_3(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.setRepeatedField_2(field, index, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }

            public final Builder setUnknownFields_3(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.setUnknownFields_2(unknownFields);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }

            public AdAutoStrategyGroup.Builder addAdAutoStrategyTablesBuilder(
                    int index) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder addBuilder = getAdAutoStrategyTablesFieldBuilder().addBuilder(
                        index, AdAutoStrategyGroup.getDefaultInstance());
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return addBuilder;
            }

            public Builder clearOneof_3(Descriptors.OneofDescriptor oneofDescriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.clearOneof_2(oneofDescriptor);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }

            @Override
            public Message.Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clone_5();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }
        }
    }
}
