package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import unnamed.ByteStrings;
import unnamed.StringDecoder;

public final class AdAutoStrategyFileProto {
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategyFileRequest_fieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategyFileResponse_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_AutoStrategyAddress_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AutoStrategyAddress_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_AdAutoStrategyConfig_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategyConfig_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_AdAutoStrategyGroup_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategyGroup_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_AdAutoStrategyItem_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategyItem_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_AdAutoStrategyFileRequest_descriptor;
    private static final Descriptors.Descriptor internal_static_AdAutoStrategyFileResponse_descriptor;
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\030AdAutoStrategyFile.proto\"\033\n\031AdAutoStrategyFileRequest\"f" +
            "\n\032AdAutoStrategyFileResponse\022$\n\005flash\030\001 \003(\0132" +
            "\025.AdAutoStrategyConfig\022\"\n\004addr\030\002 \003(\0132\024.AutoS" +
            "trategyAddress\"R\n\023AutoStrategyAddress\022\026\n\016autoStrategyId" +
            "\030\001 \001(\t\022\026\n\016adPositionType\030\002 \001(\005\022\013" +
            "\n\003url\030\003 \001(\t\"z\n\024AdAutoStrategyConfig\022\026\n\016au" +
            "toStrategyId\030\001 \001(\t\0222\n\024adAutoStrategyTables\030\002 " +
            "\003(\0132\024.AdAutoStrategyGroup\022\026\n\016adPositionType\030\003" +
            " \001(\005\"\231\001\n\023AdAutoStrategyGroup\022\023\n\013bidPriceLow" +
            "\030\001 \001(\001\022\024\n\014bidPriceHigh\030\002 \001(\001\022\020" +
            "\n\010abscissa\030\003 \001(\005\0220\n\023autoStrategyDetails\030\004" +
            " \003(\0132\023.AdAutoStrategyItem\022\023\n\013adPlatforms\030\005 " +
            "\003(\t\"d\n\022AdAutoStrategyItem\022\022\n\necpmGapLow\030\001 \001(" +
            "\001\022\023\n\013ecpmGapHigh\030\002 \001(\001\022\023\n\013probabili" +
            "ty\030\003 \001(\001\022\020\n\010ordinate\030\004 \001(\005B?\n$com.t" +
            "alratra.guang.adcore.ad.data.pbB\027AdAutoStrategyFileProto"
    }, new Descriptors.FileDescriptor[0]);

    private AdAutoStrategyFileProto() {
    }

    static {
        internal_static_AdAutoStrategyFileRequest_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        int i = 0;
        String[] strArr = new String[i];
        internal_static_AdAutoStrategyFileRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyFileRequest_descriptor, strArr);
        internal_static_AdAutoStrategyFileResponse_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        String[] strArr2 = new String[]{"Flash", "Addr"};
        internal_static_AdAutoStrategyFileResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyFileResponse_descriptor, strArr2);
        internal_static_AutoStrategyAddress_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        String[] strArr3 = new String[]{"AutoStrategyId", "AdPositionType", "Url"};
        internal_static_AutoStrategyAddress_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AutoStrategyAddress_descriptor, strArr3);
        internal_static_AdAutoStrategyConfig_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        String[] strArr4 = new String[]{"AutoStrategyId", "AdAutoStrategyTables", "AdPositionType"};
        internal_static_AdAutoStrategyConfig_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyConfig_descriptor, strArr4);
        internal_static_AdAutoStrategyGroup_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(4);
        String[] strArr5 = new String[]{"BidPriceLow", "BidPriceHigh", "Abscissa", "AutoStrategyDetails", "AdPlatforms"};
        internal_static_AdAutoStrategyGroup_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyGroup_descriptor, strArr5);
        internal_static_AdAutoStrategyItem_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(5);
        String[] strArr6 = new String[]{"EcpmGapLow", "EcpmGapHigh", "Probability", "Ordinate"};
        internal_static_AdAutoStrategyItem_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyItem_descriptor, strArr6);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        long j = System.currentTimeMillis();
        Descriptors.FileDescriptor fileDescriptor = descriptor;
        long spend = System.currentTimeMillis() - j;
        // timing check whose threshold is never reached in practice
        if (spend > 1713164083116L) {
            System.out.println("" + spend + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return fileDescriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
        long j = System.currentTimeMillis();
        long spend = System.currentTimeMillis() - j;
        if (spend > 1713164083116L) {
            System.out.println("" + spend + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        long j = System.currentTimeMillis();
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
        long spend = System.currentTimeMillis() - j;
        if (spend > 1713164083116L) {
            System.out.println("" + spend + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface AdAutoStrategyItemOrBuilder extends com.google.protobuf.MessageOrBuilder {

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
        public static final int ECPMGAPHIGH_FIELD_NUMBER = 2;
        public static final int ECPMGAPLOW_FIELD_NUMBER = 1;
        public static final int ORDINATE_FIELD_NUMBER = 4;
        public static final int PROBABILITY_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final AdAutoStrategyItem DEFAULT_INSTANCE = new AdAutoStrategyItem();

        @Deprecated
        public static final Parser<AdAutoStrategyItem> PARSER = new AbstractParser<AdAutoStrategyItem>() {
            public AdAutoStrategyItem parsePartialFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                long thisTime = System.currentTimeMillis();
                AdAutoStrategyItem result = parseItem(input, extensionRegistry);
                long spend = System.currentTimeMillis() - thisTime;
                if (spend > 1713164083112L) {
                    System.out.println(spend +
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            
            public AdAutoStrategyItem parseItem(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                long thisTime = System.currentTimeMillis();
                AdAutoStrategyItem result = new AdAutoStrategyItem(input, extensionRegistry);
                long spend = System.currentTimeMillis() - thisTime;
                if (spend > 1713164083112L) {
                    System.out.println(spend +
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        };
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        private int ordinate_;
        private double probability_;
        private double ecpmGapHigh_;
        private double ecpmGapLow_;

        public static AdAutoStrategyItem getDefaultInstance() {
            long thisTime = System.currentTimeMillis();
            AdAutoStrategyItem result = DEFAULT_INSTANCE;
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            long thisTime = System.currentTimeMillis();
            Descriptors.Descriptor result = AdAutoStrategyFileProto.internal_static_AdAutoStrategyItem_descriptor;
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static Builder newBuilder() {
            long thisTime = System.currentTimeMillis();
            Builder result = DEFAULT_INSTANCE.toItemBuilder();
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static AdAutoStrategyItem parseDelimitedFrom(InputStream input) throws IOException {
            long thisTime = System.currentTimeMillis();
            AdAutoStrategyItem result = GeneratedMessageV3.parseDelimitedWithIOException(
                    PARSER, input);
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static AdAutoStrategyItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            long thisTime = System.currentTimeMillis();
            AdAutoStrategyItem result = PARSER.parseFrom(data);
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static Parser<AdAutoStrategyItem> parser() {
            long thisTime = System.currentTimeMillis();
            Parser<AdAutoStrategyItem> result = PARSER;
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public boolean equals(final Object obj) {
            long thisTime = System.currentTimeMillis();
            if (obj == this) {
                long spend = System.currentTimeMillis() - thisTime;
                if (spend > 1713164083113L) {
                    System.out.println(spend +
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(obj instanceof AdAutoStrategyItem)) {
                boolean result = super.equals(obj);
                long spend = System.currentTimeMillis() - thisTime;
                if (spend > 1713164083113L) {
                    System.out.println(spend +
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } 
            AdAutoStrategyItem other = (AdAutoStrategyItem)obj;
            if (hasEcpmGapLow() != other.hasEcpmGapLow()) {
                long spend = System.currentTimeMillis() - thisTime;
                if (spend > 1713164083113L) {
                    System.out.println(spend +
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return 
                false;
            }
            if (hasEcpmGapLow() && 
                Double.doubleToLongBits(
                getEcpmGapLow()) != 
                Double.doubleToLongBits(
                other.getEcpmGapLow())) {
                long spend = System.currentTimeMillis() - thisTime;
                if (spend > 1713164083113L) {
                    System.out.println(spend +
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return 
                false;
            }
            if (hasEcpmGapHigh() != other.hasEcpmGapHigh()) {
                long spend = System.currentTimeMillis() - thisTime;
                if (spend > 1713164083113L) {
                    System.out.println(spend +
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return 
                false;
            }
            if (hasEcpmGapHigh() && 
                Double.doubleToLongBits(
                getEcpmGapHigh()) != 
                Double.doubleToLongBits(
                other.getEcpmGapHigh())) {
                long spend = System.currentTimeMillis() - thisTime;
                if (spend > 1713164083113L) {
                    System.out.println(spend +
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return 
                false;
            }
            if (hasProbability() != other.hasProbability()) {
                long spend = System.currentTimeMillis() - thisTime;
                if (spend > 1713164083113L) {
                    System.out.println(spend +
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return 
                false;
            }
            if (hasProbability() && 
                Double.doubleToLongBits(
                getProbability()) != 
                Double.doubleToLongBits(
                other.getProbability())) {
                long spend = System.currentTimeMillis() - thisTime;
                if (spend > 1713164083113L) {
                    System.out.println(spend +
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return 
                false;
            }
            if (hasOrdinate() != other.hasOrdinate()) {
                long spend = System.currentTimeMillis() - thisTime;
                if (spend > 1713164083113L) {
                    System.out.println(spend +
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return 
                false;
            }
            if (hasOrdinate() && 
                getOrdinate() != 
                other.getOrdinate()) {
                long spend = System.currentTimeMillis() - thisTime;
                if (spend > 1713164083113L) {
                    System.out.println(spend +
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return 
                false;
            }
            if (!this.unknownFields.equals(other.unknownFields)) {
                long spend = System.currentTimeMillis() - thisTime;
                if (spend > 1713164083113L) {
                    System.out.println(spend +
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return 
                false;
            }
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        public Message getDefaultInstanceForType() {
            long thisTime = System.currentTimeMillis();
            AdAutoStrategyItem result = getDefaultItem();
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083114L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public double getEcpmGapHigh() {
            long thisTime = System.currentTimeMillis();
            double result = this.ecpmGapHigh_;
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public double getEcpmGapLow() {
            long thisTime = System.currentTimeMillis();
            double result = this.ecpmGapLow_;
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int getOrdinate() {
            long thisTime = System.currentTimeMillis();
            int result = this.ordinate_;
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public Parser<AdAutoStrategyItem> getParserForType() {
            long thisTime = System.currentTimeMillis();
            Parser<AdAutoStrategyItem> result = PARSER;
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public double getProbability() {
            long thisTime = System.currentTimeMillis();
            double result = this.probability_;
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int getSerializedSize() {
            long thisTime = System.currentTimeMillis();
            int result = this.memoizedSize;
            if (result != -1) {
                long spend = System.currentTimeMillis() - thisTime;
                if (spend > 1713164083113L) {
                    System.out.println(spend +
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } 
            result = 0;
            if ((this.bitField0_ & 0x1) != 0)
                result += 
                        CodedOutputStream.computeDoubleSize(1, this.ecpmGapLow_); 
            if ((this.bitField0_ & 0x2) != 0)
                result += 
                        CodedOutputStream.computeDoubleSize(2, this.ecpmGapHigh_); 
            if ((this.bitField0_ & 0x4) != 0)
                result += 
                        CodedOutputStream.computeDoubleSize(3, this.probability_); 
            if ((this.bitField0_ & 0x8) != 0)
                result += 
                        CodedOutputStream.computeInt32Size(4, this.ordinate_); 
            result += this.unknownFields.getSerializedSize();
            this.memoizedSize = result;
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public final UnknownFieldSet getUnknownFields() {
            long thisTime = System.currentTimeMillis();
            UnknownFieldSet result = this.unknownFields;
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public boolean hasEcpmGapHigh() {
            long thisTime = System.currentTimeMillis();
            boolean result = ((this.bitField0_ & 0x2) != 0);
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public boolean hasEcpmGapLow() {
            long thisTime = System.currentTimeMillis();
            boolean result = ((this.bitField0_ & 0x1) != 0);
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public boolean hasOrdinate() {
            long thisTime = System.currentTimeMillis();
            boolean result = ((this.bitField0_ & 0x8) != 0);
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public boolean hasProbability() {
            long thisTime = System.currentTimeMillis();
            boolean result = ((this.bitField0_ & 0x4) != 0);
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int hashCode() {
            long thisTime = System.currentTimeMillis();
            if (this.memoizedHashCode != 0) {
                long spend = System.currentTimeMillis() - thisTime;
                if (spend > 1713164083113L) {
                    System.out.println(spend +
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (hasEcpmGapLow()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + 
                        Internal.hashLong(Double.doubleToLongBits(
                        getEcpmGapLow()));
            } 
            if (hasEcpmGapHigh()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + 
                        Internal.hashLong(Double.doubleToLongBits(
                        getEcpmGapHigh()));
            } 
            if (hasProbability()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + 
                        Internal.hashLong(Double.doubleToLongBits(
                        getProbability()));
            } 
            if (hasOrdinate()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + getOrdinate();
            } 
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this.memoizedHashCode;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            long $st = System.currentTimeMillis();
            FieldAccessorTable $r = AdAutoStrategyFileProto.internal_static_AdAutoStrategyItem_fieldAccessorTable.ensureFieldAccessorsInitialized(AdAutoStrategyItem.class, Builder.class);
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
                Descriptors.Descriptor $r = AdAutoStrategyFileProto.internal_static_AdAutoStrategyItem_descriptor;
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
                long currentTimeMillis = System.currentTimeMillis();
                super.clear();
                ecpmGapLow_ = 0.0;
                bitField0_ &= ~0x00000001;
                ecpmGapHigh_ = 0.0;
                bitField0_ &= ~0x00000002;
                probability_ = 0.0;
                bitField0_ &= ~0x00000004;
                ordinate_ = 0;
                bitField0_ &= ~0x00000008;
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083112L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public GeneratedMessageV3.Builder addRepeatedFieldGeneric(Descriptors.FieldDescriptor field, Object value) {
                long $st = System.currentTimeMillis();
                Builder $r = addRepeatedField(field, value);
                long $et = System.currentTimeMillis() - $st;
                if ($et > 1713164083113L) {
                    System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return $r;
            }

            @Override
            public AdAutoStrategyItem build() {
                long $st = System.currentTimeMillis();
                AdAutoStrategyItem $r = build_3();
                long $et = System.currentTimeMillis() - $st;
                if ($et > 1713164083113L) {
                    System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return $r;
            }

            @Override
            public AdAutoStrategyItem buildPartial() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem result = new AdAutoStrategyItem(this);
                int fromBitField0 = bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 0x00000001) != 0) {
                    result.ecpmGapLow_ = ecpmGapLow_;
                    toBitField0 |= 0x00000001;
                }
                if ((fromBitField0 & 0x00000002) != 0) {
                    result.ecpmGapHigh_ = ecpmGapHigh_;
                    toBitField0 |= 0x00000002;
                }
                if ((fromBitField0 & 0x00000004) != 0) {
                    result.probability_ = probability_;
                    toBitField0 |= 0x00000004;
                }
                if ((fromBitField0 & 0x00000008) != 0) {
                    result.ordinate_ = ordinate_;
                    toBitField0 |= 0x00000008;
                }
                result.bitField0_ = toBitField0;
                onBuilt();
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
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
                Builder $r = clearField(field);
                long $et = System.currentTimeMillis() - $st;
                if ($et > 1713164083113L) {
                    System.out.println($et + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return $r;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clearOneof(oneof);
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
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
            public AbstractMessage.Builder clone_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder clone_5 = clone();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return clone_5;
            }

            @Override
            public AdAutoStrategyItem getDefaultInstanceForType() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem defaultInstance = AdAutoStrategyItem.getDefaultInstance();
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083112L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstance;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor access$6000 = AdAutoStrategyFileProto.internal_static_AdAutoStrategyItem_descriptor;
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
                GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = AdAutoStrategyFileProto.internal_static_AdAutoStrategyItem_fieldAccessorTable.ensureFieldAccessorsInitialized(AdAutoStrategyItem.class, AdAutoStrategyItem.Builder.class);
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
            public AbstractMessage.Builder mergeFrom_4(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder mergeFrom_6 = mergeFrom(codedInputStream, extensionRegistryLite);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return mergeFrom_6;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.mergeUnknownFields(unknownFields);
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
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
            public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder field_3 = setField(fieldDescriptor, obj);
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
            public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder repeatedField_3 = setRepeatedField(fieldDescriptor, i, obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return repeatedField_3;
            }
            public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet unknownFieldSet) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder unknownFields_3 = setUnknownFields(unknownFieldSet);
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
                AdAutoStrategyItem.Builder builder = (AdAutoStrategyItem.Builder) super.addRepeatedField(fieldDescriptor, obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder addRepeatedField_3 = addRepeatedField_3(fieldDescriptor, obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return addRepeatedField_3;
            }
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
                AdAutoStrategyItem buildPartial_3 = buildPartial();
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
            public MessageLite buildPartial_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem buildPartial_3 = buildPartial();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return buildPartial_3;
            }
            public GeneratedMessageV3.Builder clear_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder clear_3 = clear();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return clear_3;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clearField(field);
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }
            public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor oneofDescriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder clearOneof_3 = clearOneof(oneofDescriptor);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return clearOneof_3;
            }
            public AbstractMessageLite.Builder clone_3() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder clone_5 = clone();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return clone_5;
            }
            public MessageLite getDefaultInstanceForType_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem defaultInstanceForType_3 = getDefaultInstanceForType();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstanceForType_3;
            }
            public AbstractMessage.Builder mergeFrom_2(Message message) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder mergeFrom_5 = mergeFrom(message);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return mergeFrom_5;
            }
            public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet unknownFieldSet) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder mergeUnknownFields_3 = mergeUnknownFields(unknownFieldSet);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083113L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return mergeUnknownFields_3;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setField(field, value);
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setRepeatedField(field, index, value);
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setUnknownFields(unknownFields);
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clone();
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder mergeFrom(Message other) {
                long currentTimeMillis = System.currentTimeMillis();
                if (other instanceof AdAutoStrategyItem) {
                    Builder builder = mergeFrom((AdAutoStrategyItem) other);
                    long ll = System.currentTimeMillis() - currentTimeMillis;
                    if (ll > 1713164083113L) {
                        System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return builder;
                }
                super.mergeFrom(other);
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder mergeFrom(AdAutoStrategyItem other) {
                long currentTimeMillis = System.currentTimeMillis();
                if (other == AdAutoStrategyItem.getDefaultInstance()) {
                    long ll = System.currentTimeMillis() - currentTimeMillis;
                    if (ll > 1713164083113L) {
                        System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }
                if (other.hasEcpmGapLow()) {
                    setEcpmGapLow(other.getEcpmGapLow());
                }
                if (other.hasEcpmGapHigh()) {
                    setEcpmGapHigh(other.getEcpmGapHigh());
                }
                if (other.hasProbability()) {
                    setProbability(other.getProbability());
                }
                if (other.hasOrdinate()) {
                    setOrdinate(other.getOrdinate());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem unfinished = null;
                AdAutoStrategyItem parsedMessage;
                try {
                    try {
                        parsedMessage = AdAutoStrategyItem.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (AdAutoStrategyItem) e.getUnfinishedMessage();
                        IOException ioException = e.unwrapIOException();
                        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis > 1713164083113L) {
                            System.out.println(currentTimeMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        throw ioException;
                    }
                } catch (Throwable e) {
                    // Keep whatever was parsed before the failure.
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    long ll = System.currentTimeMillis() - currentTimeMillis;
                    if (ll > 1713164083113L) {
                        System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
    }

    public interface AdAutoStrategyGroupOrBuilder extends com.google.protobuf.MessageOrBuilder {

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

    /**
     * Protobuf type {@code AdAutoStrategyGroup}
     */
    public static final class AdAutoStrategyGroup extends com.google.protobuf.GeneratedMessageV3 implements AdAutoStrategyGroupOrBuilder {
        public static final int ABSCISSA_FIELD_NUMBER = 3;
        public static final int ADPLATFORMS_FIELD_NUMBER = 5;
        public static final int AUTOSTRATEGYDETAILS_FIELD_NUMBER = 4;
        public static final int BIDPRICEHIGH_FIELD_NUMBER = 2;
        public static final int BIDPRICELOW_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final AdAutoStrategyGroup DEFAULT_INSTANCE = new AdAutoStrategyGroup();

        @Deprecated
        public static final Parser<AdAutoStrategyGroup> PARSER = new AbstractParser<AdAutoStrategyGroup>() {
            @Override
            public AdAutoStrategyGroup parsePartialFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup group = new AdAutoStrategyGroup(input, extensionRegistry);
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083109L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return group;
            }
        };
        private byte memoizedIsInitialized = -1;
        private List<AdAutoStrategyItem> autoStrategyDetails_;
        private LazyStringList adPlatforms_;
        private int bitField0_;
        private int abscissa_;
        private double bidPriceHigh_;
        private double bidPriceLow_;

        public static Parser<AdAutoStrategyGroup> parser() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyGroup> parser = PARSER;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return parser;
        }

        @Override
        public boolean hasBidPriceLow() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean has = ((bitField0_ & 0x00000001) != 0);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return has;
        }

        @Override
        public double getBidPriceLow() {
            long currentTimeMillis = System.currentTimeMillis();
            double bidPriceLow_ = this.bidPriceLow_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return bidPriceLow_;
        }

        @Override
        public boolean hasBidPriceHigh() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean has = ((bitField0_ & 0x00000002) != 0);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return has;
        }

        @Override
        public double getBidPriceHigh() {
            long currentTimeMillis = System.currentTimeMillis();
            double bidPriceHigh_ = this.bidPriceHigh_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return bidPriceHigh_;
        }

        @Override
        public boolean hasAbscissa() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean has = ((bitField0_ & 0x00000004) != 0);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return has;
        }

        @Override
        public int getAbscissa() {
            long currentTimeMillis = System.currentTimeMillis();
            int abscissa_ = this.abscissa_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return abscissa_;
        }

        @Override
        public List<AdAutoStrategyItem> getAutoStrategyDetailsList() {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdAutoStrategyItem> autoStrategyDetails_ = this.autoStrategyDetails_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyDetails_;
        }

        @Override
        public List<? extends AdAutoStrategyItemOrBuilder>
        getAutoStrategyDetailsOrBuilderList() {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdAutoStrategyItem> autoStrategyDetails_ = this.autoStrategyDetails_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyDetails_;
        }

        @Override
        public int getAutoStrategyDetailsCount() {
            long currentTimeMillis = System.currentTimeMillis();
            int size = autoStrategyDetails_.size();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return size;
        }

        @Override
        public AdAutoStrategyItem getAutoStrategyDetails(int index) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyItem item = autoStrategyDetails_.get(index);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return item;
        }

        @Override
        public AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(
                int index) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyItemOrBuilder builder = autoStrategyDetails_.get(index);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        @Override
        public List<String>
                getAdPlatformsList() {
            long currentTimeMillis = System.currentTimeMillis();
            ProtocolStringList adPlatformsList = getAdPlatformsProtocolList();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return adPlatformsList;
        }

        @Override
        public int getAdPlatformsCount() {
            long currentTimeMillis = System.currentTimeMillis();
            int size = adPlatforms_.size();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return size;
        }

        @Override
        public String getAdPlatforms(int index) {
            long currentTimeMillis = System.currentTimeMillis();
            String platform = adPlatforms_.get(index);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return platform;
        }

        @Override
        public ByteString
                getAdPlatformsBytes(int index) {
            long currentTimeMillis = System.currentTimeMillis();
            ByteString byteString = adPlatforms_.getByteString(index);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return byteString;
        }

        public static boolean useFieldBuilders() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return alwaysUseFieldBuilders;
        }

        public static UnknownFieldSet unknownFieldsOf(AdAutoStrategyGroup group) {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFields = group.unknownFields;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return unknownFields;
        }

        public static AdAutoStrategyGroup getDefaultInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup group = DEFAULT_INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return group;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            long currentTimeMillis = System.currentTimeMillis();
            Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AdAutoStrategyGroup_descriptor;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return descriptor;
        }

        public static AdAutoStrategyGroup.Builder newBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup.Builder builder = DEFAULT_INSTANCE.toBuilderCopy();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyGroup parseDelimitedFrom(InputStream stream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup group = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return group;
        }

        public static AdAutoStrategyGroup parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup group = PARSER.parseFrom(buffer);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return group;
        }

        @Override
        public boolean equals(Object o) {
            long currentTimeMillis = System.currentTimeMillis();
            if (o == this) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof AdAutoStrategyGroup)) {
                boolean equals = super.equals(o);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return equals;
            }
            AdAutoStrategyGroup group = (AdAutoStrategyGroup) o;
            if (hasBidPriceLow() != group.hasBidPriceLow()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (hasBidPriceLow()
                    && Double.doubleToLongBits(getBidPriceLow()) != Double.doubleToLongBits(group.getBidPriceLow())) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (hasBidPriceHigh() != group.hasBidPriceHigh()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (hasBidPriceHigh()
                    && Double.doubleToLongBits(getBidPriceHigh()) != Double.doubleToLongBits(group.getBidPriceHigh())) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (hasAbscissa() != group.hasAbscissa()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (hasAbscissa() && getAbscissa() != group.getAbscissa()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (!getAutoStrategyDetailsList().equals(group.getAutoStrategyDetailsList())) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (!getAdPlatformsProtocolList().equals(group.getAdPlatformsProtocolList())) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (!unknownFields.equals(group.unknownFields)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        @Override
        public Message getDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup defaultGroup = getDefaultGroup();

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return defaultGroup;
        }

        @Override
        public Parser<AdAutoStrategyGroup> getParserForType() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyGroup> parser = PARSER;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return parser;
        }

        @Override
        public int getSerializedSize() {
            long currentTimeMillis = System.currentTimeMillis();
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return memoizedSize;
            }
            int size;
            if ((bitField0_ & 1) != 0) {
                size = CodedOutputStream.computeDoubleSize(1, bidPriceLow_);
            } else {
                size = 0;
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeDoubleSize(2, bidPriceHigh_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeInt32Size(3, abscissa_);
            }
            for (int i = 0; i < autoStrategyDetails_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(4, autoStrategyDetails_.get(i));
            }
            int dataSize = 0;
            for (int i = 0; i < adPlatforms_.size(); i++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(adPlatforms_.getRaw(i));
            }
            // each ad platform entry adds a one-byte tag
            int totalSize = this.memoizedSize = size + dataSize + getAdPlatformsProtocolList().size() * 1 + unknownFields.getSerializedSize();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return totalSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFields = this.unknownFields;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return unknownFields;
        }

        private AdAutoStrategyGroup(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private AdAutoStrategyGroup() {
            memoizedIsInitialized = -1;
            autoStrategyDetails_ = Collections.emptyList();
            adPlatforms_ = LazyStringArrayList.EMPTY;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adStrategyGroup = new AdAutoStrategyGroup();

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adStrategyGroup;
        }

        private AdAutoStrategyGroup(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutableBitField0 = 0;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 9) {
                                this.bitField0_ |= 1;
                                this.bidPriceLow_ = codedInputStream.readDouble();
                                continue;
                            } else if (readTag == 17) {
                                this.bitField0_ |= 2;
                                this.bidPriceHigh_ = codedInputStream.readDouble();
                                continue;
                            } else if (readTag == 24) {
                                this.bitField0_ |= 4;
                                this.abscissa_ = codedInputStream.readInt32();
                                continue;
                            } else if (readTag == 34) {
                                if ((mutableBitField0 & 8) == 0) {
                                    this.autoStrategyDetails_ = new ArrayList<>();
                                    mutableBitField0 |= 8;
                                }
                                this.autoStrategyDetails_.add(codedInputStream.readMessage(AdAutoStrategyItem.PARSER, extensionRegistryLite));
                                continue;
                            } else if (readTag != 42) {
                                if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                    continue;
                                }
                            } else {
                                ByteString readBytes = codedInputStream.readBytes();
                                if ((mutableBitField0 & 16) == 0) {
                                    this.adPlatforms_ = new LazyStringArrayList();
                                    mutableBitField0 |= 16;
                                }
                                this.adPlatforms_.add(readBytes);
                                continue;
                            }
                        }
                        // End of input, or an unknown field that ends the group
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException ioException) {
                        throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
                    }
                } catch (Throwable throwable) {
                    if ((mutableBitField0 & 8) != 0) {
                        this.autoStrategyDetails_ = Collections.unmodifiableList(this.autoStrategyDetails_);
                    }
                    if ((mutableBitField0 & 16) != 0) {
                        this.adPlatforms_ = this.adPlatforms_.getUnmodifiableView();
                    }
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw throwable;
                }
            }
            if ((mutableBitField0 & 8) != 0) {
                this.autoStrategyDetails_ = Collections.unmodifiableList(this.autoStrategyDetails_);
            }
            if ((mutableBitField0 & 16) != 0) {
                this.adPlatforms_ = this.adPlatforms_.getUnmodifiableView();
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            long currentTimeMillis = System.currentTimeMillis();
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = AdAutoStrategyFileProto.internal_static_AdAutoStrategyGroup_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(AdAutoStrategyGroup.class, Builder.class);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return fieldAccessorTable;
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            long currentTimeMillis = System.currentTimeMillis();
            Builder newBuilderWithParent = newBuilderWithParent(builderParent);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return newBuilderWithParent;
        }

        public Builder newBuilderWithParent(GeneratedMessageV3.BuilderParent builderParent) {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = new Builder(builderParent);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return builder;
        }

        public static AdAutoStrategyGroup parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = PARSER.parseFrom(byteBuffer, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = PARSER.parseFrom(byteString);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = PARSER.parseFrom(byteString, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = PARSER.parseFrom(bytes);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = PARSER.parseFrom(bytes, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(InputStream inputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(CodedInputStream codedInputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        @Override
        public Message.Builder newBuilderForType() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder newBuilderInstance = newBuilderInstance();

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return newBuilderInstance;
        }

        public Builder newBuilderInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = newBuilder();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return builder;
        }

        public static Builder newBuilder(AdAutoStrategyGroup adAutoStrategyGroup) {
            long currentTimeMillis = System.currentTimeMillis();
            Builder mergeFrom = DEFAULT_INSTANCE.toBuilderCopy().mergeFrom(adAutoStrategyGroup);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return mergeFrom;
        }

        @Override
        public Message.Builder toBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = toBuilderCopy();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return builder;
        }

        public Builder toBuilderCopy() {
            Builder mergeFrom;
            long currentTimeMillis = System.currentTimeMillis();
            if (this == DEFAULT_INSTANCE) {
                mergeFrom = new Builder();
            } else {
                mergeFrom = new Builder().mergeFrom(this);
            }

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return mergeFrom;
        }

        public AdAutoStrategyGroup getDefaultGroup() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup defaultGroup = DEFAULT_INSTANCE;

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return defaultGroup;
        }

        public ProtocolStringList getAdPlatformsProtocolList() {
            long currentTimeMillis = System.currentTimeMillis();
            LazyStringList lazyStringList = this.adPlatforms_;

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return lazyStringList;
        }

        @Override
        public final boolean isInitialized() {
            long currentTimeMillis = System.currentTimeMillis();
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {

                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083111L) {
                   System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
                }

                return true;
            } else if (initialized == 0) {

                long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis22 > 1713164083111L) {
                   System.out.println(currentTimeMillis22+ ByteStrings.decode( new byte[]{}, new byte[]{}));
                }

                return false;
            } else {
                this.memoizedIsInitialized = 1;

                long currentTimeMillis23 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis23 > 1713164083111L) {
                   System.out.println(currentTimeMillis23+ ByteStrings.decode( new byte[]{}, new byte[]{}));
                }

                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeDouble(1, this.bidPriceLow_);
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeDouble(2, this.bidPriceHigh_);
            }
            if ((this.bitField0_ & 4) != 0) {
                codedOutputStream.writeInt32(3, this.abscissa_);
            }
            for (int i = 0; i < this.autoStrategyDetails_.size(); i++) {
                codedOutputStream.writeMessage(4, this.autoStrategyDetails_.get(i));
            }
            for (int i2 = 0; i2 < this.adPlatforms_.size(); i2++) {
                GeneratedMessageV3.writeString(codedOutputStream, 5, this.adPlatforms_.getRaw(i2));
            }
            this.unknownFields.writeTo(codedOutputStream);

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public int hashCode() {
            long currentTimeMillis = System.currentTimeMillis();
            int i = this.memoizedHashCode;
            if (i != 0) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083111L) {
                   System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
                }

                return i;
            }
            int hashCode = 779 + getDescriptor().hashCode();
            if (hasBidPriceLow()) {
                hashCode = (((hashCode * 37) + 1) * 53) + Internal.hashLong(Double.doubleToLongBits(getBidPriceLow()));
            }
            if (hasBidPriceHigh()) {
                hashCode = (((hashCode * 37) + 2) * 53) + Internal.hashLong(Double.doubleToLongBits(getBidPriceHigh()));
            }
            if (hasAbscissa()) {
                hashCode = (((hashCode * 37) + 3) * 53) + getAbscissa();
            }
            if (getAutoStrategyDetailsCount() > 0) {
                hashCode = (((hashCode * 37) + 4) * 53) + getAutoStrategyDetailsList().hashCode();
            }
            if (getAdPlatformsCount() > 0) {
                hashCode = (((hashCode * 37) + 5) * 53) + getAdPlatformsProtocolList().hashCode();
            }
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;

            long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis22 > 1713164083111L) {
               System.out.println(currentTimeMillis22+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return hashCode2;
        }

        /**
         * Protobuf type {@code AdAutoStrategyGroup}
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements AdAutoStrategyGroupOrBuilder {
            private int abscissa_;
            private RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_;
            private LazyStringList adPlatforms_ = LazyStringArrayList.EMPTY;
            private int bitField0_;
            private List<AdAutoStrategyItem> autoStrategyDetails_ = Collections.emptyList();
            private double bidPriceHigh_;
            private double bidPriceLow_;

            public static final com.google.protobuf.Descriptors.Descriptor
                getDescriptor() {
              long start = System.currentTimeMillis();

              com.google.protobuf.Descriptors.Descriptor result = AdAutoStrategyFileProto.internal_static_AdAutoStrategyGroup_descriptor;
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
            }

            private void maybeForceBuilderInitialization() {
              long start = System.currentTimeMillis();

              if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                getAutoStrategyDetailsFieldBuilder();
              }
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            }

            @Override
            public int getAbscissa() {
              long start = System.currentTimeMillis();

              int result = abscissa_;
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
            }

            public Builder clearAbscissa() {
              long start = System.currentTimeMillis();

              bitField0_ = (bitField0_ & ~0x00000004);
              abscissa_ = 0;
              onChanged();
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
            }

            public Builder clearBidPriceLow() {
              long start = System.currentTimeMillis();

              bitField0_ = (bitField0_ & ~0x00000001);
              bidPriceLow_ = 0D;
              onChanged();
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
            }

            public Builder clearBidPriceHigh() {
              long start = System.currentTimeMillis();

              bitField0_ = (bitField0_ & ~0x00000002);
              bidPriceHigh_ = 0D;
              onChanged();
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
            }

            private void ensureAdPlatformsIsMutable() {
              long start = System.currentTimeMillis();

              if (!((bitField0_ & 0x00000010) != 0)) {
                adPlatforms_ = new com.google.protobuf.LazyStringArrayList(adPlatforms_);
                bitField0_ |= 0x00000010;
              }
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            }

            public int getAdPlatformsCount() {
              long start = System.currentTimeMillis();

              int result = adPlatforms_.size();
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
            }

            public String getAdPlatforms(int index) {
              long start = System.currentTimeMillis();

              String result = adPlatforms_.get(index);
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
            }

            public com.google.protobuf.ByteString
                getAdPlatformsBytes(int index) {
              long start = System.currentTimeMillis();

              com.google.protobuf.ByteString result = adPlatforms_.getByteString(index);
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
            }

            public Builder addAdPlatforms(
                String value) {
              long start = System.currentTimeMillis();

              if (value == null) {
                NullPointerException e = new NullPointerException();
                long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
              }
              ensureAdPlatformsIsMutable();
              adPlatforms_.add(value);
              onChanged();
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
            }

            public Builder addAllAdPlatforms(
                Iterable<String> values) {
              long start = System.currentTimeMillis();

              ensureAdPlatformsIsMutable();
              com.google.protobuf.AbstractMessageLite.Builder.addAll(
                  values, adPlatforms_);
              onChanged();
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
            }

            public Builder clearAdPlatforms() {
              long start = System.currentTimeMillis();

              adPlatforms_ =
                com.google.protobuf.LazyStringArrayList.EMPTY;
              bitField0_ = (bitField0_ & ~0x00000010);
              onChanged();
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
            }

            public Builder addAdPlatformsBytes(
                com.google.protobuf.ByteString value) {
              long start = System.currentTimeMillis();

              if (value == null) {
                NullPointerException e = new NullPointerException();
                long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
              }
              ensureAdPlatformsIsMutable();
              adPlatforms_.add(value);
              onChanged();
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
            }

            private void ensureAutoStrategyDetailsIsMutable() {
              long start = System.currentTimeMillis();

              if (!((bitField0_ & 0x00000008) != 0)) {
                autoStrategyDetails_ = new java.util.ArrayList<AdAutoStrategyItem>(autoStrategyDetails_);
                bitField0_ |= 0x00000008;
               }
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            }

            public AdAutoStrategyItem getAutoStrategyDetails(int index) {
              long start = System.currentTimeMillis();

              if (autoStrategyDetailsBuilder_ == null) {
                AdAutoStrategyItem result = autoStrategyDetails_.get(index);
                long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
             } else {
                AdAutoStrategyItem result = autoStrategyDetailsBuilder_.getMessage(index);
                long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
             }
            }

            public Builder addAutoStrategyDetails(AdAutoStrategyItem value) {
              long start = System.currentTimeMillis();

              if (autoStrategyDetailsBuilder_ == null) {
                if (value == null) {
                  NullPointerException e = new NullPointerException();
                  long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
               }
                ensureAutoStrategyDetailsIsMutable();
                autoStrategyDetails_.add(value);
                onChanged();
              } else {
                autoStrategyDetailsBuilder_.addMessage(value);
              }
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
            }

            public Builder addAllAutoStrategyDetails(
                Iterable<? extends AdAutoStrategyItem> values) {
              long start = System.currentTimeMillis();

              if (autoStrategyDetailsBuilder_ == null) {
                ensureAutoStrategyDetailsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, autoStrategyDetails_);
                onChanged();
              } else {
                autoStrategyDetailsBuilder_.addAllMessages(values);
              }
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
            }

            public Builder clearAutoStrategyDetails() {
              long start = System.currentTimeMillis();

              if (autoStrategyDetailsBuilder_ == null) {
                autoStrategyDetails_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
              } else {
                autoStrategyDetailsBuilder_.clear();
              }
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
            }

            public AdAutoStrategyItem.Builder getAutoStrategyDetailsBuilder(
                int index) {
              long start = System.currentTimeMillis();

              AdAutoStrategyItem.Builder result = getAutoStrategyDetailsFieldBuilder().getBuilder(index);
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
            }

            public AdAutoStrategyItem.Builder addAutoStrategyDetailsBuilder() {
              long start = System.currentTimeMillis();

              AdAutoStrategyItem.Builder result = getAutoStrategyDetailsFieldBuilder().addBuilder(
                  AdAutoStrategyItem.getDefaultInstance());
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
            }

            // Creates the field builder on first use; from then on it owns the list.
            private com.google.protobuf.RepeatedFieldBuilderV3<
                AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder>
                getAutoStrategyDetailsFieldBuilder() {
              long start = System.currentTimeMillis();

              if (autoStrategyDetailsBuilder_ == null) {
                autoStrategyDetailsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                    AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder>(
                        autoStrategyDetails_,
                        ((bitField0_ & 0x00000008) != 0),
                        getParentForChildren(),
                        isClean());
                autoStrategyDetails_ = null;
              }
              com.google.protobuf.RepeatedFieldBuilderV3<
                  AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> result = autoStrategyDetailsBuilder_;
              long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083110L) {
              System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AdAutoStrategyFileProto.internal_static_AdAutoStrategyGroup_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(AdAutoStrategyGroup.class, Builder.class);
            }

            @Override
            public boolean hasBidPriceLow() {
                return (bitField0_ & 0x00000001) != 0;
            }

            @Override
            public double getBidPriceLow() {
                return bidPriceLow_;
            }

            public Builder setBidPriceLow(double value) {
                bitField0_ |= 0x00000001;
                bidPriceLow_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasBidPriceHigh() {
                return (bitField0_ & 0x00000002) != 0;
            }

            @Override
            public double getBidPriceHigh() {
                return bidPriceHigh_;
            }

            public Builder setBidPriceHigh(double value) {
                bitField0_ |= 0x00000002;
                bidPriceHigh_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAbscissa() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public Builder setAbscissa(int value) {
                bitField0_ |= 0x00000004;
                abscissa_ = value;
                onChanged();
                return this;
            }

            public Builder setAutoStrategyDetails(int index, AdAutoStrategyItem value) {
                Objects.requireNonNull(value);
                if (autoStrategyDetailsBuilder_ == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.set(index, value);
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setAdPlatforms(int index, String value) {
                Objects.requireNonNull(value);
                ensureAdPlatformsIsMutable();
                adPlatforms_.set(index, value);
                onChanged();
                return this;
            }

            @Override
            public List<AdAutoStrategyItem> getAutoStrategyDetailsList() {
                if (autoStrategyDetailsBuilder_ == null) {
                    return Collections.unmodifiableList(autoStrategyDetails_);
                }
                return autoStrategyDetailsBuilder_.getMessageList();
            }

            @Override
            public int getAutoStrategyDetailsCount() {
                if (autoStrategyDetailsBuilder_ == null) {
                    return autoStrategyDetails_.size();
                }
                return autoStrategyDetailsBuilder_.getCount();
            }

            @Override
            public AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(int index) {
                if (autoStrategyDetailsBuilder_ == null) {
                    return autoStrategyDetails_.get(index);
                }
                return autoStrategyDetailsBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends AdAutoStrategyItemOrBuilder> getAutoStrategyDetailsOrBuilderList() {
                if (autoStrategyDetailsBuilder_ != null) {
                    return autoStrategyDetailsBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(autoStrategyDetails_);
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * <pre>
             * 广告平台列表
             * </pre>
             *
             * @return A list containing the adPlatforms.
             */
            @Override
            public com.google.protobuf.ProtocolStringList getAdPlatformsList() {
                long currentTimeMillis = System.currentTimeMillis();
                com.google.protobuf.LazyStringList unmodifiableView = adPlatforms_.getUnmodifiableView();
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return unmodifiableView;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.addRepeatedField(descriptor, value);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AdAutoStrategyGroup build() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup result = buildPartial();
                if (!result.isInitialized()) {
                    UninitializedMessageException exception = AbstractMessage.Builder.newUninitializedMessageException(result);
                    long cost = System.currentTimeMillis() - currentTimeMillis;
                    if (cost > 1713164083110L) {
                        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    throw exception;
                }
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            @Override
            public AdAutoStrategyGroup buildPartial() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup result = new AdAutoStrategyGroup(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.bidPriceLow_ = bidPriceLow_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.bidPriceHigh_ = bidPriceHigh_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.abscissa_ = abscissa_;
                    to_bitField0_ |= 0x00000004;
                }
                if (autoStrategyDetailsBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) != 0)) {
                        autoStrategyDetails_ = java.util.Collections.unmodifiableList(autoStrategyDetails_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.autoStrategyDetails_ = autoStrategyDetails_;
                } else {
                    result.autoStrategyDetails_ = autoStrategyDetailsBuilder_.build();
                }
                if (((bitField0_ & 0x00000010) != 0)) {
                    adPlatforms_ = adPlatforms_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.adPlatforms_ = adPlatforms_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clearField(descriptor);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AdAutoStrategyGroup getDefaultInstanceForType() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup defaultInstance = AdAutoStrategyGroup.getDefaultInstance();
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstance;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setField(descriptor, value);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setRepeatedField(descriptor, index, value);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setUnknownFields(unknownFields);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder clear() {
                long currentTimeMillis = System.currentTimeMillis();
                super.clear();
                bidPriceLow_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000001);
                bidPriceHigh_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000002);
                abscissa_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                if (autoStrategyDetailsBuilder_ == null) {
                    autoStrategyDetails_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    autoStrategyDetailsBuilder_.clear();
                }
                adPlatforms_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyItem.Builder addAutoStrategyDetailsBuilder(
                    int index) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder builder = getAutoStrategyDetailsFieldBuilder()
                        .addBuilder(
                                index, AdAutoStrategyItem.getDefaultInstance());
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clearOneof(descriptor);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.mergeUnknownFields(unknownFields);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clone();
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder mergeFrom(Message message) {
                long currentTimeMillis = System.currentTimeMillis();
                if (message instanceof AdAutoStrategyGroup) {
                    Builder builder = mergeFrom((AdAutoStrategyGroup) message);
                    long cost = System.currentTimeMillis() - currentTimeMillis;
                    if (cost > 1713164083110L) {
                        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return builder;
                }
                super.mergeFrom(message);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder addAutoStrategyDetails(int index, AdAutoStrategyFileProto.AdAutoStrategyItem value) {
                long startTime = System.currentTimeMillis();
                if (autoStrategyDetailsBuilder_ == null) {
                    if (value == null) {
                        NullPointerException nullPointerException = new NullPointerException();
                        long methodTime = System.currentTimeMillis() - startTime;
                        if (methodTime > 1713164083110L) {
                            System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        throw nullPointerException;
                    }
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.add(index, value);
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.addMessage(index, value);
                }
                long methodTime = System.currentTimeMillis() - startTime;
                if (methodTime > 1713164083110L) {
                    System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder setAutoStrategyDetails(
                    int index, AdAutoStrategyFileProto.AdAutoStrategyItem.Builder builderForValue) {
                long startTime = System.currentTimeMillis();
                if (autoStrategyDetailsBuilder_ == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.setMessage(index, builderForValue.build());
                }
                long methodTime = System.currentTimeMillis() - startTime;
                if (methodTime > 1713164083110L) {
                    System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder mergeFrom(AdAutoStrategyFileProto.AdAutoStrategyGroup other) {
                long startTime = System.currentTimeMillis();
                if (other == AdAutoStrategyFileProto.AdAutoStrategyGroup.getDefaultInstance()) {
                    long methodTime = System.currentTimeMillis() - startTime;
                    if (methodTime > 1713164083110L) {
                        System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }
                if (other.hasBidPriceLow()) {
                    setBidPriceLow(other.getBidPriceLow());
                }
                if (other.hasBidPriceHigh()) {
                    setBidPriceHigh(other.getBidPriceHigh());
                }
                if (other.hasAbscissa()) {
                    setAbscissa(other.getAbscissa());
                }
                if (autoStrategyDetailsBuilder_ == null) {
                    if (!other.autoStrategyDetails_.isEmpty()) {
                        if (autoStrategyDetails_.isEmpty()) {
                            autoStrategyDetails_ = other.autoStrategyDetails_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureAutoStrategyDetailsIsMutable();
                            autoStrategyDetails_.addAll(other.autoStrategyDetails_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.autoStrategyDetails_.isEmpty()) {
                        if (autoStrategyDetailsBuilder_.isEmpty()) {
                            autoStrategyDetailsBuilder_.dispose();
                            autoStrategyDetailsBuilder_ = null;
                            autoStrategyDetails_ = other.autoStrategyDetails_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            autoStrategyDetailsBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getAutoStrategyDetailsFieldBuilder() : null;
                        } else {
                            autoStrategyDetailsBuilder_.addAllMessages(other.autoStrategyDetails_);
                        }
                    }
                }
                if (!other.adPlatforms_.isEmpty()) {
                    if (adPlatforms_.isEmpty()) {
                        adPlatforms_ = other.adPlatforms_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureAdPlatformsIsMutable();
                        adPlatforms_.addAll(other.adPlatforms_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                long methodTime = System.currentTimeMillis() - startTime;
                if (methodTime > 1713164083110L) {
                    System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder addAutoStrategyDetails(
                    AdAutoStrategyFileProto.AdAutoStrategyItem.Builder builderForValue) {
                long startTime = System.currentTimeMillis();
                if (autoStrategyDetailsBuilder_ == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.add(builderForValue.build());
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.addMessage(builderForValue.build());
                }
                long methodTime = System.currentTimeMillis() - startTime;
                if (methodTime > 1713164083110L) {
                    System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder addAutoStrategyDetails(
                    int index, AdAutoStrategyFileProto.AdAutoStrategyItem.Builder builderForValue) {
                long startTime = System.currentTimeMillis();
                if (autoStrategyDetailsBuilder_ == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.addMessage(index, builderForValue.build());
                }
                long methodTime = System.currentTimeMillis() - startTime;
                if (methodTime > 1713164083110L) {
                    System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyFileProto.AdAutoStrategyGroup parsedMessage = null;
                AdAutoStrategyFileProto.AdAutoStrategyGroup result;
                try {
                    try {
                        result = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        parsedMessage = (AdAutoStrategyFileProto.AdAutoStrategyGroup) e.getUnfinishedMessage();
                        java.io.IOException ioException = e.unwrapIOException();
                        startTime = System.currentTimeMillis() - startTime;
                        if (startTime > 1713164083110L) {
                            System.out.println(startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        throw ioException;
                    }
                } catch (Throwable e) {
                    // Keep whatever was read before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    long methodTime = System.currentTimeMillis() - startTime;
                    if (methodTime > 1713164083110L) {
                        System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                long methodTime = System.currentTimeMillis() - startTime;
                if (methodTime > 1713164083110L) {
                    System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
    }

    public interface AdAutoStrategyConfigOrBuilder extends com.google.protobuf.MessageOrBuilder {

        boolean hasAutoStrategyId();

        String getAutoStrategyId();

        com.google.protobuf.ByteString
        getAutoStrategyIdBytes();

        java.util.List<AdAutoStrategyFileProto.AdAutoStrategyGroup>
        getAdAutoStrategyTablesList();

        AdAutoStrategyFileProto.AdAutoStrategyGroup getAdAutoStrategyTables(int index);

        int getAdAutoStrategyTablesCount();

        java.util.List<? extends AdAutoStrategyFileProto.AdAutoStrategyGroupOrBuilder>
        getAdAutoStrategyTablesOrBuilderList();

        AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(
                int index);

        boolean hasAdPositionType();

        int getAdPositionType();
    }

    /**
     * Protobuf type {@code AdAutoStrategyConfig}
     */
    public static final class AdAutoStrategyConfig extends GeneratedMessageV3 implements AdAutoStrategyConfigOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final AdAutoStrategyConfig DEFAULT_INSTANCE = new AdAutoStrategyConfig();
        public static final int AUTOSTRATEGYID_FIELD_NUMBER = 1;
        private volatile java.lang.Object autoStrategyId_;
        public static final int ADAUTOSTRATEGYTABLES_FIELD_NUMBER = 2;
        private java.util.List<AdAutoStrategyFileProto.AdAutoStrategyGroup> adAutoStrategyTables_;
        public static final int ADPOSITIONTYPE_FIELD_NUMBER = 3;
        private int adPositionType_;
        private int bitField0_;
        private byte memoizedIsInitialized = -1;

        public static AdAutoStrategyConfig getDefaultInstance() {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyFileProto.AdAutoStrategyConfig result = DEFAULT_INSTANCE;
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1713164083104L) {
                System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            long startTime = System.currentTimeMillis();
            Descriptors.Descriptor result = AdAutoStrategyFileProto.internal_static_AdAutoStrategyConfig_descriptor;
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1713164083104L) {
                System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static AdAutoStrategyFileProto.AdAutoStrategyConfig.Builder newBuilder() {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder result = DEFAULT_INSTANCE.toBuilder();
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1713164083104L) {
                System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static AdAutoStrategyFileProto.AdAutoStrategyConfig parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyConfig result = com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1713164083104L) {
                System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static AdAutoStrategyFileProto.AdAutoStrategyConfig parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyFileProto.AdAutoStrategyConfig result = PARSER.parseFrom(data);
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1713164083104L) {
                System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static Parser<AdAutoStrategyFileProto.AdAutoStrategyConfig> parser() {
            long startTime = System.currentTimeMillis();
            Parser<AdAutoStrategyConfig> result = PARSER;
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1713164083104L) {
                System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Deprecated public static final Parser<AdAutoStrategyConfig> PARSER =
                new com.google.protobuf.AbstractParser<AdAutoStrategyConfig>() {
                    @Override
                    public AdAutoStrategyConfig parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        long parseStartTime = System.currentTimeMillis();
                        AdAutoStrategyFileProto.AdAutoStrategyConfig result = parseConfig(input, extensionRegistry);
                        long parseEndTime = System.currentTimeMillis();
                        long parseTime = parseEndTime - parseStartTime;
                        if (parseTime > 1713164083103L) {
                            System.out.println(
                                    parseTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }

                    public AdAutoStrategyConfig parseConfig(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        long parseStartTime = System.currentTimeMillis();
                        AdAutoStrategyFileProto.AdAutoStrategyConfig result = new AdAutoStrategyConfig(input, extensionRegistry);
                        long parseEndTime = System.currentTimeMillis();
                        long parseTime = parseEndTime - parseStartTime;
                        if (parseTime > 1713164083102L) {
                            System.out.println(
                                    parseTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                };

        @Override // com.google.protobuf.GeneratedMessageV3
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = newConfigBuilderForParent(builderParent);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        private AdAutoStrategyConfig(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static AdAutoStrategyConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = PARSER.parseFrom(byteString);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public AdAutoStrategyConfig getConfigDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = DEFAULT_INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public AdAutoStrategyConfig.Builder toConfigBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = this == DEFAULT_INSTANCE ? new AdAutoStrategyConfig.Builder()
                    : new AdAutoStrategyConfig.Builder().mergeFrom(this);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public static AdAutoStrategyConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = PARSER.parseFrom(byteString, extensionRegistryLite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public AdAutoStrategyConfig.Builder newConfigBuilderForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = newBuilder();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        private AdAutoStrategyConfig() {
            autoStrategyId_ = "";
            adAutoStrategyTables_ = Collections.emptyList();
        }

        @Override
        public boolean hasAutoStrategyId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public String getAutoStrategyId() {
            Object ref = autoStrategyId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                autoStrategyId_ = s;
            }
            return s;
        }

        @Override
        public ByteString getAutoStrategyIdBytes() {
            Object ref = autoStrategyId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                autoStrategyId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public List<AdAutoStrategyGroup> getAdAutoStrategyTablesList() {
            return adAutoStrategyTables_;
        }

        @Override
        public List<? extends AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesOrBuilderList() {
            return adAutoStrategyTables_;
        }

        @Override
        public int getAdAutoStrategyTablesCount() {
            return adAutoStrategyTables_.size();
        }

        @Override
        public AdAutoStrategyGroup getAdAutoStrategyTables(int index) {
            return adAutoStrategyTables_.get(index);
        }

        @Override
        public AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(int index) {
            return adAutoStrategyTables_.get(index);
        }

        @Override
        public boolean hasAdPositionType() {
            return (bitField0_ & 0x00000002) != 0;
        }

        @Override
        public int getAdPositionType() {
            return adPositionType_;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized == -1) {
                memoizedIsInitialized = 1;
            }
            return memoizedIsInitialized == 1;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                GeneratedMessageV3.writeString(output, 1, autoStrategyId_);
            }
            for (AdAutoStrategyGroup table : adAutoStrategyTables_) {
                output.writeMessage(2, table);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(3, adPositionType_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, autoStrategyId_);
            }
            for (AdAutoStrategyGroup table : adAutoStrategyTables_) {
                size += CodedOutputStream.computeMessageSize(2, table);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputStream.computeInt32Size(3, adPositionType_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AdAutoStrategyConfig)) {
                return super.equals(obj);
            }
            AdAutoStrategyConfig other = (AdAutoStrategyConfig) obj;
            if (hasAutoStrategyId() != other.hasAutoStrategyId()
                    || hasAutoStrategyId() && !getAutoStrategyId().equals(other.getAutoStrategyId())) {
                return false;
            }
            if (!getAdAutoStrategyTablesList().equals(other.getAdAutoStrategyTablesList())) {
                return false;
            }
            if (hasAdPositionType() != other.hasAdPositionType()
                    || hasAdPositionType() && getAdPositionType() != other.getAdPositionType()) {
                return false;
            }
            return unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (hasAutoStrategyId()) {
                hash = 37 * hash + AUTOSTRATEGYID_FIELD_NUMBER;
                hash = 53 * hash + getAutoStrategyId().hashCode();
            }
            if (getAdAutoStrategyTablesCount() > 0) {
                hash = 37 * hash + ADAUTOSTRATEGYTABLES_FIELD_NUMBER;
                hash = 53 * hash + getAdAutoStrategyTablesList().hashCode();
            }
            if (hasAdPositionType()) {
                hash = 37 * hash + ADPOSITIONTYPE_FIELD_NUMBER;
                hash = 53 * hash + getAdPositionType();
            }
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AdAutoStrategyFileProto.internal_static_AdAutoStrategyConfig_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(AdAutoStrategyConfig.class, Builder.class);
        }

        @Override
        public Parser<AdAutoStrategyConfig> getParserForType() {
            return PARSER;
        }

        @Override
        public AdAutoStrategyConfig getDefaultInstanceForType() {
            return getConfigDefaultInstanceForType();
        }

        @Override
        public Builder newBuilderForType() {
            return newConfigBuilderForType();
        }

        @Override
        public Builder toBuilder() {
            return toConfigBuilder();
        }

        public static AdAutoStrategyConfig parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = PARSER.parseFrom(bArr);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public AdAutoStrategyConfig.Builder newConfigBuilderForParent(GeneratedMessageV3.BuilderParent builderParent) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = new AdAutoStrategyConfig.Builder(builderParent);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = PARSER.parseFrom(bArr, extensionRegistryLite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public static AdAutoStrategyConfig parseFrom(InputStream inputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        // Reads the wire fields until the end of input or an unhandled end tag.
        private AdAutoStrategyConfig(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            int done = 0;
            int mutableBitField0 = 0;
            while (done == 0) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                ByteString byteString = codedInputStream.readBytes();
                                bitField0_ = 1 | bitField0_;
                                autoStrategyId_ = byteString;
                                continue;
                            }
                            if (readTag == 18) {
                                if ((mutableBitField0 & 2) == 0) {
                                    adAutoStrategyTables_ = new ArrayList<>();
                                    mutableBitField0 |= 2;
                                }
                                adAutoStrategyTables_.add(codedInputStream.readMessage(AdAutoStrategyGroup.PARSER, extensionRegistryLite));
                                continue;
                            }
                            if (readTag == 24) {
                                bitField0_ |= 2;
                                adPositionType_ = codedInputStream.readInt32();
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, builder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    if ((mutableBitField0 & 2) != 0) {
                        adAutoStrategyTables_ = Collections.unmodifiableList(adAutoStrategyTables_);
                    }
                    unknownFields = builder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutableBitField0 & 2) != 0) {
                adAutoStrategyTables_ = Collections.unmodifiableList(adAutoStrategyTables_);
            }
            unknownFields = builder.build();
            makeExtensionsImmutable();
        }

        public static AdAutoStrategyConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public static AdAutoStrategyConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public static AdAutoStrategyConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements AdAutoStrategyConfigOrBuilder {
            private RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_;
            private int adPositionType_;
            private int bitField0_;
            private Object autoStrategyId_ = "";
            private List<AdAutoStrategyGroup> adAutoStrategyTables_ = Collections.emptyList();

            private void ensureAdAutoStrategyTablesIsMutable() {
                long currentTimeMillis = System.currentTimeMillis();
                if ((bitField0_ & 2) == 0) {
                    adAutoStrategyTables_ = new ArrayList<>(adAutoStrategyTables_);
                    bitField0_ |= 2;
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            private RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesFieldBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                if (this.adAutoStrategyTablesBuilder_ == null) {
                    this.adAutoStrategyTablesBuilder_ = new RepeatedFieldBuilderV3<>(adAutoStrategyTables_,
                            (bitField0_ & 2) != 0, getParentForChildren(), isClean());
                    adAutoStrategyTables_ = null;
                }
                RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_ = this.adAutoStrategyTablesBuilder_;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyTablesBuilder_;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AdAutoStrategyConfig_descriptor;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            private void maybeForceBuilderInitialization() {
                long currentTimeMillis = System.currentTimeMillis();
                if (AdAutoStrategyConfig.alwaysUseFieldBuilders) {
                    getAdAutoStrategyTablesFieldBuilder();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public AdAutoStrategyConfig.Builder addAdAutoStrategyTables(AdAutoStrategyGroup adAutoStrategyGroup) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_ = this.adAutoStrategyTablesBuilder_;
                if (adAutoStrategyTablesBuilder_ == null) {
                    if (adAutoStrategyGroup == null) {
                        NullPointerException e = new NullPointerException();
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1713164083103L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw e;
                    }
                    ensureAdAutoStrategyTablesIsMutable();
                    adAutoStrategyTables_.add(adAutoStrategyGroup);
                    onChanged();
                } else {
                    adAutoStrategyTablesBuilder_.addMessage(adAutoStrategyGroup);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder addAdAutoStrategyTablesBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builder = getAdAutoStrategyTablesFieldBuilder()
                        .addBuilder(AdAutoStrategyGroup.getDefaultInstance());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public AdAutoStrategyConfig.Builder addAllAdAutoStrategyTables(Iterable<? extends AdAutoStrategyGroup> iterable) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_ = this.adAutoStrategyTablesBuilder_;
                if (adAutoStrategyTablesBuilder_ == null) {
                    ensureAdAutoStrategyTablesIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, adAutoStrategyTables_);
                    onChanged();
                } else {
                    adAutoStrategyTablesBuilder_.addAllMessages(iterable);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public Builder addRepeatedField(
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

            @Override // com.google.protobuf.Message.Builder
            public AdAutoStrategyConfig build() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig adAutoStrategyConfig = build_3();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyConfig;
            }

            @Override // com.google.protobuf.Message.Builder
            public AdAutoStrategyConfig buildPartial() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig adAutoStrategyConfig = buildPartial_3();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyConfig;
            }

            @Override // com.google.protobuf.AbstractMessage.Builder
            public Builder clear() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = clearFields();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public AdAutoStrategyConfig.Builder clearAdAutoStrategyTables() {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_ = this.adAutoStrategyTablesBuilder_;
                if (adAutoStrategyTablesBuilder_ == null) {
                    adAutoStrategyTables_ = Collections.emptyList();
                    bitField0_ &= ~2;
                    onChanged();
                } else {
                    adAutoStrategyTablesBuilder_.clear();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyConfig.Builder clearAdPositionType() {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ &= ~4;
                adPositionType_ = 0;
                onChanged();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            // Every method times itself and prints the elapsed time once it passes a fixed threshold.
            public boolean hasAutoStrategyId() {
                long begin_ = System.currentTimeMillis();
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public String getAutoStrategyId() {
                long begin_ = System.currentTimeMillis();
                Object ref = autoStrategyId_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        autoStrategyId_ = s;
                    }
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return s;
                } else {
                    String s = (String) ref;
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return s;
                }
            }

            public com.google.protobuf.ByteString
            getAutoStrategyIdBytes() {
                long begin_ = System.currentTimeMillis();
                Object ref = autoStrategyId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    autoStrategyId_ = b;
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return b;
                } else {
                    com.google.protobuf.ByteString b = (com.google.protobuf.ByteString) ref;
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return b;
                }
            }

            public boolean hasAdPositionType() {
                long begin_ = System.currentTimeMillis();
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getAdPositionType() {
                long begin_ = System.currentTimeMillis();
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return adPositionType_;
            }

            public List<AdAutoStrategyGroup> getAdAutoStrategyTablesList() {
                long begin_ = System.currentTimeMillis();
                if (adAutoStrategyTablesBuilder_ == null) {
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return Collections.unmodifiableList(adAutoStrategyTables_);
                } else {
                    List<AdAutoStrategyGroup> res = adAutoStrategyTablesBuilder_.getMessageList();

                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return res;
                }
            }

            public int getAdAutoStrategyTablesCount() {
                long begin_ = System.currentTimeMillis();
                if (adAutoStrategyTablesBuilder_ == null) {
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return adAutoStrategyTables_.size();
                } else {
                    int res = adAutoStrategyTablesBuilder_.getCount();

                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return res;
                }
            }

            public AdAutoStrategyGroup getAdAutoStrategyTables(int index) {
                long begin_ = System.currentTimeMillis();
                if (adAutoStrategyTablesBuilder_ == null) {
                    AdAutoStrategyGroup res = adAutoStrategyTables_.get(index);
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return res;
                } else {
                    AdAutoStrategyGroup res = adAutoStrategyTablesBuilder_.getMessage(index);
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return res;
                }
            }

            public AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(
                    int index) {
                long begin_ = System.currentTimeMillis();
                if (adAutoStrategyTablesBuilder_ == null) {
                    AdAutoStrategyGroupOrBuilder res = adAutoStrategyTables_.get(index);
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return res;
                } else {
                    AdAutoStrategyGroupOrBuilder res = adAutoStrategyTablesBuilder_.getMessageOrBuilder(index);
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return res;
                }
            }

            public List<? extends AdAutoStrategyGroupOrBuilder>
            getAdAutoStrategyTablesOrBuilderList() {
                long begin_ = System.currentTimeMillis();
                if (adAutoStrategyTablesBuilder_ != null) {
                    List<AdAutoStrategyGroupOrBuilder> res = adAutoStrategyTablesBuilder_.getMessageOrBuilderList();
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return res;
                } else {
                    List<AdAutoStrategyGroup> res = Collections.unmodifiableList(adAutoStrategyTables_);
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return res;
                }
            }

            public AdAutoStrategyGroup.Builder getAdAutoStrategyTablesBuilder(
                    int index) {
                long begin_ = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder res = getAdAutoStrategyTablesFieldBuilder().getBuilder(index);
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return res;
            }

            public List<AdAutoStrategyGroup.Builder>
            getAdAutoStrategyTablesBuilderList() {
                long begin_ = System.currentTimeMillis();
                List<AdAutoStrategyGroup.Builder> res = getAdAutoStrategyTablesFieldBuilder().getBuilderList();
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return res;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                long begin_ = System.currentTimeMillis();
                Descriptors.Descriptor res = AdAutoStrategyFileProto.internal_static_AdAutoStrategyConfig_descriptor;
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return res;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                long begin_ = System.currentTimeMillis();
                GeneratedMessageV3.FieldAccessorTable res = AdAutoStrategyFileProto.internal_static_AdAutoStrategyConfig_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(AdAutoStrategyConfig.class, AdAutoStrategyConfig.Builder.class);
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return res;
            }

            public Builder clearAutoStrategyId() {
                long begin_ = System.currentTimeMillis();
                bitField0_ = (bitField0_ & ~0x00000001);
                autoStrategyId_ = getDefaultInstance().getAutoStrategyId();
                onChanged();
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return this;
            }

            public Builder setAdPositionType(int value) {
                long begin_ = System.currentTimeMillis();
                bitField0_ |= 0x00000004;
                adPositionType_ = value;
                onChanged();
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return this;
            }

            public Builder setAdAutoStrategyTables(
                    int index, AdAutoStrategyGroup value) {
                long begin_ = System.currentTimeMillis();
                if (adAutoStrategyTablesBuilder_ == null) {
                    if (value == null) {
                        NullPointerException _exception_ = new NullPointerException();
                        long timeCost_ = System.currentTimeMillis() - begin_;
                        if (timeCost_ > 1713164083103L)
                            System.out.println(timeCost_
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));

                        throw _exception_;
                    }
                    ensureAdAutoStrategyTablesIsMutable();
                    adAutoStrategyTables_.set(index, value);
                    onChanged();
                } else {
                    adAutoStrategyTablesBuilder_.setMessage(index, value);
                }
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return this;
            }

            public Builder removeAdAutoStrategyTables(int index) {
                long begin_ = System.currentTimeMillis();
                if (adAutoStrategyTablesBuilder_ == null) {
                    ensureAdAutoStrategyTablesIsMutable();
                    adAutoStrategyTables_.remove(index);
                    onChanged();
                } else {
                    adAutoStrategyTablesBuilder_.remove(index);
                }
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return this;
            }

            public final boolean isInitialized() {
                long begin_ = System.currentTimeMillis();
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return true;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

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
            public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = setField_3(field, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }
            public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor field, int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder repeatedField = setRepeatedField_3(field, index, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return repeatedField;
            }
            public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = setUnknownFields_3(unknownFields);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }
            public MessageLite build_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig result = build_3();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return result;
            }
            public MessageLite buildPartial_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig result = buildPartial_3();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return result;
            }
            public GeneratedMessageV3.Builder clear_2() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder clear_3 = clear();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return clear_3;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder field2 = clearField_3(field);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return field2;
            }
            public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor oneof) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder clearOneof = clearOneof_3(oneof);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return clearOneof;
            }
            public AbstractMessageLite.Builder clone_3() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clone();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }
            public MessageLite getDefaultInstanceForType_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig defaultInstance = getDefaultInstanceForType();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return defaultInstance;
            }
            public AbstractMessage.Builder mergeFrom_2(Message other) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = mergeFrom(other);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }
            public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder mergeUnknownFields = mergeUnknownFieldSet(unknownFields);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return mergeUnknownFields;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder field2 = setField_3(field, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return field2;
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder repeatedField = setRepeatedField_3(field, index, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return repeatedField;
            }

            @Override
            public Builder setUnknownFields(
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
                Builder builder = (Builder) super.addRepeatedField(fieldDescriptor, obj);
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
                Builder builder = (Builder) super.clearField(field);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }
            public GeneratedMessageV3.Builder clone_4() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clone();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }

            public AdAutoStrategyConfig getDefaultInstanceForType() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig defaultInstance = AdAutoStrategyConfig.getDefaultInstance();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return defaultInstance;
            }
            public AbstractMessageLite.Builder mergeFrom_3(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = mergeFrom(input, extensionRegistry);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }

            public Builder setField_3(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.setField(field, value);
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
                Builder builder = (Builder) super.setRepeatedField(field, index, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }

            public final Builder setUnknownFields_3(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.setUnknownFields(unknownFields);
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
                Builder builder = (Builder) super.clearOneof(oneofDescriptor);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }

            @Override
            public Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = cloneBuilder();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[0]));
                }
                return builder;
            }

            @Override
            public AdAutoStrategyConfig.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
              long currentTimeMillis = System.currentTimeMillis();
              Builder mergedBuilder = mergeFromCodedInput(codedInputStream, extensionRegistryLite);
              long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis2 > 1713164083103L) {
                System.out.println(currentTimeMillis2 +
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
              }
              return mergedBuilder;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
              super(parent);
              maybeForceBuilderInitialization();
            }

            public AdAutoStrategyConfig.Builder clearFields() {
              long currentTimeMillis = System.currentTimeMillis();
              super.clear();
              this.autoStrategyId_ = "";
              this.bitField0_ &= -2;
              if (this.adAutoStrategyTablesBuilder_ == null) {
                this.adAutoStrategyTables_ = Collections.emptyList();
                this.bitField0_ &= -3;
              } else {
                this.adAutoStrategyTablesBuilder_.clear();
              }
              this.adPositionType_ = 0;
              this.bitField0_ &= -5;
              long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis3 > 1713164083103L) {
                System.out.println(currentTimeMillis3 +
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
              }
              return this;
            }

            @Override
            public AdAutoStrategyConfig.Builder mergeFrom(Message message) {
              long currentTimeMillis = System.currentTimeMillis();
              Builder mergedBuilder = mergeFromMessage(message);
              long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis2 > 1713164083103L) {
                System.out.println(currentTimeMillis2 +
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
              }
              return mergedBuilder;
            }

            public AdAutoStrategyConfig.Builder cloneBuilder() {
              long currentTimeMillis = System.currentTimeMillis();
              Builder clonedBuilder = (AdAutoStrategyConfig.Builder) super.clone();
              long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis2 > 1713164083103L) {
                System.out.println(currentTimeMillis2 +
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
              }
              return clonedBuilder;
            }

            public AdAutoStrategyConfig.Builder mergeFromMessage(Message message) {
              long currentTimeMillis = System.currentTimeMillis();
              if (message instanceof AdAutoStrategyConfig) {
                Builder mergedBuilder = mergeFrom((AdAutoStrategyConfig) message);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                  System.out.println(currentTimeMillis2 +
                      ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return mergedBuilder;
              }
              super.mergeFrom(message);
              long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis3 > 1713164083103L) {
                System.out.println(currentTimeMillis3 +
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
              }
              return this;
            }

            public AdAutoStrategyConfig.Builder mergeFrom(AdAutoStrategyConfig config) {
              long currentTimeMillis = System.currentTimeMillis();
              if (config == AdAutoStrategyConfig.getDefaultInstance()) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083103L) {
                  System.out.println(currentTimeMillis2 +
                      ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
              }
              if (config.hasAutoStrategyId()) {
                this.bitField0_ |= 1;
                this.autoStrategyId_ = config.autoStrategyId_;
                onChanged();
              }
              if (this.adAutoStrategyTablesBuilder_ == null) {
                if (!config.adAutoStrategyTables_.isEmpty()) {
                  if (this.adAutoStrategyTables_.isEmpty()) {
                    this.adAutoStrategyTables_ = config.adAutoStrategyTables_;
                    this.bitField0_ &= -3;
                  } else {
                    ensureAdAutoStrategyTablesIsMutable();
                    this.adAutoStrategyTables_.addAll(config.adAutoStrategyTables_);
                  }
                  onChanged();
                }
              } else if (!config.adAutoStrategyTables_.isEmpty()) {
                if (this.adAutoStrategyTablesBuilder_.isEmpty()) {
                  this.adAutoStrategyTablesBuilder_.dispose();
                  this.adAutoStrategyTablesBuilder_ = null;
                  this.adAutoStrategyTables_ = config.adAutoStrategyTables_;
                  this.bitField0_ &= -3;
                  this.adAutoStrategyTablesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getAdAutoStrategyTablesFieldBuilder() : null;
                } else {
                  this.adAutoStrategyTablesBuilder_.addAllMessages(config.adAutoStrategyTables_);
                }
              }
              if (config.hasAdPositionType()) {
                setAdPositionType(config.getAdPositionType());
              }
              mergeUnknownFieldSet(config.unknownFields);
              onChanged();
              long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis3 > 1713164083103L) {
                System.out.println(currentTimeMillis3 +
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
              }
              return this;
            }

            public AdAutoStrategyConfig.Builder addAdAutoStrategyTables(
                AdAutoStrategyGroup.Builder builderForValue) {
              long currentTimeMillis = System.currentTimeMillis();
              if (this.adAutoStrategyTablesBuilder_ == null) {
                ensureAdAutoStrategyTablesIsMutable();
                this.adAutoStrategyTables_.add(builderForValue.build());
                onChanged();
              } else {
                this.adAutoStrategyTablesBuilder_.addMessage(builderForValue.build());
              }
              long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis2 > 1713164083103L) {
                System.out.println(currentTimeMillis2 +
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
              }
              return this;
            }

            // Merges whatever was parsed, even when parsing stopped with an error.
            public AdAutoStrategyConfig.Builder mergeFromCodedInput(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                throws IOException {
              long currentTimeMillis = System.currentTimeMillis();
              AdAutoStrategyConfig adAutoStrategyConfig = null;
              AdAutoStrategyConfig parsedConfig;
              try {
                try {
                  parsedConfig = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                  adAutoStrategyConfig = (AdAutoStrategyConfig)e.getUnfinishedMessage();
                  IOException iOException = e.unwrapIOException();
                  currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                  if (currentTimeMillis > 1713164083103L) {
                    System.out.println(currentTimeMillis +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                  }
                  throw iOException;
                }
              } catch (Throwable th) {
                if (adAutoStrategyConfig != null) {
                  mergeFrom(adAutoStrategyConfig);
                }
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1713164083103L) {
                  System.out.println(currentTimeMillis4 +
                      ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
              }
              if (parsedConfig != null) {
                mergeFrom(parsedConfig);
              }
              long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis2 > 1713164083103L) {
                System.out.println(currentTimeMillis2 +
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
              }
              return this;
            }

            public final AdAutoStrategyConfig.Builder mergeUnknownFieldSet(UnknownFieldSet unknownFieldSet) {
              long currentTimeMillis = System.currentTimeMillis();
              Builder mergedBuilder = (Builder) super.mergeUnknownFields(unknownFieldSet);
              long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis2 > 1713164083103L) {
                System.out.println(currentTimeMillis2 +
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
              }
              return mergedBuilder;
            }

            public AdAutoStrategyConfig.Builder addAdAutoStrategyTables(int i, AdAutoStrategyGroup group) {
              long currentTimeMillis = System.currentTimeMillis();
              if (this.adAutoStrategyTablesBuilder_ != null) {
                this.adAutoStrategyTablesBuilder_.addMessage(i, group);
              } else if (group != null) {
                ensureAdAutoStrategyTablesIsMutable();
                this.adAutoStrategyTables_.add(i, group);
                onChanged();
              } else {
                long currentTimeMillis2 = System.currentTimeMillis();
                NullPointerException nullPointerException = new NullPointerException();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1713164083103L) {
                  System.out.println(currentTimeMillis3 +
                      ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                throw nullPointerException;
              }
              long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis4 > 1713164083103L) {
                System.out.println(currentTimeMillis4 +
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
              }
              return this;
            }

            public AdAutoStrategyConfig.Builder addAdAutoStrategyTables(int i, AdAutoStrategyGroup.Builder builderForValue) {
              long currentTimeMillis = System.currentTimeMillis();
              if (this.adAutoStrategyTablesBuilder_ == null) {
                ensureAdAutoStrategyTablesIsMutable();
                this.adAutoStrategyTables_.add(i, builderForValue.build());
                onChanged();
              } else {
                this.adAutoStrategyTablesBuilder_.addMessage(i, builderForValue.build());
              }
              long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis2 > 1713164083103L) {
                System.out.println(currentTimeMillis2 +
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
              }
              return this;
            }

            public AdAutoStrategyConfig.Builder setAdAutoStrategyTables(int i, AdAutoStrategyGroup.Builder builderForValue) {
              long currentTimeMillis = System.currentTimeMillis();
              if (this.adAutoStrategyTablesBuilder_ == null) {
                ensureAdAutoStrategyTablesIsMutable();
                this.adAutoStrategyTables_.set(i, builderForValue.build());
                onChanged();
              } else {
                this.adAutoStrategyTablesBuilder_.setMessage(i, builderForValue.build());
              }
              long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis2 > 1713164083103L) {
                System.out.println(currentTimeMillis2 +
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
              }
              return this;
            }
        }
    }

    public interface AutoStrategyAddressOrBuilder extends com.google.protobuf.MessageOrBuilder {

        /**
         * <code>optional string autoStrategyId = 1;</code>
         */
        boolean hasAutoStrategyId();

        /**
         * <code>optional string autoStrategyId = 1;</code>
         */
        String getAutoStrategyId();

        /**
         * <code>optional string autoStrategyId = 1;</code>
         */
        ByteString
        getAutoStrategyIdBytes();

        /**
         * <code>optional int32 adPositionType = 2;</code>
         */
        boolean hasAdPositionType();

        /**
         * <code>optional int32 adPositionType = 2;</code>
         */
        int getAdPositionType();

        /**
         * <code>optional string url = 3;</code>
         */
        boolean hasUrl();

        /**
         * <code>optional string url = 3;</code>
         */
        String getUrl();

        /**
         * <code>optional string url = 3;</code>
         */
        ByteString
        getUrlBytes();
    }

    /**
     * Protobuf type {@code AutoStrategyAddress}
     */
    public static final class AutoStrategyAddress extends GeneratedMessageV3 implements AutoStrategyAddressOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;

        // optional int32 adPositionType = 2;
        private int adPositionType_;
        public static final int AUTOSTRATEGYID_FIELD_NUMBER = 1;

        // optional string autoStrategyId = 1;
        private volatile java.lang.Object autoStrategyId_;
        private static final com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress DEFAULT_INSTANCE;
        public static final int ADPOSITIONTYPE_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 3;

        @Deprecated
        public static final Parser<AutoStrategyAddress>
            PARSER = new AbstractParser<AutoStrategyAddress>() {
          @Override
          public AutoStrategyAddress parsePartialFrom(CodedInputStream input,
                                                      ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = new AutoStrategyAddress(input, extensionRegistry);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083114L) {
              System.out.println(currentTimeMillis2 +
                  ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
          }
        };
        private byte memoizedIsInitialized = -1;

        // optional string url = 3;
        private volatile java.lang.Object url_;

        public static AutoStrategyAddress getDefaultInstance() {
          long currentTimeMillis = System.currentTimeMillis();
          AutoStrategyAddress address = DEFAULT_INSTANCE;
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1713164083116L) {
            System.out.println(currentTimeMillis2 +
                ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return address;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
        long start = System.currentTimeMillis();

        com.google.protobuf.Descriptors.Descriptor descriptor = internal_static_AutoStrategyAddress_descriptor;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return descriptor;
        }

        @java.lang.Override
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
        long start = System.currentTimeMillis();

        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = internal_static_AutoStrategyAddress_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress.class, com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress.Builder.class);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return table;
        }

        /**
         * <code>optional string autoStrategyId = 1;</code>
         * @return Whether the autoStrategyId field is set.
         */
        @java.lang.Override
        public boolean hasAutoStrategyId() {
        long start = System.currentTimeMillis();

        boolean present = ((bitField0_ & 0x00000001) == 0x00000001);long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return present;
        }

        /**
         * <code>optional string autoStrategyId = 1;</code>
         * @return The autoStrategyId.
         */
        @java.lang.Override
        public java.lang.String getAutoStrategyId() {
        long start = System.currentTimeMillis();

          java.lang.Object ref = autoStrategyId_;
          if (ref instanceof java.lang.String) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
            return (java.lang.String) ref;
          } else {
            com.google.protobuf.ByteString bs = 
                (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            // Cache the decoded string only when the bytes are valid UTF-8.
            if (bs.isValidUtf8()) {
              autoStrategyId_ = s;
            }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
            return s;
          }
        }

        /**
         * <code>optional string autoStrategyId = 1;</code>
         * @return The bytes for autoStrategyId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getAutoStrategyIdBytes() {
        long start = System.currentTimeMillis();

          java.lang.Object ref = autoStrategyId_;
          if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            autoStrategyId_ = b;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
            return b;
          } else {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
            return (com.google.protobuf.ByteString) ref;
          }
        }

        /**
         * <code>optional int32 adPositionType = 2;</code>
         * @return Whether the adPositionType field is set.
         */
        @java.lang.Override
        public boolean hasAdPositionType() {
        long start = System.currentTimeMillis();

        boolean present = ((bitField0_ & 0x00000002) == 0x00000002);long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return present;
        }

        /**
         * <code>optional int32 adPositionType = 2;</code>
         * @return The adPositionType.
         */
        @java.lang.Override
        public int getAdPositionType() {
        long start = System.currentTimeMillis();

        int value = adPositionType_;long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
        }

        /**
         * <code>optional string url = 3;</code>
         * @return Whether the url field is set.
         */
        @java.lang.Override
        public boolean hasUrl() {
        long start = System.currentTimeMillis();

        boolean present = ((bitField0_ & 0x00000004) == 0x00000004);long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return present;
        }

        /**
         * <code>optional string url = 3;</code>
         * @return The url.
         */
        @java.lang.Override
        public java.lang.String getUrl() {
        long start = System.currentTimeMillis();

          java.lang.Object ref = url_;
          if (ref instanceof java.lang.String) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
            return (java.lang.String) ref;
          } else {
            com.google.protobuf.ByteString bs = 
                (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              url_ = s;
            }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
            return s;
          }
        }

        /**
         * <code>optional string url = 3;</code>
         * @return The bytes for url.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getUrlBytes() {
        long start = System.currentTimeMillis();

          java.lang.Object ref = url_;
          if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            url_ = b;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
            return b;
          } else {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
            return (com.google.protobuf.ByteString) ref;
          }
        }

        @java.lang.Override
        public final boolean isInitialized() {
        long start = System.currentTimeMillis();

          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
          }
          if (isInitialized == 0) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
          }

          memoizedIsInitialized = 1;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
          return true;
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                            throws java.io.IOException {
        long start = System.currentTimeMillis();

          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, autoStrategyId_);
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, adPositionType_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 3, url_);
          }
          unknownFields.writeTo(output);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        }

        @java.lang.Override
        public int getSerializedSize() {
        long start = System.currentTimeMillis();

          int size = memoizedSize;
          if (size != -1) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return size;
          }

          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, autoStrategyId_);
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
              .computeInt32Size(2, adPositionType_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, url_);
          }
          size += unknownFields.getSerializedSize();
          memoizedSize = size;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
          return size;
        }

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        long start = System.currentTimeMillis();

        com.google.protobuf.UnknownFieldSet fields = this.unknownFields;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return fields;
        }

        @java.lang.Override
        public boolean equals(final java.lang.Object obj) {
        long start = System.currentTimeMillis();

          if (obj == this) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
           return true;
          }
          if (!(obj instanceof com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress)) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
            return super.equals(obj);
          }
          com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress other = (com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress) obj;

          boolean result = true;
          result = result && (hasAutoStrategyId() == other.hasAutoStrategyId());
          if (hasAutoStrategyId()) {
            result = result && getAutoStrategyId()
                .equals(other.getAutoStrategyId());
          }
          result = result && (hasAdPositionType() == other.hasAdPositionType());
          if (hasAdPositionType()) {
            result = result && (getAdPositionType()
                == other.getAdPositionType());
          }
          result = result && (hasUrl() == other.hasUrl());
          if (hasUrl()) {
            result = result && getUrl()
                .equals(other.getUrl());
          }
          result = result && unknownFields.equals(other.unknownFields);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
          return result;
        }

        @java.lang.Override
        public int hashCode() {
        long start = System.currentTimeMillis();

          if (memoizedHashCode != 0) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
            return memoizedHashCode;
          }
          int hash = 41;
          hash = (19 * hash) + getDescriptor().hashCode();
          if (hasAutoStrategyId()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getAutoStrategyId().hashCode();
          }
          if (hasAdPositionType()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getAdPositionType();
          }
          if (hasUrl()) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getUrl().hashCode();
          }
          hash = (29 * hash) + unknownFields.hashCode();
          memoizedHashCode = hash;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
          return hash;
        }

        public static com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        long start = System.currentTimeMillis();

        com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress address = PARSER.parseFrom(data);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return address;
        }

        public static com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        long start = System.currentTimeMillis();

        com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress address = com.google.protobuf.GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083116L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return address;
        }

        @Override
        public final Builder newBuilderForType() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder newBuilder = newBuilder();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return newBuilder;
        }

        public static Builder newBuilder() {
        long start = System.currentTimeMillis();

        Builder builder = DEFAULT_INSTANCE.toBuilder();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083116L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
        }

        public static Builder newBuilder(com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress prototype) {
        long start = System.currentTimeMillis();

        Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083116L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
        }

        @Override
        public Builder toBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        @java.lang.Override
        public java.lang.Object newInstance(
            com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter parameter) {
        long start = System.currentTimeMillis();

        com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress address = new com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083115L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return address;
        }

        static {
          DEFAULT_INSTANCE = new com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress();
        }

        public static com.google.protobuf.Parser<AutoStrategyAddress> parser() {
        long start = System.currentTimeMillis();

        com.google.protobuf.Parser<AutoStrategyAddress> parser = PARSER;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083116L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return parser;
        }

        @java.lang.Override
        public com.google.protobuf.Parser<AutoStrategyAddress> getParserForType() {
        long start = System.currentTimeMillis();

        com.google.protobuf.Parser<AutoStrategyAddress> parser = PARSER;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083116L) {
        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return parser;
        }

        @Override
        public AutoStrategyAddress getDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = DEFAULT_INSTANCE;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements AutoStrategyAddressOrBuilder {
            private int adPositionType_;
            private int bitField0_;
            private Object autoStrategyId_ = "";
            private Object url_ = "";

            public final GeneratedMessageV3.Builder clearFieldValue(Descriptors.FieldDescriptor fieldDescriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clearField(fieldDescriptor);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public final Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clearOneof(oneofDescriptor);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public final AbstractMessage.Builder cloneBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clone();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor file = AdAutoStrategyFileProto.internal_static_AutoStrategyAddress_descriptor;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return file;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress defaultInstanceForType = AutoStrategyAddress.getDefaultInstance();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstanceForType;
            }

            private void maybeForceBuilderInitialization() {
                long currentTimeMillis = System.currentTimeMillis();
                boolean alwaysUseFieldBuilders = AutoStrategyAddress.alwaysUseFieldBuilders;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083114L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            public final GeneratedMessageV3.Builder addRepeatedFieldValue(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = addRepeatedField(fieldDescriptor, obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public AutoStrategyAddress build() {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress address = buildPartial();
                if (!address.isInitialized()) {
                    UninitializedMessageException e = AbstractMessage.Builder.newUninitializedMessageException(address);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713164083115L) {
                        System.out.println(l
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083115L) {
                    System.out.println(l
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return address;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AutoStrategyAddress_descriptor;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083114L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            public AutoStrategyAddress buildPartial() {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress address = new AutoStrategyAddress(this);
                int bitField0_ = this.bitField0_;
                // Presence bits carried over to the built message.
                int i;
                if ((bitField0_ & 1) != 0) {
                    i = 1;
                } else {
                    i = 0;
                }
                address.autoStrategyId_ = autoStrategyId_;
                if ((bitField0_ & 2) != 0) {
                    address.adPositionType_ = adPositionType_;
                    i |= 2;
                }
                int builtBitField0 = (bitField0_ & 4) != 0 ? i | 4 : i;
                address.url_ = url_;
                address.bitField0_ = builtBitField0;
                onBuilt();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083115L) {
                    System.out.println(l
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return address;
            }

            @Override
            public Builder clear() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clearFields();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public String getAutoStrategyId() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = this;
                Object obj = builder.autoStrategyId_;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString) obj;
                    String stringUtf8 = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        builder.autoStrategyId_ = stringUtf8;
                    }
                    String str = stringUtf8;
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1713164083115L) {
                        System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return str;
                }
                String str2 = (String) obj;
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1713164083115L) {
                    System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return str2;
            }

            @Override
            public ByteString getAutoStrategyIdBytes() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = this;
                Object obj = builder.autoStrategyId_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    builder.autoStrategyId_ = copyFromUtf8;
                    ByteString byteString = copyFromUtf8;
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1713164083115L) {
                        System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return byteString;
                }
                ByteString byteString2 = (ByteString) obj;
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1713164083115L) {
                    System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return byteString2;
            }

            @Override
            public int getAdPositionType() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = this;
                int i = builder.adPositionType_;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return i;
            }

            public Builder clearAutoStrategyId() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = this;
                builder.bitField0_ &= -2;
                builder.autoStrategyId_ = AutoStrategyAddress.getDefaultInstance().getAutoStrategyId();
                builder.onChanged();
                Builder builder2 = builder;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder2;
            }

            public Builder clearAdPositionType() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = this;
                builder.bitField0_ &= -3;
                builder.adPositionType_ = 0;
                builder.onChanged();
                Builder builder2 = builder;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder2;
            }

            public Builder clearUrl() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = this;
                builder.bitField0_ &= -5;
                builder.url_ = AutoStrategyAddress.getDefaultInstance().getUrl();
                builder.onChanged();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public String getUrl() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = this;
                Object obj = builder.url_;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString) obj;
                    String stringUtf8 = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        builder.url_ = stringUtf8;
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1713164083115L) {
                        System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return stringUtf8;
                }
                String str = (String) obj;
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1713164083115L) {
                    System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return str;
            }

            @Override
            public ByteString getUrlBytes() {
                long currentTimeMillis = System.currentTimeMillis();
                Object url_ = this.url_;
                if (url_ instanceof String) {
                    ByteString string = ByteString.copyFromUtf8((String) url_);
                    this.url_ = string;
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713164083115L) {
                        System.out.println(l
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return string;
                }
                ByteString string = (ByteString) url_;
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083115L) {
                    System.out.println(l
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return string;
            }

            @Override
            public boolean hasAdPositionType() {
                long currentTimeMillis = System.currentTimeMillis();
                boolean result = (bitField0_ & 2) != 0;
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083115L) {
                    System.out.println(l
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            @Override
            public boolean hasAutoStrategyId() {
                long currentTimeMillis = System.currentTimeMillis();
                int bitField0_ = this.bitField0_;
                boolean result = true;
                if ((bitField0_ & 1) == 0) {
                    result = false;
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083115L) {
                    System.out.println(l
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            @Override
            public boolean hasUrl() {
                long currentTimeMillis = System.currentTimeMillis();
                boolean result = (bitField0_ & 4) != 0;
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083115L) {
                    System.out.println(l
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                long currentTimeMillis = System.currentTimeMillis();
                GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.internal_static_AutoStrategyAddress_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(AutoStrategyAddress.class, AutoStrategyAddress.Builder.class);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083114L) {
                    System.out.println(l
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return table;
            }

            @Override
            public final boolean isInitialized() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083115L) {
                    System.out.println(l
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

            public AutoStrategyAddress.Builder setAdPositionType(int adPositionType_) {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ |= 2;
                this.adPositionType_ = adPositionType_;
                onChanged();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083115L) {
                    System.out.println(l
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AutoStrategyAddress.Builder setAutoStrategyId(String autoStrategyId_) {
                long currentTimeMillis = System.currentTimeMillis();
                if (autoStrategyId_ == null) {
                    NullPointerException e = new NullPointerException();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713164083115L) {
                        System.out.println(l
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                bitField0_ |= 1;
                this.autoStrategyId_ = autoStrategyId_;
                onChanged();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083115L) {
                    System.out.println(l
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AutoStrategyAddress.Builder setAutoStrategyIdBytes(ByteString autoStrategyId_) {
                long currentTimeMillis = System.currentTimeMillis();
                if (autoStrategyId_ == null) {
                    NullPointerException e = new NullPointerException();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713164083115L) {
                        System.out.println(l
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                bitField0_ |= 1;
                this.autoStrategyId_ = autoStrategyId_;
                onChanged();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083115L) {
                    System.out.println(l
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AutoStrategyAddress.Builder setUrl(String url_) {
                long currentTimeMillis = System.currentTimeMillis();
                if (url_ == null) {
                    NullPointerException e = new NullPointerException();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713164083115L) {
                        System.out.println(l
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                bitField0_ |= 4;
                this.url_ = url_;
                onChanged();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083115L) {
                    System.out.println(l
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AutoStrategyAddress.Builder setUrlBytes(ByteString url_) {
                long currentTimeMillis = System.currentTimeMillis();
                if (url_ == null) {
                    NullPointerException e = new NullPointerException();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713164083115L) {
                        System.out.println(l
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                bitField0_ |= 4;
                this.url_ = url_;
                onChanged();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083115L) {
                    System.out.println(l
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder clearFields() {
                super.clear();
                autoStrategyId_ = "";
                adPositionType_ = 0;
                url_ = "";
                bitField0_ = 0;
                return this;
            }

            public AutoStrategyAddress.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress.Builder builder = (AutoStrategyAddress.Builder) super.addRepeatedField(descriptor,
                        o);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083115L) {
                    System.out.println(l
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public AutoStrategyAddress.Builder clearField(Descriptors.FieldDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress.Builder builder = (AutoStrategyAddress.Builder) super.clearField(descriptor);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083115L) {
                    System.out.println(l
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }
        }

        public static AutoStrategyAddress parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = PARSER.parseFrom(byteBuffer, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083115L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        public final MessageLite getDefaultMessageLite() {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress defaultInstanceForType = getDefaultInstanceForType();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return defaultInstanceForType;
        }

        @Override
        public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            long currentTimeMillis = System.currentTimeMillis();
            Builder newBuilderForType = newBuilderForParent(builderParent);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return newBuilderForType;
        }

        private AutoStrategyAddress(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static AutoStrategyAddress parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = PARSER.parseFrom(byteString);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083115L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        public static AutoStrategyAddress parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        public static AutoStrategyAddress parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = PARSER.parseFrom(byteString, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083115L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        private AutoStrategyAddress() {
            this.autoStrategyId_ = "";
            this.url_ = "";
        }

        public static AutoStrategyAddress parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = PARSER.parseFrom(bArr);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        public Builder newBuilderForParent(GeneratedMessageV3.BuilderParent builderParent) {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = new Builder(builderParent);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AutoStrategyAddress parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = PARSER.parseFrom(bArr, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        public static AutoStrategyAddress parseFrom(InputStream inputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        private AutoStrategyAddress(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                ByteString readBytes = codedInputStream.readBytes();
                                bitField0_ = 1 | bitField0_;
                                autoStrategyId_ = readBytes;
                                continue;
                            }
                            if (readTag == 16) {
                                bitField0_ |= 2;
                                adPositionType_ = codedInputStream.readInt32();
                                continue;
                            }
                            if (readTag == 26) {
                                ByteString readBytes2 = codedInputStream.readBytes();
                                bitField0_ |= 4;
                                url_ = readBytes2;
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        // end of input or an end-group tag
                        z = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        public static AutoStrategyAddress parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        public static AutoStrategyAddress parseFrom(CodedInputStream codedInputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        public static AutoStrategyAddress parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }
    }

    public interface AdAutoStrategyFileResponseOrBuilder extends com.google.protobuf.MessageOrBuilder {

        java.util.List<AdAutoStrategyConfig>
        getFlashList();

        AdAutoStrategyConfig getFlash(int index);

        int getFlashCount();

        java.util.List<? extends AdAutoStrategyConfigOrBuilder>
        getFlashOrBuilderList();

        AdAutoStrategyConfigOrBuilder getFlashOrBuilder(
            int index);

        java.util.List<AutoStrategyAddress>
        getAddrList();

        AutoStrategyAddress getAddr(int index);

        int getAddrCount();

        java.util.List<? extends AutoStrategyAddressOrBuilder>
        getAddrOrBuilderList();

        AutoStrategyAddressOrBuilder getAddrOrBuilder(
            int index);
    }

    public static final class AdAutoStrategyFileResponse extends com.google.protobuf.GeneratedMessageV3 implements AdAutoStrategyFileResponseOrBuilder {
        private List<AdAutoStrategyConfig> flash_;
        private List<AutoStrategyAddress> addr_;
        public static final int FLASH_FIELD_NUMBER = 1;
        public static final int ADDR_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final AdAutoStrategyFileResponse DEFAULT_INSTANCE = new AdAutoStrategyFileResponse();
        private byte memoizedIsInitialized = -1;

        @Deprecated
        public static final Parser<AdAutoStrategyFileResponse> PARSER = new AbstractParser<AdAutoStrategyFileResponse>() {
            @Override
            public AdAutoStrategyFileResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AdAutoStrategyFileResponse(input, extensionRegistry);
            }
        };

        private AdAutoStrategyFileResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private AdAutoStrategyFileResponse() {
            flash_ = Collections.emptyList();
            addr_ = Collections.emptyList();
        }

        private AdAutoStrategyFileResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        if ((mutableBitField0 & 0x00000001) == 0) {
                            flash_ = new ArrayList<>();
                            mutableBitField0 |= 0x00000001;
                        }
                        flash_.add(input.readMessage(AdAutoStrategyConfig.PARSER, extensionRegistry));
                    } else if (tag == 18) {
                        if ((mutableBitField0 & 0x00000002) == 0) {
                            addr_ = new ArrayList<>();
                            mutableBitField0 |= 0x00000002;
                        }
                        addr_.add(input.readMessage(AutoStrategyAddress.PARSER, extensionRegistry));
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutableBitField0 & 0x00000001) != 0) {
                    flash_ = Collections.unmodifiableList(flash_);
                }
                if ((mutableBitField0 & 0x00000002) != 0) {
                    addr_ = Collections.unmodifiableList(addr_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new AdAutoStrategyFileResponse();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileResponse_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(AdAutoStrategyFileResponse.class, Builder.class);
        }

        @Override
        public List<AdAutoStrategyConfig> getFlashList() {
            return flash_;
        }

        @Override
        public List<? extends AdAutoStrategyConfigOrBuilder> getFlashOrBuilderList() {
            return flash_;
        }

        @Override
        public int getFlashCount() {
            return flash_.size();
        }

        @Override
        public AdAutoStrategyConfig getFlash(int index) {
            return flash_.get(index);
        }

        @Override
        public AdAutoStrategyConfigOrBuilder getFlashOrBuilder(int index) {
            return flash_.get(index);
        }

        @Override
        public List<AutoStrategyAddress> getAddrList() {
            return addr_;
        }

        @Override
        public List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList() {
            return addr_;
        }

        @Override
        public int getAddrCount() {
            return addr_.size();
        }

        @Override
        public AutoStrategyAddress getAddr(int index) {
            return addr_.get(index);
        }

        @Override
        public AutoStrategyAddressOrBuilder getAddrOrBuilder(int index) {
            return addr_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized == -1) {
                memoizedIsInitialized = 1;
            }
            return memoizedIsInitialized == 1;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (AdAutoStrategyConfig config : flash_) {
                output.writeMessage(1, config);
            }
            for (AutoStrategyAddress address : addr_) {
                output.writeMessage(2, address);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (AdAutoStrategyConfig config : flash_) {
                size += CodedOutputStream.computeMessageSize(1, config);
            }
            for (AutoStrategyAddress address : addr_) {
                size += CodedOutputStream.computeMessageSize(2, address);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AdAutoStrategyFileResponse)) {
                return super.equals(obj);
            }
            AdAutoStrategyFileResponse other = (AdAutoStrategyFileResponse) obj;
            return getFlashList().equals(other.getFlashList())
                    && getAddrList().equals(other.getAddrList())
                    && unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (getFlashCount() > 0) {
                hash = 37 * hash + FLASH_FIELD_NUMBER;
                hash = 53 * hash + getFlashList().hashCode();
            }
            if (getAddrCount() > 0) {
                hash = 37 * hash + ADDR_FIELD_NUMBER;
                hash = 53 * hash + getAddrList().hashCode();
            }
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static AdAutoStrategyFileResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdAutoStrategyFileResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AdAutoStrategyFileResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdAutoStrategyFileResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AdAutoStrategyFileResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdAutoStrategyFileResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AdAutoStrategyFileResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AdAutoStrategyFileResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AdAutoStrategyFileResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static AdAutoStrategyFileResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AdAutoStrategyFileResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AdAutoStrategyFileResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AdAutoStrategyFileResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static AdAutoStrategyFileResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AdAutoStrategyFileResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<AdAutoStrategyFileResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public AdAutoStrategyFileResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        // Every method measures its own run time and prints it when the call took too long.
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AdAutoStrategyFileResponseOrBuilder {

            @Override
            public AdAutoStrategyFileResponse getDefaultInstanceForType() {
              long z = System.currentTimeMillis();
              com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyFileResponse
                  d = AdAutoStrategyFileResponse.getDefaultInstance();
              long t;
              if ((t = System.currentTimeMillis() - z) > 1713164083108L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
              return d;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
              long z = System.currentTimeMillis();
              Descriptors.Descriptor d = AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileResponse_descriptor;
              long t;
              if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
              return d;
            }
            private int bitField0_;

            private java.util.List<AdAutoStrategyConfig> flash_ =
                java.util.Collections.emptyList();

            private com.google.protobuf.RepeatedFieldBuilderV3<
                AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder>
                flashBuilder_;

            private java.util.List<AutoStrategyAddress> addr_ =
                java.util.Collections.emptyList();

            private com.google.protobuf.RepeatedFieldBuilderV3<
                AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder>
                addrBuilder_;

            @Override
            public java.util.List<AdAutoStrategyConfig> getFlashList() {
              long z = System.currentTimeMillis();
              java.util.List<AdAutoStrategyConfig> list;
              com.google.protobuf.RepeatedFieldBuilderV3<
                  AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder>
                  d = flashBuilder_;
              if (d == null) {
                list = java.util.Collections.unmodifiableList(flash_);
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return list;
              } else {
                list = d.getMessageList();
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return list;
              }
            }

            @Override
            public int getFlashCount() {
              long z = System.currentTimeMillis();
              int i;
              com.google.protobuf.RepeatedFieldBuilderV3<
                  AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder>
                  d = flashBuilder_;
              if (d == null) {
                i = flash_.size();
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return i;
              } else {
                i = d.getCount();
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return i;
              }
            }

            @Override
            public AdAutoStrategyConfig getFlash(int index) {
              long z = System.currentTimeMillis();
              com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyConfig
                  d;
              com.google.protobuf.RepeatedFieldBuilderV3<
                  AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder>
                  d2 = flashBuilder_;
              if (d2 == null) {
                d = flash_.get(index);
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return d;
              } else {
                d = d2.getMessage(index);
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return d;
              }
            }

            @Override
            public AdAutoStrategyConfigOrBuilder getFlashOrBuilder(int index) {
              long z = System.currentTimeMillis();
              AdAutoStrategyConfigOrBuilder d;
              com.google.protobuf.RepeatedFieldBuilderV3<
                  AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder>
                  d2 = flashBuilder_;
              if (d2 == null) {
                d = flash_.get(index);
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return d;
              } else {
                d = d2.getMessageOrBuilder(index);
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return d;
              }
            }

            @Override
            public java.util.List<? extends AdAutoStrategyConfigOrBuilder> getFlashOrBuilderList() {
              long z = System.currentTimeMillis();
              com.google.protobuf.RepeatedFieldBuilderV3<
                  AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder>
                  d = flashBuilder_;
              if (d != null) {
                java.util.List<AdAutoStrategyConfigOrBuilder> list = d.getMessageOrBuilderList();
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return list;
              }
              java.util.List<AdAutoStrategyConfig> list = java.util.Collections.unmodifiableList(flash_);
              long t;
              if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
              return list;
            }

            public AdAutoStrategyConfig.Builder getFlashBuilder(int index) {
              long z = System.currentTimeMillis();
              AdAutoStrategyConfig.Builder b = getFlashFieldBuilder().getBuilder(index);
              long t;
              if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
              return b;
            }

            public java.util.List<AdAutoStrategyConfig.Builder> getFlashBuilderList() {
              long z = System.currentTimeMillis();
              java.util.List<AdAutoStrategyConfig.Builder> list = getFlashFieldBuilder().getBuilderList();
              long t;
              if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
              return list;
            }

            public Builder clearFlash() {
              long z = System.currentTimeMillis();
              com.google.protobuf.RepeatedFieldBuilderV3<
                com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyConfig, com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyConfig.Builder, com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyConfigOrBuilder>
                  d = flashBuilder_;
              if (d == null) {
                flash_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
              } else {
                d.clear();
              }
              long t;
              if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
              return this;
            }

            @Override
            public java.util.List<AutoStrategyAddress>
                getAddrList() {
              long z = System.currentTimeMillis();
              java.util.List<AutoStrategyAddress> list;
              com.google.protobuf.RepeatedFieldBuilderV3<
                  AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder>
                  d = addrBuilder_;
              if (d == null) {
                list = java.util.Collections.unmodifiableList(addr_);
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return list;
              } else {
                list = d.getMessageList();
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return list;
              }
            }

            @Override
            public int getAddrCount() {
              long z = System.currentTimeMillis();
              int i;
              com.google.protobuf.RepeatedFieldBuilderV3<
                  AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder>
                  d = addrBuilder_;
              if (d == null) {
                i = addr_.size();
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return i;
              } else {
                i = d.getCount();
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return i;
              }
            }

            @Override
            public AutoStrategyAddress getAddr(int index) {
              long z = System.currentTimeMillis();
              com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress
                  d;
              com.google.protobuf.RepeatedFieldBuilderV3<
                  AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder>
                  d2 = addrBuilder_;
              if (d2 == null) {
                d = addr_.get(index);
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return d;
              } else {
                d = d2.getMessage(index);
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return d;
              }
            }

            @Override
            public AutoStrategyAddressOrBuilder getAddrOrBuilder(int index) {
              long z = System.currentTimeMillis();
              AutoStrategyAddressOrBuilder d;
              com.google.protobuf.RepeatedFieldBuilderV3<
                  AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder>
                  d2 = addrBuilder_;
              if (d2 == null) {
                d = addr_.get(index);
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return d;
              } else {
                d = d2.getMessageOrBuilder(index);
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return d;
              }
            }

            @Override
            public java.util.List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList() {
              long z = System.currentTimeMillis();
              com.google.protobuf.RepeatedFieldBuilderV3<
                  AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder>
                  d = addrBuilder_;
              if (d != null) {
                java.util.List<AutoStrategyAddressOrBuilder> list = d.getMessageOrBuilderList();
                long t;
                if ((t = System.currentTimeMillis() - z) > 1713164083108L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return list;
              }
              java.util.List<AutoStrategyAddress> list = java.util.Collections.unmodifiableList(addr_);
              long t;
              if ((t = System.currentTimeMillis() - z) > 1713164083108L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
              return list;
            }

            public AutoStrategyAddress.Builder getAddrBuilder(int index) {
              long z = System.currentTimeMillis();
              AutoStrategyAddress.Builder b = getAddrFieldBuilder().getBuilder(index);
              long t;
              if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
              return b;
            }

            public java.util.List<AutoStrategyAddress.Builder> getAddrBuilderList() {
              long z = System.currentTimeMillis();
              java.util.List<AutoStrategyAddress.Builder> list = getAddrFieldBuilder().getBuilderList();
              long t;
              if ((t = System.currentTimeMillis() - z) > 1713164083108L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
              return list;
            }

            public Builder clearAddr() {
              long z = System.currentTimeMillis();
              com.google.protobuf.RepeatedFieldBuilderV3<
                com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress, com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress.Builder, com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddressOrBuilder>
                  d = addrBuilder_;
              if (d == null) {
                addr_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
              } else {
                d.clear();
              }
              long t;
              if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
              return this;
            }

            @Override
            public Builder clone() {
                long hubbleStartTime = System.currentTimeMillis();
                Builder retBuilder = super.clone();
                long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                if (hubbleTimeDiff > 1713164083107L) {
                    System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return retBuilder;
            }

            @Override
            public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
              long z = System.currentTimeMillis();
              com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                  b = AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileResponse_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                      AdAutoStrategyFileResponse.class, AdAutoStrategyFileResponse.Builder.class);
              long t;
              if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
              return b;
            }

            @Override
            public final boolean isInitialized() {
              long z = System.currentTimeMillis();
              long t;
              if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
              return true;
            }

            @Override
            public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
              long z = System.currentTimeMillis();
              com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyFileResponse.Builder
                  b = super.clearField(field);
              long t;
              if ((t = System.currentTimeMillis() - z) > 1713164083108L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
              return b;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                long hubbleStartTime = System.currentTimeMillis();
                Builder retBuilder = super.clearOneof(oneof);
                long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                if (hubbleTimeDiff > 1713164083107L) {
                    System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return retBuilder;
            }

            @Override
            public Builder clear() {
                long hubbleStartTime = System.currentTimeMillis();
                super.clear();
                if (flashBuilder_ == null) {
                    flash_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    flashBuilder_.clear();
                }
                if (addrBuilder_ == null) {
                    addr_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    addrBuilder_.clear();
                }
                long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                if (hubbleTimeDiff > 1713164083107L) {
                    System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getFlashFieldBuilder();
                    getAddrFieldBuilder();
                }
            }

            private void ensureFlashIsMutable() {
                if ((bitField0_ & 0x00000001) == 0) {
                    flash_ = new ArrayList<>(flash_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilderV3<AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder>
                    getFlashFieldBuilder() {
                if (flashBuilder_ == null) {
                    flashBuilder_ = new RepeatedFieldBuilderV3<>(flash_, (bitField0_ & 0x00000001) != 0,
                            getParentForChildren(), isClean());
                    flash_ = null;
                }
                return flashBuilder_;
            }

            private void ensureAddrIsMutable() {
                if ((bitField0_ & 0x00000002) == 0) {
                    addr_ = new ArrayList<>(addr_);
                    bitField0_ |= 0x00000002;
                }
            }

            private RepeatedFieldBuilderV3<AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder>
                    getAddrFieldBuilder() {
                if (addrBuilder_ == null) {
                    addrBuilder_ = new RepeatedFieldBuilderV3<>(addr_, (bitField0_ & 0x00000002) != 0,
                            getParentForChildren(), isClean());
                    addr_ = null;
                }
                return addrBuilder_;
            }

            public Builder setFlash(int index, AdAutoStrategyConfig value) {
                Objects.requireNonNull(value);
                if (flashBuilder_ == null) {
                    ensureFlashIsMutable();
                    flash_.set(index, value);
                    onChanged();
                } else {
                    flashBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder addFlash(AdAutoStrategyConfig value) {
                Objects.requireNonNull(value);
                if (flashBuilder_ == null) {
                    ensureFlashIsMutable();
                    flash_.add(value);
                    onChanged();
                } else {
                    flashBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder setAddr(int index, AutoStrategyAddress value) {
                Objects.requireNonNull(value);
                if (addrBuilder_ == null) {
                    ensureAddrIsMutable();
                    addr_.set(index, value);
                    onChanged();
                } else {
                    addrBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder addAddr(AutoStrategyAddress value) {
                Objects.requireNonNull(value);
                if (addrBuilder_ == null) {
                    ensureAddrIsMutable();
                    addr_.add(value);
                    onChanged();
                } else {
                    addrBuilder_.addMessage(value);
                }
                return this;
            }

            @Override
            public AdAutoStrategyFileResponse build() {
                AdAutoStrategyFileResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AdAutoStrategyFileResponse buildPartial() {
                AdAutoStrategyFileResponse result = new AdAutoStrategyFileResponse(this);
                if (flashBuilder_ == null) {
                    if ((bitField0_ & 0x00000001) != 0) {
                        flash_ = Collections.unmodifiableList(flash_);
                        bitField0_ &= ~0x00000001;
                    }
                    result.flash_ = flash_;
                } else {
                    result.flash_ = flashBuilder_.build();
                }
                if (addrBuilder_ == null) {
                    if ((bitField0_ & 0x00000002) != 0) {
                        addr_ = Collections.unmodifiableList(addr_);
                        bitField0_ &= ~0x00000002;
                    }
                    result.addr_ = addr_;
                } else {
                    result.addr_ = addrBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                long hubbleStartTime = System.currentTimeMillis();
                Builder retBuilder = super.setField(field, value);
                long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                if (hubbleTimeDiff > 1713164083107L) {
                    System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return retBuilder;
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                long hubbleStartTime = System.currentTimeMillis();
                Builder retBuilder = super.setRepeatedField(field, index, value);
                long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                if (hubbleTimeDiff > 1713164083107L) {
                    System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return retBuilder;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                long hubbleStartTime = System.currentTimeMillis();
                Builder retBuilder = super.setUnknownFields(unknownFields);
                long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                if (hubbleTimeDiff > 1713164083108L) {
                    System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return retBuilder;
            }

            public AutoStrategyAddress.Builder addAddrBuilder(int index) {
                long hubbleStartTime = System.currentTimeMillis();
                AutoStrategyAddress.Builder retBuilder = getAddrFieldBuilder().addBuilder(index, AutoStrategyAddress.getDefaultInstance());
                long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                if (hubbleTimeDiff > 1713164083108L) {
                    System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return retBuilder;
            }

            public AdAutoStrategyConfig.Builder addFlashBuilder(int index) {
                long hubbleStartTime = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder retBuilder = getFlashFieldBuilder().addBuilder(index, AdAutoStrategyConfig.getDefaultInstance());
                long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                if (hubbleTimeDiff > 1713164083107L) {
                    System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return retBuilder;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                long hubbleStartTime = System.currentTimeMillis();
                Builder retBuilder = super.mergeUnknownFields(unknownFields);
                long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                if (hubbleTimeDiff > 1713164083108L) {
                    System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return retBuilder;
            }

            @Override
            public Builder mergeFrom(Message other) {
                long hubbleStartTime = System.currentTimeMillis();
                if (other instanceof AdAutoStrategyFileResponse) {
                    Builder retBuilder = mergeFrom((AdAutoStrategyFileResponse) other);
                    long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                    if (hubbleTimeDiff > 1713164083107L) {
                        System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return retBuilder;
                } else {
                    super.mergeFrom(other);
                    long hubbleTimeDiffInner = System.currentTimeMillis() - hubbleStartTime;
                    if (hubbleTimeDiffInner > 1713164083107L) {
                        System.out.println(hubbleTimeDiffInner + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }
            }

            public Builder addAddr(int index, AutoStrategyAddress value) {
                long hubbleStartTime = System.currentTimeMillis();
                if (addrBuilder_ == null) {
                    if (value == null) {
                        NullPointerException exception = new NullPointerException();
                        long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                        if (hubbleTimeDiff > 1713164083107L) {
                            System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        throw exception;
                    }
                    ensureAddrIsMutable();
                    addr_.add(index, value);
                    onChanged();
                } else {
                    addrBuilder_.addMessage(index, value);
                }
                long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                if (hubbleTimeDiff > 1713164083107L) {
                    System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addFlash(int index, AdAutoStrategyConfig value) {
                long hubbleStartTime = System.currentTimeMillis();
                if (flashBuilder_ == null) {
                    if (value == null) {
                        NullPointerException exception = new NullPointerException();
                        long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                        if (hubbleTimeDiff > 1713164083107L) {
                            System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        throw exception;
                    }
                    ensureFlashIsMutable();
                    flash_.add(index, value);
                    onChanged();
                } else {
                    flashBuilder_.addMessage(index, value);
                }
                long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                if (hubbleTimeDiff > 1713164083107L) {
                    System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setAddr(int index, AutoStrategyAddress.Builder builderForValue) {
                long hubbleStartTime = System.currentTimeMillis();
                if (addrBuilder_ == null) {
                    ensureAddrIsMutable();
                    addr_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    addrBuilder_.setMessage(index, builderForValue.build());
                }
                long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                if (hubbleTimeDiff > 1713164083107L) {
                    System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setFlash(int index, AdAutoStrategyConfig.Builder builderForValue) {
                long hubbleStartTime = System.currentTimeMillis();
                if (flashBuilder_ == null) {
                    ensureFlashIsMutable();
                    flash_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    flashBuilder_.setMessage(index, builderForValue.build());
                }
                long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                if (hubbleTimeDiff > 1713164083107L) {
                    System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder mergeFrom(AdAutoStrategyFileResponse other) {
                long hubbleStartTime = System.currentTimeMillis();
                if (other == AdAutoStrategyFileResponse.getDefaultInstance()) {
                    long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                    if (hubbleTimeDiff > 1713164083107L) {
                        System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }
                if (flashBuilder_ == null) {
                    if (!other.flash_.isEmpty()) {
                        if (flash_.isEmpty()) {
                            flash_ = other.flash_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureFlashIsMutable();
                            flash_.addAll(other.flash_);
                        }
                        onChanged();
                    }
                } else if (!other.flash_.isEmpty()) {
                    if (flashBuilder_.isEmpty()) {
                        flashBuilder_.dispose();
                        flashBuilder_ = null;
                        flash_ = other.flash_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        flashBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getFlashFieldBuilder() : null;
                    } else {
                        flashBuilder_.addAllMessages(other.flash_);
                    }
                }
                if (addrBuilder_ == null) {
                    if (!other.addr_.isEmpty()) {
                        if (addr_.isEmpty()) {
                            addr_ = other.addr_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureAddrIsMutable();
                            addr_.addAll(other.addr_);
                        }
                        onChanged();
                    }
                } else if (!other.addr_.isEmpty()) {
                    if (addrBuilder_.isEmpty()) {
                        addrBuilder_.dispose();
                        addrBuilder_ = null;
                        addr_ = other.addr_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        addrBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getAddrFieldBuilder() : null;
                    } else {
                        addrBuilder_.addAllMessages(other.addr_);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                if (hubbleTimeDiff > 1713164083107L) {
                    System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addAddr(AutoStrategyAddress.Builder builderForValue) {
                long hubbleStartTime = System.currentTimeMillis();
                if (addrBuilder_ == null) {
                    ensureAddrIsMutable();
                    addr_.add(builderForValue.build());
                    onChanged();
                } else {
                    addrBuilder_.addMessage(builderForValue.build());
                }
                long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                if (hubbleTimeDiff > 1713164083107L) {
                    System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addFlash(AdAutoStrategyConfig.Builder builderForValue) {
                long hubbleStartTime = System.currentTimeMillis();
                if (flashBuilder_ == null) {
                    ensureFlashIsMutable();
                    flash_.add(builderForValue.build());
                    onChanged();
                } else {
                    flashBuilder_.addMessage(builderForValue.build());
                }
                long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                if (hubbleTimeDiff > 1713164083107L) {
                    System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addAddr(int index, AutoStrategyAddress.Builder builderForValue) {
                long hubbleStartTime = System.currentTimeMillis();
                if (addrBuilder_ == null) {
                    ensureAddrIsMutable();
                    addr_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    addrBuilder_.addMessage(index, builderForValue.build());
                }
                long hubbleTimeDiff = System.currentTimeMillis() - hubbleStartTime;
                if (hubbleTimeDiff > 1713164083107L) {
                    System.out.println(hubbleTimeDiff + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyFileResponse.Builder addFlash(int i, AdAutoStrategyConfig.Builder builder) {
              long l = System.currentTimeMillis();
              RepeatedFieldBuilderV3<AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> flashBuilder_ = this.flashBuilder_;
              if (flashBuilder_ == null) {
                ensureFlashIsMutable();
                flash_.add(i, builder.build());
                onChanged();
              } else {
                flashBuilder_.addMessage(i, builder.build());
              }
              long l2 = System.currentTimeMillis() - l;
              if (l2 > 1713164083107L) {
                System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
              }
              return this;
            }

            // Whatever was parsed is merged in, even when parsing stops with an error.
            public AdAutoStrategyFileResponse.Builder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite lite)
                throws IOException {
              long jStartTime = System.currentTimeMillis();
              AdAutoStrategyFileResponse response = null;
              AdAutoStrategyFileResponse response1;
              try {
                try {
                  response1 = AdAutoStrategyFileResponse.PARSER.parsePartialFrom(stream, lite);
                } catch (InvalidProtocolBufferException e) {
                  response = (AdAutoStrategyFileResponse) e.getUnfinishedMessage();
                  IOException e1 = e.unwrapIOException();
                  jStartTime = System.currentTimeMillis() - jStartTime;
                  if (jStartTime > 1713164083107L) {
                    System.out.println(jStartTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                  }
                  throw e1;
                }
              } catch (Throwable e) {
                if (response != null) {
                  mergeFrom(response);
                }
                long l = System.currentTimeMillis() - jStartTime;
                if (l > 1713164083107L) {
                  System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
              }
              if (response1 != null) {
                mergeFrom(response1);
              }
              long l = System.currentTimeMillis() - jStartTime;
              if (l > 1713164083107L) {
                System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
              }
              return this;
            }
        }
    }

    public interface AdAutoStrategyFileRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
    }

    public static final class AdAutoStrategyFileRequest extends com.google.protobuf.GeneratedMessageV3 implements AdAutoStrategyFileRequestOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final AdAutoStrategyFileRequest DEFAULT_INSTANCE = new AdAutoStrategyFileRequest();

        @Deprecated
        public static final Parser<AdAutoStrategyFileRequest> PARSER = new AbstractParser() {
          @Override
          public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            long l = System.currentTimeMillis();
            AdAutoStrategyFileRequest adAutoStrategyFileRequest = parsePartialRequest(input, extensionRegistry);
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1713164083105L) {
              System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyFileRequest;
          }

          public AdAutoStrategyFileRequest parsePartialRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            long l = System.currentTimeMillis();
            AdAutoStrategyFileRequest adAutoStrategyFileRequest = new AdAutoStrategyFileRequest(input, extensionRegistry);
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1713164083105L) {
              System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyFileRequest;
          }
        };
        private byte memoizedIsInitialized = -1;

        public static AdAutoStrategyFileRequest getDefaultInstance() {
          long l = System.currentTimeMillis();
          AdAutoStrategyFileRequest adAutoStrategyFileRequest = AdAutoStrategyFileRequest.DEFAULT_INSTANCE;
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return adAutoStrategyFileRequest;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
          long l = System.currentTimeMillis();
          com.google.protobuf.Descriptors.Descriptor descriptor =
              AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileRequest_descriptor;
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return descriptor;
        }

        public static AdAutoStrategyFileRequest.Builder newBuilder() {
          long l = System.currentTimeMillis();
          AdAutoStrategyFileRequest.Builder builder = AdAutoStrategyFileRequest.DEFAULT_INSTANCE.toRequestBuilder();
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
        }

        public static AdAutoStrategyFileRequest parseDelimitedFrom(InputStream input)
            throws IOException {
          long l = System.currentTimeMillis();
          AdAutoStrategyFileRequest adAutoStrategyFileRequest = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return adAutoStrategyFileRequest;
        }

        public static AdAutoStrategyFileRequest parseFrom(ByteBuffer buf)
            throws InvalidProtocolBufferException {
          long l = System.currentTimeMillis();
          AdAutoStrategyFileRequest adAutoStrategyFileRequest = PARSER.parseFrom(buf);
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return adAutoStrategyFileRequest;
        }

        public static Parser<AdAutoStrategyFileRequest> parser() {
          long l = System.currentTimeMillis();
          Parser<AdAutoStrategyFileRequest> parser = PARSER;
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return parser;
        }

        @Override
        public boolean equals(Object obj) {
          long jStartTime = System.currentTimeMillis();
          if (obj == this) {
            long l = System.currentTimeMillis() - jStartTime;
            if (l > 1713164083106L) {
              System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return true;
          }
          if (!(obj instanceof AdAutoStrategyFileRequest)) {
            boolean equals = super.equals(obj);
            long l = System.currentTimeMillis() - jStartTime;
            if (l > 1713164083106L) {
              System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return equals;
          }
          AdAutoStrategyFileRequest other = (AdAutoStrategyFileRequest) obj;
          if (!unknownFields.equals(other.unknownFields)) {
            long l = System.currentTimeMillis() - jStartTime;
            if (l > 1713164083106L) {
              System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
          }
          long l = System.currentTimeMillis() - jStartTime;
          if (l > 1713164083106L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return true;
        }

        @Override
        public Message getDefaultInstanceForType() {
          long l = System.currentTimeMillis();
          AdAutoStrategyFileRequest adAutoStrategyFileRequest = getDefaultRequestInstance();
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return adAutoStrategyFileRequest;
        }

        @Override
        public Parser<AdAutoStrategyFileRequest> getParserForType() {
          long l = System.currentTimeMillis();
          Parser<AdAutoStrategyFileRequest> parser = PARSER;
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return parser;
        }

        @Override
        public int getSerializedSize() {
          long l = System.currentTimeMillis();
          int size = memoizedSize;
          if (size != -1) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1713164083106L) {
              System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return size;
          }

          size = 0;
          size += unknownFields.getSerializedSize();
          memoizedSize = size;
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
          long l = System.currentTimeMillis();
          UnknownFieldSet unknownFieldSet = unknownFields;
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return unknownFieldSet;
        }

        @Override
        public int hashCode() {
          long l = System.currentTimeMillis();
          if (memoizedHashCode != 0) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1713164083106L) {
              System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return memoizedHashCode;
          }
          int hash = 41;
          hash = (19 * hash) + getDescriptor().hashCode();
          hash = (29 * hash) + unknownFields.hashCode();
          memoizedHashCode = hash;
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          long l = System.currentTimeMillis();
          GeneratedMessageV3.FieldAccessorTable fieldAccessorTable =
              AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileRequest_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  AdAutoStrategyFileRequest.class, AdAutoStrategyFileRequest.Builder.class);
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return fieldAccessorTable;
        }

        @Override
        public final boolean isInitialized() {
          long jStartTime = System.currentTimeMillis();
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) {
            long l = System.currentTimeMillis() - jStartTime;
            if (l > 1713164083106L) {
              System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return true;
          }
          if (isInitialized == 0) {
            long l = System.currentTimeMillis() - jStartTime;
            if (l > 1713164083106L) {
              System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
          }

          memoizedIsInitialized = 1;
          long l = System.currentTimeMillis() - jStartTime;
          if (l > 1713164083106L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return true;
        }

        @Override
        public Message.Builder newBuilderForType() {
          long l = System.currentTimeMillis();
          AdAutoStrategyFileRequest.Builder builder = newRequestBuilder();
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
          long l = System.currentTimeMillis();
          AdAutoStrategyFileRequest adAutoStrategyFileRequest = new AdAutoStrategyFileRequest();
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return adAutoStrategyFileRequest;
        }

        @Override
        public Message.Builder toBuilder() {
          long l = System.currentTimeMillis();
          AdAutoStrategyFileRequest.Builder builder = toRequestBuilder();
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
          long l = System.currentTimeMillis();
          unknownFields.writeTo(output);
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
        }

        public static AdAutoStrategyFileRequest.Builder newBuilder(AdAutoStrategyFileRequest prototype) {
          long l = System.currentTimeMillis();
          AdAutoStrategyFileRequest.Builder builder = AdAutoStrategyFileRequest.DEFAULT_INSTANCE.toRequestBuilder().mergeFrom(prototype);
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
        }

        public static AdAutoStrategyFileRequest parseFrom(ByteBuffer buf,
                                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          long l = System.currentTimeMillis();
          AdAutoStrategyFileRequest adAutoStrategyFileRequest = PARSER.parseFrom(buf, extensionRegistry);
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1713164083106L) {
            System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return adAutoStrategyFileRequest;
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = newRequestBuilderForParent(parent);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        private AdAutoStrategyFileRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static AdAutoStrategyFileRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = PARSER.parseFrom(data);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public AdAutoStrategyFileRequest getDefaultRequestInstance() {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = DEFAULT_INSTANCE;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public AdAutoStrategyFileRequest.Builder toRequestBuilder() {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = this == DEFAULT_INSTANCE
                    ? new AdAutoStrategyFileRequest.Builder() : new AdAutoStrategyFileRequest.Builder().mergeFrom(this);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyFileRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static AdAutoStrategyFileRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = PARSER.parseFrom(data, extensionRegistry);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public AdAutoStrategyFileRequest.Builder newRequestBuilder() {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = newBuilder();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        private AdAutoStrategyFileRequest() {
        }

        public static AdAutoStrategyFileRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = PARSER.parseFrom(data);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public AdAutoStrategyFileRequest.Builder newRequestBuilderForParent(GeneratedMessageV3.BuilderParent parent) {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = new AdAutoStrategyFileRequest.Builder(parent);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyFileRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = PARSER.parseFrom(data, extensionRegistry);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        private AdAutoStrategyFileRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done = false;
            try {
                // The message has no known fields, so every tag is kept as an unknown field.
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                        continue;
                    }
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static AdAutoStrategyFileRequest parseFrom(InputStream input) throws IOException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = GeneratedMessageV3.parseWithIOException(PARSER, input);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static AdAutoStrategyFileRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static AdAutoStrategyFileRequest parseFrom(CodedInputStream input) throws IOException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = GeneratedMessageV3.parseWithIOException(PARSER, input);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static AdAutoStrategyFileRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements AdAutoStrategyFileRequestOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                long start = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileRequest_descriptor;
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083105L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            private void maybeForceBuilderInitialization() {
                long start = System.currentTimeMillis();
                boolean alwaysUseFieldBuilders = AdAutoStrategyFileRequest.alwaysUseFieldBuilders;
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083105L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            public GeneratedMessageV3.Builder addRepeatedFieldGeneric(Descriptors.FieldDescriptor field, Object value) {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = addRepeatedField(field, value);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public AdAutoStrategyFileRequest build() {
                long startTime =System.currentTimeMillis();
                AdAutoStrategyFileRequest result = buildPartial();
                if (!result.isInitialized()) {
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    long timeOutMs = 1713164083105L;
                    if (costTime > timeOutMs){
                        System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                    }
                    throw newUninitializedMessageException(result);
                }
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return result;
            }

            public AdAutoStrategyFileRequest buildPartial() {
                long startTime =System.currentTimeMillis();
                AdAutoStrategyFileRequest result = new AdAutoStrategyFileRequest(this);



                onBuilt();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return result;
            }

            public Builder clear() {
                long startTime =System.currentTimeMillis();
                super.clear();

                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return this;
            }

            public GeneratedMessageV3.Builder clearFieldGeneric(Descriptors.FieldDescriptor field) {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = clearField(field);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                long startTime =System.currentTimeMillis();
                Builder   r = (Builder) super.clearOneof(oneof);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return r;
            }

            public AbstractMessage.Builder cloneGeneric() {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = clone();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public AdAutoStrategyFileRequest getDefaultInstanceForType() {
                long startTime =System.currentTimeMillis();
                AdAutoStrategyFileRequest defaultInstance = AdAutoStrategyFileRequest.getDefaultInstance();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return defaultInstance;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                long start = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileRequest_descriptor;
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083105L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                long start = System.currentTimeMillis();
                GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(AdAutoStrategyFileRequest.class,
                                AdAutoStrategyFileRequest.Builder.class);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083105L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return table;
            }

            @Override
            public final boolean isInitialized() {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083105L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

            public AbstractMessage.Builder mergeFromGeneric(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = mergeFrom(input, extensionRegistry);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                long startTime =System.currentTimeMillis();
                Builder  r = (Builder) super.mergeUnknownFields(unknownFields);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return r;
            }

            public GeneratedMessageV3.Builder setFieldGeneric(Descriptors.FieldDescriptor field, Object value) {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = setField(field, value);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder setRepeatedFieldGeneric(Descriptors.FieldDescriptor field, int index,
                    Object value) {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = setRepeatedField(field, index, value);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder setUnknownFieldsGeneric(UnknownFieldSet unknownFields) {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = setUnknownFields(unknownFields);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                long startTime =System.currentTimeMillis();
                Builder  r = (Builder) super.addRepeatedField(field, value);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return r;
            }

            public MessageLite buildLite() {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest request = build();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return request;
            }

            public MessageLite buildPartialLite() {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest request = buildPartial();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return request;
            }

            public GeneratedMessageV3.Builder clearGeneric() {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = clear();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                long startTime =System.currentTimeMillis();
                Builder   r = (Builder) super.clearField(field);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return r;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder clone() {
                long startTime =System.currentTimeMillis();
                Builder  r = (Builder) super.clone();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return r;
            }

            public Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                long startTime =System.currentTimeMillis();
                Builder  r = (Builder) super.setField(field, value);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return r;
            }

            public Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                long startTime =System.currentTimeMillis();
                Builder   r = (Builder) super.setRepeatedField(field, index, value);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return r;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                long startTime =System.currentTimeMillis();
                if (other instanceof AdAutoStrategyFileRequest) {
                    Builder  r = mergeFrom((AdAutoStrategyFileRequest)other);
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    long timeOutMs = 1713164083105L;
                    if (costTime > timeOutMs){
                        System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                    }
                    return r;
                } else {
                    super.mergeFrom(other);
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    long timeOutMs = 1713164083105L;
                    if (costTime > timeOutMs){
                        System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                    }
                    return this;
                }
            }

            public Builder mergeFrom(AdAutoStrategyFileRequest other) {
                long startTime =System.currentTimeMillis();
                if (other == AdAutoStrategyFileRequest.getDefaultInstance()) {
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    long timeOutMs = 1713164083105L;
                    if (costTime > timeOutMs){
                        System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                    }
                    return this;
                }


                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return this;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                long startTime =System.currentTimeMillis();
                AdAutoStrategyFileRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (AdAutoStrategyFileRequest) e.getUnfinishedMessage();
                    java.io.IOException unwrapped = e.unwrapIOException();
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    long timeOutMs = 1713164083105L;
                    if (costTime > timeOutMs){
                        System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                    }
                    throw unwrapped;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    long timeOutMs = 1713164083105L;
                    if (costTime > timeOutMs){
                        System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                    }
                }
                return this;
            }

            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                long startTime =System.currentTimeMillis();
                Builder  r = (Builder) super.setUnknownFields(unknownFields);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return r;
            }
        }
    }
}
