package unnamed;

/** The price that a load controller was given for its position (AdLoadController.markStatePriced). */
public class PriceInfo {
    private final Double price;

    public PriceInfo(Double price) {
        this.price = price;
    }

    public Double getPrice() {
        return price;
    }
}
