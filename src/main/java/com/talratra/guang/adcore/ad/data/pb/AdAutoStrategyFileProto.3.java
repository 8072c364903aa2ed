package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.ByteStrings;

public final class AdAutoStrategyFileProto {

    public static final class AdAutoStrategyItem extends GeneratedMessageV3 implements AdAutoStrategyItemOrBuilder {
        private static final AdAutoStrategyItem DEFAULT_INSTANCE = new AdAutoStrategyItem();
        private byte memoizedIsInitialized;
        private int bitField0_;
        private int ordinate_;
        private double probability_;
        private double ecpmGapHigh_;
        private double ecpmGapLow_;

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            long $st = System.currentTimeMillis();
            FieldAccessorTable $r = AdAutoStrategyFileProto.access$6100().ensureFieldAccessorsInitialized(AdAutoStrategyItem.class, Builder.class);
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083113L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        @Override
        public final boolean isInitialized() {
            long $st = System.currentTimeMillis();
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                long $et = System.currentTimeMillis() - $st;
                if ($et > 1713164083113L) {
                    System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (isInitialized == 0) {
                long $et2 = System.currentTimeMillis() - $st;
                if ($et2 > 1713164083113L) {
                    System.out.println($et2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                long $et3 = System.currentTimeMillis() - $st;
                if ($et3 > 1713164083113L) {
                    System.out.println($et3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long $st = System.currentTimeMillis();
            if ((this.bitField0_ & 1) != 0) {
                output.writeDouble(1, this.ecpmGapLow_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeDouble(2, this.ecpmGapHigh_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeDouble(3, this.probability_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeInt32(4, this.ordinate_);
            }
            this.unknownFields.writeTo(output);
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083113L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            long $st = System.currentTimeMillis();
            AdAutoStrategyItem $r = new AdAutoStrategyItem();
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083113L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        @Override
        public Message.Builder newBuilderForType() {
            long $st = System.currentTimeMillis();
            Builder $r = newItemBuilder();
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083114L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        public static Builder newBuilder(AdAutoStrategyItem prototype) {
            long $st = System.currentTimeMillis();
            Builder $r = DEFAULT_INSTANCE.toItemBuilder().mergeFrom(prototype);
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083113L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        @Override
        public Message.Builder toBuilder() {
            long $st = System.currentTimeMillis();
            Builder $r = toItemBuilder();
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083114L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        public static AdAutoStrategyItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            long $st = System.currentTimeMillis();
            AdAutoStrategyItem $r = PARSER.parseFrom(data, extensionRegistry);
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083113L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        public static AdAutoStrategyItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            long $st = System.currentTimeMillis();
            AdAutoStrategyItem $r = PARSER.parseFrom(data);
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083113L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        public static AdAutoStrategyItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            long $st = System.currentTimeMillis();
            AdAutoStrategyItem $r = PARSER.parseFrom(data, extensionRegistry);
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083113L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        public static AdAutoStrategyItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            long $st = System.currentTimeMillis();
            AdAutoStrategyItem $r = PARSER.parseFrom(data);
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083113L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        public static AdAutoStrategyItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            long $st = System.currentTimeMillis();
            AdAutoStrategyItem $r = PARSER.parseFrom(data, extensionRegistry);
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083113L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        public static AdAutoStrategyItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            long $st = System.currentTimeMillis();
            AdAutoStrategyItem $r = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083113L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        public static AdAutoStrategyItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            long $st = System.currentTimeMillis();
            AdAutoStrategyItem $r = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083113L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        private AdAutoStrategyItem(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private AdAutoStrategyItem() {
            this.memoizedIsInitialized = (byte) -1;
        }

        // Reads the fields by wire tag until the end of input or an unknown field that cannot be kept.
        private AdAutoStrategyItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 9:
                            this.bitField0_ |= 1;
                            this.ecpmGapLow_ = input.readDouble();
                            break;
                        case 17:
                            this.bitField0_ |= 2;
                            this.ecpmGapHigh_ = input.readDouble();
                            break;
                        case 25:
                            this.bitField0_ |= 4;
                            this.probability_ = input.readDouble();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.ordinate_ = input.readInt32();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static AdAutoStrategyItem parseFrom(CodedInputStream input) throws IOException {
            long $st = System.currentTimeMillis();
            AdAutoStrategyItem $r = GeneratedMessageV3.parseWithIOException(PARSER, input);
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083113L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        public static AdAutoStrategyItem parseFrom(InputStream input) throws IOException {
            long $st = System.currentTimeMillis();
            AdAutoStrategyItem $r = GeneratedMessageV3.parseWithIOException(PARSER, input);
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083113L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        public static AdAutoStrategyItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            long $st = System.currentTimeMillis();
            AdAutoStrategyItem $r = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083113L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            long $st = System.currentTimeMillis();
            Builder $r = newItemBuilder(parent);
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083114L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        public Builder newItemBuilder(GeneratedMessageV3.BuilderParent parent) {
            long $st = System.currentTimeMillis();
            Builder $r = new Builder(parent);
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083113L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        public AdAutoStrategyItem getDefaultItem() {
            long $st = System.currentTimeMillis();
            AdAutoStrategyItem $r = DEFAULT_INSTANCE;
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083114L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        public Builder newItemBuilder() {
            long $st = System.currentTimeMillis();
            Builder $r = newBuilder();
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083113L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        public Builder toItemBuilder() {
            long $st = System.currentTimeMillis();
            Builder $r = this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083113L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        public MessageLite getDefaultMessageLite() {
            long $st = System.currentTimeMillis();
            AdAutoStrategyItem $r = getDefaultItem();
            long $et = System.currentTimeMillis() - $st;
            if ($et > 1713164083114L) {
                System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return $r;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AdAutoStrategyItemOrBuilder {
            private int bitField0_;
            private double ecpmGapLow_;
            private double ecpmGapHigh_;
            private double probability_;
            private int ordinate_;

            public static final Descriptors.Descriptor getDescriptor() {
                long $st = System.currentTimeMillis();
                Descriptors.Descriptor $r = AdAutoStrategyFileProto.access$6000();
                long $et = System.currentTimeMillis() - $st;
                if ($et > 1713164083112L) {
                    System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return $r;
            }

            private void maybeForceBuilderInitialization() {
                long $st = System.currentTimeMillis();
                if (AdAutoStrategyItem.alwaysUseFieldBuilders) {
                }
                long $et = System.currentTimeMillis() - $st;
                if ($et > 1713164083112L) {
                    System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public Builder clear() {
                long $st = System.currentTimeMillis();
                Builder $r = clearAllFields();
                long $et = System.currentTimeMillis() - $st;
                if ($et > 1713164083113L) {
                    System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return $r;
            }

            public GeneratedMessageV3.Builder addRepeatedFieldGeneric(Descriptors.FieldDescriptor field, Object value) {
                long $st = System.currentTimeMillis();
                Builder $r = addItemRepeatedField(field, value);
                long $et = System.currentTimeMillis() - $st;
                if ($et > 1713164083113L) {
                    System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return $r;
            }

            @Override
            public Message build() {
                long $st = System.currentTimeMillis();
                AdAutoStrategyItem $r = buildItem();
                long $et = System.currentTimeMillis() - $st;
                if ($et > 1713164083113L) {
                    System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return $r;
            }

            @Override
            public Message buildPartial() {
                long $st = System.currentTimeMillis();
                AdAutoStrategyItem $r = buildPartialItem();
                long $et = System.currentTimeMillis() - $st;
                if ($et > 1713164083113L) {
                    System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return $r;
            }

            public Builder clearEcpmGapHigh() {
                long $st = System.currentTimeMillis();
                this.bitField0_ &= ~2;
                this.ecpmGapHigh_ = 0.0d;
                onChanged();
                long $et = System.currentTimeMillis() - $st;
                if ($et > 1713164083113L) {
                    System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder clearEcpmGapLow() {
                long $st = System.currentTimeMillis();
                this.bitField0_ &= ~1;
                this.ecpmGapLow_ = 0.0d;
                onChanged();
                long $et = System.currentTimeMillis() - $st;
                if ($et > 1713164083113L) {
                    System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public GeneratedMessageV3.Builder clearFieldGeneric(Descriptors.FieldDescriptor field) {
                long $st = System.currentTimeMillis();
                Builder $r = clearItemField(field);
                long $et = System.currentTimeMillis() - $st;
                if ($et > 1713164083113L) {
                    System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return $r;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                long $st = System.currentTimeMillis();
                Builder $r = clearItemOneof(oneof);
                long $et = System.currentTimeMillis() - $st;
                if ($et > 1713164083113L) {
                    System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return $r;
            }

            public Builder clearOrdinate() {
                long $st = System.currentTimeMillis();
                this.bitField0_ &= ~8;
                this.ordinate_ = 0;
                onChanged();
                long $et = System.currentTimeMillis() - $st;
                if ($et > 1713164083113L) {
                    System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

        }

    }

    public interface AdAutoStrategyItemOrBuilder extends MessageOrBuilder {
        boolean hasEcpmGapLow();

        double getEcpmGapLow();

        boolean hasEcpmGapHigh();

        double getEcpmGapHigh();

        boolean hasProbability();

        double getProbability();

        boolean hasOrdinate();

        int getOrdinate();
    }
}
