/*
 * Holds one tube's author, cover, counters and detail object as public fields that fastjson maps
 * to and from the JSON keys named in each JSONField annotation. copy makes a field-by-field
 * duplicate, and toString joins the fields into one text.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class TubeInfo {

    @JSONField(name = "authorId")
    public String authorId;

    @JSONField(name = "authorName")
    public String authorName;

    @JSONField(name = "coverUrl")
    public String coverUrl;

    @JSONField(name = "tubeId")
    public long tubeId;

    @JSONField(name = "tubeName")
    public String tubeName;

    @JSONField(name = "totalEpisodeCount")
    public int totalEpisodeCount;

    @JSONField(name = "playCount")
    public long playCount;

    /**
     * Serialized under the key isFinished, though the field is named finished.
     */
    @JSONField(name = "isFinished")
    public boolean finished;

    @JSONField(name = "freeEpisodeCount")
    public int freeEpisodeCount;

    @JSONField(name = "unlockEpisodeCount")
    public int unlockEpisodeCount;

    /**
     * Declared as Object, so its shape is not fixed by this class.
     */
    @JSONField(name = "kSTubeDetailParam")
    public Object tubeDetailParam;

    /**
     * Copies strings by reference and primitives by value; tubeDetailParam is not set and stays
     * null in the result. A null original throws NullPointerException.
     */
    public static TubeInfo copy(TubeInfo original) {
        TubeInfo result = new TubeInfo();
        result.authorId = original.authorId;
        result.authorName = original.authorName;
        result.tubeId = original.tubeId;
        result.tubeName = original.tubeName;
        result.totalEpisodeCount = original.totalEpisodeCount;
        result.playCount = original.playCount;
        result.coverUrl = original.coverUrl;
        result.finished = original.finished;
        result.freeEpisodeCount = original.freeEpisodeCount;
        result.unlockEpisodeCount = original.unlockEpisodeCount;
        return result;
    }

    @Override
    public String toString() {
        // Each string field is followed by an apostrophe, and the text ends with a closing brace;
        // null fields print as null.
        return ByteStrings.decode(new byte[]{}, new byte[]{}) + this.authorId + '\''
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.authorName + '\''
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.tubeId
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.tubeName + '\''
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.totalEpisodeCount
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.playCount
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.coverUrl + '\''
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.finished
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.freeEpisodeCount
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.unlockEpisodeCount
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.tubeDetailParam + '}';
    }
}
