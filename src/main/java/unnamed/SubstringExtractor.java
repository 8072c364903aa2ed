/*
 * Returns the text that starts six characters after a decoded start marker. It ends at an end
 * marker when one lies past that point, and otherwise runs to the end of the string; the result is
 * null without a start marker.
 */
package unnamed;

public class SubstringExtractor {
	public static String extractBetween(String source) {
		// 字符串
		String result = null;
		// 查找第一个子串的开始位置
		int startIndex = source.indexOf(ByteStrings.decode(new byte[]{}, new byte[]{}));
		// 如果找到了第一个子串
		if (startIndex!= -1) {
			// 查找结束标记的位置
			int endIndex = source.indexOf(ByteStrings.decode(new byte[]{}, new byte[]{}));
			// 如果找到了结束标记
			if (endIndex != -1) {
				// 如果第一个子串的开始位置小于结束标记的位置
				if ((startIndex + 6) < endIndex) {
					// 提取子串
					result = source.substring(startIndex + 6, endIndex);
				} else {
					// 查找最后一个结束标记
					endIndex = source.lastIndexOf(ByteStrings.decode(new byte[]{}, new byte[]{}));
					// 如果第一个子串的开始位置小于最后一个子串的结束位置
					if ((endIndex!= -1) && (startIndex + 6) < endIndex) {
						// 提取子串
						result = source.substring(startIndex + 6, endIndex);
					}else{
						// No end marker lies past the skipped six characters, so the rest of the
						// string is taken; this throws if fewer than six characters follow
						// startIndex.
						result = source.substring(startIndex + 6);
					}
				}
			} else {
				result = source.substring(startIndex + 6);
			}
		}
		// Null means the start marker was not found.
		return result;
	}
}
