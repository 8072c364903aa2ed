/*
 * Holds one drama record that fastjson fills through the @JSONField names. Most names match their
 * fields; the exceptions are desc, which fills description, and csjDPDrama, which fills
 * csjDpDrama. copy builds a new instance with the same values except current, which it resets to
 * 1. toString joins the fields with fixed label pieces.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaInfo {
    @JSONField(name = "id")
    public long id;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "coverImage")
    public String coverImage;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "total")
    public int total;
    /**
     * The initialiser makes 1 the value whenever the JSON has no current key, and copy restores
     * the same value.
     */
    @JSONField(name = "current")
    public int current = 1;

    @JSONField(name = "type")
    public String type;

    @JSONField(name = "desc")
    public String description;

    @JSONField(name = "scriptName")
    public String scriptName;

    @JSONField(name = "scriptAuthor")
    public String scriptAuthor;

    /**
     * Kept as an untyped Object; copy passes along the same reference instead of cloning it.
     */
    @JSONField(name = "csjDPDrama")
    public Object csjDpDrama;

    public static final int STATE_DISABLED = 0;
    public static final int STATE_ENABLED = 1;

    /**
     * Shallow copy: strings and csjDpDrama are shared with the source, and current is set to 1
     * instead of copied. A null argument throws NullPointerException on the first field read.
     */
    public static DramaInfo copy(DramaInfo dramaInfo) {
        DramaInfo copy = new DramaInfo();
        copy.id = dramaInfo.id;
        copy.title = dramaInfo.title;
        copy.coverImage = dramaInfo.coverImage;
        copy.status = dramaInfo.status;
        copy.total = dramaInfo.total;
        copy.current = 1;
        copy.type = dramaInfo.type;
        copy.description = dramaInfo.description;
        copy.scriptName = dramaInfo.scriptName;
        copy.scriptAuthor = dramaInfo.scriptAuthor;
        copy.csjDpDrama = dramaInfo.csjDpDrama;
        return copy;
    }

    @Override
    public String toString() {
        // csjDpDrama is left out of the text; the quote after each string field and the closing
        // brace are appended here.
        return ByteStrings.decode(new byte[]{}, new byte[]{}) + id +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + title + '\'' +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + coverImage + '\'' +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + status +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + total +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + current +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + type + '\'' +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + description + '\'' +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + scriptName + '\'' +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + scriptAuthor + '\'' +
                '}';
    }
}
