/*
 * Contract for finding an AdChannel by its outer id, or that id's position.
 */
package unnamed;

public interface LookupSource {
    AdChannel lookup(String outerId);

    int indexOf(String outerId);

}
