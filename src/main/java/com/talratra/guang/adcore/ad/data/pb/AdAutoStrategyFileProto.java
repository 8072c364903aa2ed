package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import unnamed.ByteStrings;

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
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{}, new Descriptors.FileDescriptor[0]);

    private AdAutoStrategyFileProto() {
    }

    static {
        internal_static_AdAutoStrategyFileRequest_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        int i = 0;
        String[] strArr = new String[i];
        internal_static_AdAutoStrategyFileRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyFileRequest_descriptor, strArr);
        internal_static_AdAutoStrategyFileResponse_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        String[] strArr2 = new String[0];
        internal_static_AdAutoStrategyFileResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyFileResponse_descriptor, strArr2);
        internal_static_AutoStrategyAddress_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        String[] strArr3 = new String[0];
        internal_static_AutoStrategyAddress_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AutoStrategyAddress_descriptor, strArr3);
        internal_static_AdAutoStrategyConfig_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        String[] strArr4 = new String[0];
        internal_static_AdAutoStrategyConfig_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyConfig_descriptor, strArr4);
        internal_static_AdAutoStrategyGroup_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(4);
        String[] strArr5 = new String[0];
        internal_static_AdAutoStrategyGroup_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyGroup_descriptor, strArr5);
        internal_static_AdAutoStrategyItem_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(5);
        String[] strArr6 = new String[0];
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
}
