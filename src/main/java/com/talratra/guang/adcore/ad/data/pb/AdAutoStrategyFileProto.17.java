package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UninitializedMessageException;

import unnamed.ByteStrings;

public final class AdAutoStrategyFileProto {

    public interface AutoStrategyAddressOrBuilder extends MessageOrBuilder {
        int getAdPositionType();

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasAdPositionType();

        boolean hasAutoStrategyId();

        boolean hasUrl();
    }

    public static final class AutoStrategyAddress extends GeneratedMessageV3 implements AutoStrategyAddressOrBuilder {
        private volatile Object autoStrategyId_;
        private volatile Object url_;
        private int bitField0_;
        private int adPositionType_;

        public static final class Builder extends GeneratedMessageV3.Builder implements AutoStrategyAddressOrBuilder {
            private int adPositionType_;
            private int bitField0_;
            private Object autoStrategyId_ = "";
            private Object url_ = "";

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
                GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.autoStrategyAddressFieldAccessorTable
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
    }
}
