package unnamed;

/** Makes a disk-cache file name from an image URI. */
public interface StringGenerator {
    String generate(String imageUri);
}
