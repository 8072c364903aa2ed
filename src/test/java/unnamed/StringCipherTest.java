package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The values that requests carry encrypted come back as they were; empty stays empty. */
public class StringCipherTest {

    @Test
    public void encryptedValueDecryptsToItself() throws Exception {
        String sealed = StringCipher.encrypt("channel-7");
        assertNotEquals("channel-7", sealed);
        assertEquals("channel-7", StringCipher.decrypt(sealed));
        assertEquals("", StringCipher.encrypt(""));
        assertEquals("", StringCipher.decrypt(null));
    }
}
