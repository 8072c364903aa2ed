/*
 * Holds fifteen shared string keys as interface constants, each produced by ByteStrings.decode
 * when the interface is first initialized, so any code that reads them gets the same decoded
 * values.
 */
package unnamed;

public interface CacheKeys {
  /**
   * Interface fields are implicitly public static final, so each decode call runs once per class
   * loader, not on each read.
   */
  String lookupKey1 = ByteStrings.decode(new byte[] {}, new byte[] {});
  String lookupKey2 = ByteStrings.decode(new byte[] {}, new byte[] {});
  String lookupKey3 = ByteStrings.decode(new byte[] {}, new byte[] {});
  String lookupKey4 = ByteStrings.decode(new byte[] {}, new byte[] {});
  String lookupKey5 = ByteStrings.decode(new byte[] {}, new byte[] {});
  String lookupKey6 = ByteStrings.decode(new byte[] {}, new byte[] {});
  String lookupKey7 = ByteStrings.decode(new byte[] {}, new byte[] {});
  String lookupKey8 = ByteStrings.decode(new byte[] {}, new byte[] {});
  String lookupKey9 = ByteStrings.decode(new byte[] {}, new byte[] {});
  String lookupKey10 = ByteStrings.decode(new byte[] {}, new byte[] {});
  String lookupKey11 = ByteStrings.decode(new byte[] {}, new byte[] {});
  String lookupKey12 = ByteStrings.decode(new byte[] {}, new byte[] {});
  String lookupKey13 = ByteStrings.decode(new byte[] {}, new byte[] {});
  String lookupKey14 = ByteStrings.decode(new byte[] {}, new byte[] {});
  String lookupKey15 = ByteStrings.decode(new byte[] {}, new byte[] {});
}
