/*
 * Four string constants, each computed once by ByteStrings.decode when the interface is
 * initialized.
 */
package unnamed;

public interface ConfigKeys {

	String KEY_FIRST = ByteStrings.decode(new byte[] {}, new byte[] {});

	String KEY_SECOND = ByteStrings.decode(new byte[] {}, new byte[] {});

	String KEY_THIRD = ByteStrings.decode(new byte[] {}, new byte[] {});

	String KEY_FOURTH = ByteStrings.decode(new byte[] {}, new byte[] {});

}
