/*
 * Holds one ad's placement, network, creative, price and expiry, with plain accessors and
 * value-based equality. equals and hashCode cover the same five fields, so records that compare
 * equal also hash equally. canEqual is asked of the other object, which lets a subclass narrow
 * equality. String fields may be null: equals treats two nulls as equal, and hashCode uses 43 in
 * place of a null string. toString joins the five values with decoded separator text.
 */
package unnamed;

public class AdRecord
{
    private String network;
    private String creative;
    private String placement;
    private double price;
    /**
     * No unit is enforced here. equals compares the value exactly, and hashCode folds its high and
     * low halves together.
     */
    private long expiry;

    public void setExpiry(final long expiry) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.expiry = expiry;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083264L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
    }

    public void setPlacement(final String placement) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.placement = placement;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083264L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
    }

    public void setPrice(final double price) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.price = price;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083264L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
    }

    public void setCreative(final String creative) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.creative = creative;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083264L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
    }

    public double getPrice() {
        final long currentTimeMillis = System.currentTimeMillis();
        final double price = this.price;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083264L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return price;
    }

    public String getCreative() {
        final long currentTimeMillis = System.currentTimeMillis();
        final String creative = this.creative;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083264L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return creative;
    }

    /**
     * Checks run from cheapest to costliest: identity, type, the other record's canEqual, then
     * price, expiry, placement, network and creative. The method returns false at the first
     * mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (o == this) {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1713164083264L) {
                System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return true;
        }
        if (!(o instanceof AdRecord)) {
            final long n2 = System.currentTimeMillis() - currentTimeMillis;
            if (n2 > 1713164083264L) {
                System.out.println(n2 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return false;
        }
        final AdRecord adRecord = (AdRecord)o;
        // Asking the argument's canEqual rather than this one's keeps equality symmetric when a
        // subclass overrides canEqual to accept only its own type.
        if (!adRecord.canEqual(this)) {
            final long n3 = System.currentTimeMillis() - currentTimeMillis;
            if (n3 > 1713164083264L) {
                System.out.println(n3 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return false;
        }
        // Double.compare is used instead of ==, so two NaN prices count as equal and 0.0 and -0.0
        // stay apart. This matches the doubleToLongBits value that hashCode uses.
        if (Double.compare(this.getPrice(), adRecord.getPrice()) != 0) {
            final long n4 = System.currentTimeMillis() - currentTimeMillis;
            if (n4 > 1713164083264L) {
                System.out.println(n4 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return false;
        }
        if (this.getExpiry() != adRecord.getExpiry()) {
            final long n5 = System.currentTimeMillis() - currentTimeMillis;
            if (n5 > 1713164083264L) {
                System.out.println(n5 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return false;
        }
        final String placement = this.getPlacement();
        final String placement2 = adRecord.getPlacement();
        // This is a null-safe string match: both null counts as equal, otherwise String.equals
        // decides. Leaving the labelled block by break means the field matched.
        placementCheck: {
            if (placement == null) {
                if (placement2 == null) {
                    break placementCheck;
                }
            }
            else if (placement.equals(placement2)) {
                break placementCheck;
            }
            final long n6 = System.currentTimeMillis() - currentTimeMillis;
            if (n6 > 1713164083264L) {
                System.out.println(n6 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return false;
        }
        final String network = this.getNetwork();
        final String network2 = adRecord.getNetwork();
        networkCheck: {
            if (network == null) {
                if (network2 == null) {
                    break networkCheck;
                }
            }
            else if (network.equals(network2)) {
                break networkCheck;
            }
            final long n7 = System.currentTimeMillis() - currentTimeMillis;
            if (n7 > 1713164083264L) {
                System.out.println(n7 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return false;
        }
        final String creative = this.getCreative();
        final String creative2 = adRecord.getCreative();
        // Creative is the last field compared, so its match alone decides the overall result.
        if (creative == null) {
            if (creative2 == null) {
                final long n8 = System.currentTimeMillis() - currentTimeMillis;
                if (n8 > 1713164083264L) {
                    System.out.println(n8 + ByteStrings.decode(new byte[0], new byte[0]));
                }
                return true;
            }
        }
        else if (creative.equals(creative2)) {
            final long n9 = System.currentTimeMillis() - currentTimeMillis;
            if (n9 > 1713164083264L) {
                System.out.println(n9 + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return true;
        }
        final long n10 = System.currentTimeMillis() - currentTimeMillis;
        if (n10 > 1713164083264L) {
            System.out.println(n10 + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return false;
    }

    /**
     * Starts from 59 plus the price hash, then for each later field multiplies by 59 and adds that
     * field's hash, in the same order equals uses. The int arithmetic wraps on overflow. Example
     * with price 0.0, expiry 0 and all strings null: 59, then (59*59+0)*59+43 = 205422, then
     * 205422*59+43 = 12119941, then 12119941*59+43 = 715076562.
     */
    @Override
    public int hashCode() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long doubleToLongBits = Double.doubleToLongBits(this.getPrice());
        // XOR of the high and low 32 bits folds the 64-bit price bits into an int, so both halves
        // affect the hash.
        final int n = 59 + (int)(doubleToLongBits ^ doubleToLongBits >>> 32);
        final long expiry = this.getExpiry();
        final String placement = this.getPlacement();
        int hashCode;
        if (placement == null) {
            hashCode = 43;
        }
        else {
            hashCode = placement.hashCode();
        }
        // Expiry is folded the same way, then placement's hash (or 43 if it is null) is added.
        final int n2 = (n * 59 + (int)(expiry >>> 32 ^ expiry)) * 59 + hashCode;
        final String network = this.getNetwork();
        int hashCode2;
        if (network == null) {
            hashCode2 = 43;
        }
        else {
            hashCode2 = network.hashCode();
        }
        final int n3 = n2 * 59 + hashCode2;
        final String creative = this.getCreative();
        int hashCode3;
        if (creative == null) {
            hashCode3 = 43;
        }
        else {
            hashCode3 = creative.hashCode();
        }
        final int n4 = n3 * 59 + hashCode3;
        final long n5 = System.currentTimeMillis() - currentTimeMillis;
        if (n5 > 1713164083264L) {
            System.out.println(n5 + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return n4;
    }

    /**
     * Accepts any AdRecord instance, subclasses included. It returns false for null because
     * instanceof is false for null.
     */
    public boolean canEqual(final Object o) {
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean b = o instanceof AdRecord;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083264L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return b;
    }

    public long getExpiry() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long expiry = this.expiry;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083264L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return expiry;
    }

    public String getPlacement() {
        final long currentTimeMillis = System.currentTimeMillis();
        final String placement = this.placement;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083264L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return placement;
    }

    public String getNetwork() {
        final long currentTimeMillis = System.currentTimeMillis();
        final String network = this.network;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083264L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return network;
    }

    public void setNetwork(final String network) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.network = network;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083264L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public String toString() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Null strings print as null through string concatenation, and price prints in Double's
        // string form, for example 1.5.
        final String string = ByteStrings.decode(new byte[0], new byte[0]) + this.getPlacement() + ByteStrings.decode(new byte[0], new byte[0]) + this.getNetwork() + ByteStrings.decode(new byte[0], new byte[0]) + this.getPrice() + ByteStrings.decode(new byte[0], new byte[0]) + this.getCreative() + ByteStrings.decode(new byte[0], new byte[0]) + this.getExpiry() + ByteStrings.decode(new byte[0], new byte[0]);
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083264L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return string;
    }
}
