package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteStrings;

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

    public static final class AdAutoStrategyItem extends GeneratedMessageV3
            implements AdAutoStrategyItemOrBuilder {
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
            Descriptors.Descriptor result = AdAutoStrategyFileProto.descriptor();
            long spend = System.currentTimeMillis() - thisTime;
            if (spend > 1713164083113L) {
                System.out.println(spend +
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static Builder newBuilder() {
            long thisTime = System.currentTimeMillis();
            Builder result = DEFAULT_INSTANCE.toBuilderCopy();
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
            AdAutoStrategyItem result = defaultInstanceForType();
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

    }

}
