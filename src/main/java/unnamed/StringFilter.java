package unnamed;

public interface StringFilter {

    /**
     * @param data data
     * @return whether the data is accepted
     */
    boolean accept(String data);
}
