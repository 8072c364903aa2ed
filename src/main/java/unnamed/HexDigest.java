/*
 * Hashes a string's bytes with a MessageDigest and renders the digest as hex in upper or lower
 * case. digestUpper forwards to digestHex, which hands the digest bytes to toHex.
 */
package unnamed;

import java.security.MessageDigest;

public class HexDigest {

    public static String digestUpper(String data) {
        return digestHex(data, true);
    }

    public static String toHex(byte[] bytes, boolean upper) {
        StringBuffer md5str = new StringBuffer();
        // 把数组每一字节换成16进制连成字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            // Java bytes are signed, so adding 256 turns, for example, -1 into 255 before
            // formatting.
            if (digital < 0) {
                digital += 256;
            }
            // Values below 16 get a leading zero so that every byte yields two characters, for
            // example 10 becomes "0a".
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return upper ? md5str.toString().toUpperCase() : md5str.toString().toLowerCase();
    }

    public static String digestHex(String data, boolean upper) {
        //创建一个提供信息摘要算法的对象
        MessageDigest md = null;
        String s = "";
        try {
            md = MessageDigest.getInstance("");
            //计算后获得字节数组
            byte[] bytes = md.digest(data.getBytes());
            // 把数组每一字节换成16进制连成字符串
            s = toHex(bytes, upper);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If any step throws, the empty string is returned because s keeps its initial value.
        return s;
    }

}
