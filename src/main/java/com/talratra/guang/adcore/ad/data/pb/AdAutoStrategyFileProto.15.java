package com.talratra.guang.adcore.ad.data.pb;

import unnamed.ByteStrings;

public final class AdAutoStrategyFileProto {
  public interface AutoStrategyAddressOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional string autoStrategyId = 1;
    /**
     * <code>optional string autoStrategyId = 1;</code>
     * @return Whether the autoStrategyId field is set.
     */
    boolean hasAutoStrategyId();
    /**
     * <code>optional string autoStrategyId = 1;</code>
     * @return The autoStrategyId.
     */
    java.lang.String getAutoStrategyId();
    /**
     * <code>optional string autoStrategyId = 1;</code>
     * @return The bytes for autoStrategyId.
     */
    com.google.protobuf.ByteString
        getAutoStrategyIdBytes();

    // optional int32 adPositionType = 2;
    /**
     * <code>optional int32 adPositionType = 2;</code>
     * @return Whether the adPositionType field is set.
     */
    boolean hasAdPositionType();
    /**
     * <code>optional int32 adPositionType = 2;</code>
     * @return The adPositionType.
     */
    int getAdPositionType();

    // optional string url = 3;
    /**
     * <code>optional string url = 3;</code>
     * @return Whether the url field is set.
     */
    boolean hasUrl();
    /**
     * <code>optional string url = 3;</code>
     * @return The url.
     */
    java.lang.String getUrl();
    /**
     * <code>optional string url = 3;</code>
     * @return The bytes for url.
     */
    com.google.protobuf.ByteString
        getUrlBytes();
  }

  public static final class AutoStrategyAddress extends
      com.google.protobuf.GeneratedMessageV3
      implements AutoStrategyAddressOrBuilder {

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
long start = System.currentTimeMillis();

com.google.protobuf.Descriptors.Descriptor descriptor = internalFileDescriptor();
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

com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = internalAccessorTableHolder()
          .ensureFieldAccessorsInitialized(
              com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress.class, com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress.Builder.class);
long elapsed = System.currentTimeMillis() - start;
if (elapsed > 1713164083115L) {
System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
}
return table;
    }

    private int bitField0_;
    // optional string autoStrategyId = 1;
    private volatile java.lang.Object autoStrategyId_;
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

    // optional int32 adPositionType = 2;
    private int adPositionType_;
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

    // optional string url = 3;
    private volatile java.lang.Object url_;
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

    private byte memoizedIsInitialized = -1;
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

    @java.lang.Override
    public com.google.protobuf.Message.Builder newBuilderForType() {
long start = System.currentTimeMillis();

Builder builder = newTypedBuilderForType();
long elapsed = System.currentTimeMillis() - start;
if (elapsed > 1713164083116L) {
System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
}
return builder;
    }
    public static Builder newBuilder() {
long start = System.currentTimeMillis();

Builder builder = DEFAULT_INSTANCE.toBuilderInternal();
long elapsed = System.currentTimeMillis() - start;
if (elapsed > 1713164083116L) {
System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
}
return builder;
    }
    public static Builder newBuilder(com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress prototype) {
long start = System.currentTimeMillis();

Builder builder = DEFAULT_INSTANCE.toBuilderInternal().mergeFrom(prototype);
long elapsed = System.currentTimeMillis() - start;
if (elapsed > 1713164083116L) {
System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
}
return builder;
    }
    @java.lang.Override
    public com.google.protobuf.Message.Builder toBuilder() {
long start = System.currentTimeMillis();

Builder builder = toBuilderInternal();
long elapsed = System.currentTimeMillis() - start;
if (elapsed > 1713164083116L) {
System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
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

    private static final com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress DEFAULT_INSTANCE;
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

    @java.lang.Override
    public com.google.protobuf.Message getDefaultInstanceForType() {
long start = System.currentTimeMillis();

com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress instance = getTypedDefaultInstance();
long elapsed = System.currentTimeMillis() - start;
if (elapsed > 1713164083116L) {
System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
}
return instance;
    }

  }
}
