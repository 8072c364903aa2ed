package unnamed;

public interface ExtraKeys extends ApplicationHolder, AdHandle {
    String suffixKey = ByteStrings.decode(new byte[]{}, new byte[]{});
}
