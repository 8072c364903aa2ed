package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;

import unnamed.ByteStrings;

public final class AdAutoStrategyFileProto extends Object {

    public static final class AdAutoStrategyFileResponse extends GeneratedMessageV3 implements AdAutoStrategyFileResponseOrBuilder {
        private List<AdAutoStrategyConfig> flash_;
        private List<AutoStrategyAddress> addr_;

        // Every method measures its own run time and prints it when the call took too long.
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AdAutoStrategyFileResponseOrBuilder {
            private int bitField0_;
            private List<AdAutoStrategyConfig> flash_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> flashBuilder_;
            private List<AutoStrategyAddress> addr_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder> addrBuilder_;

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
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
        }
    }

    public interface AdAutoStrategyFileResponseOrBuilder extends MessageOrBuilder {
        List<AutoStrategyAddress> getAddrList();

        AutoStrategyAddress getAddr(int index);

        int getAddrCount();

        List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList();

        AutoStrategyAddressOrBuilder getAddrOrBuilder(int index);

        List<AdAutoStrategyConfig> getFlashList();

        AdAutoStrategyConfig getFlash(int index);

        int getFlashCount();

        List<? extends AdAutoStrategyConfigOrBuilder> getFlashOrBuilderList();

        AdAutoStrategyConfigOrBuilder getFlashOrBuilder(int index);
    }

    public interface AutoStrategyAddressOrBuilder extends MessageOrBuilder {
        boolean hasAutoStrategyId();

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        int getAdPositionType();

        boolean hasUrl();

        String getUrl();

        ByteString getUrlBytes();
    }

    public interface AdAutoStrategyConfigOrBuilder extends MessageOrBuilder {
        boolean hasAutoStrategyId();

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        int getAdPositionType();

        List<AdAutoStrategyGroup> getAdAutoStrategyTablesList();

        AdAutoStrategyGroup getAdAutoStrategyTables(int index);

        int getAdAutoStrategyTablesCount();

        List<? extends AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesOrBuilderList();

        AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(int index);
    }

}
