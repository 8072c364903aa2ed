package unnamed;

public interface ReportKeys {
    String primaryKey = ByteStrings.decode(new byte[]{}, new byte[]{});

    String secondaryKey = ByteStrings.decode(new byte[]{}, new byte[]{});
}
