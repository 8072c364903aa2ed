/*
 * Mutable holder for one string whose equality, hash and text form depend only on that string.
 * equals follows the canEqual pattern: both objects must be TextHolder2 instances and each must
 * accept the other, so a subclass that narrows canEqual is refused from both sides. Because text
 * can change, changing it while the holder is stored as a hash key changes its hash.
 */
package unnamed;

import static unnamed.ByteStrings.decode;

public class TextHolder2 {

    private String text;
    public String getText() {
        long startime = System.currentTimeMillis();
        String result = text;
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - startime;
        if (processingTime > 1713164083465l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
        return result;
    }
    public boolean equals(Object o) {
        long startime = System.currentTimeMillis();
        // The same instance is equal at once, before any field is read.
        if (o == this) {
            long endTime = System.currentTimeMillis();
            long processingTime = endTime - startime;
            if (processingTime > 1713164083465l) {
                System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
            }
            return true;
        }
        if (!(o instanceof TextHolder2)) {
            long endTime = System.currentTimeMillis();
            long processingTime = endTime - startime;
            if (processingTime > 1713164083465l) {
                System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
            }
            return false;
        }
        final TextHolder2 other = (TextHolder2) o;
        // The argument's canEqual is asked, not this one's, which keeps the check symmetric when a
        // subclass overrides canEqual.
        if (!other.canEqual(this)) {
            long endTime = System.currentTimeMillis();
            long processingTime = endTime - startime;
            if (processingTime > 1713164083465l) {
                System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
            }
            return false;
        }
        final Object this$text = getText();
        final Object other$text = other.getText();
        // Two null texts are equal; a null text compared with a non-null one is unequal.
        if (this$text == null ? other$text != null : !this$text.equals(other$text)) {
            long endTime = System.currentTimeMillis();
            long processingTime = endTime - startime;
            if (processingTime > 1713164083465l) {
                System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
            }
            return false;
        }
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - startime;
        if (processingTime > 1713164083465l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
        return true;
    }
    public int hashCode() {
        long startime = System.currentTimeMillis();
        final int PRIME = 59;
        int result = 1;
        final Object $text = getText();
        // A null text gives 1 * 59 + 43 = 102; otherwise the result is 59 plus the string's hash,
        // wrapping on overflow. Equal texts therefore always hash equally.
        result = result * PRIME + ($text == null ? 43 : $text.hashCode());
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - startime;
        if (processingTime > 1713164083465l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
        return result;
    }
    public boolean canEqual(Object other) {
        long startime = System.currentTimeMillis();
        boolean result = other instanceof TextHolder2;
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - startime;
        if (processingTime > 1713164083465l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
        return result;
    }
    public void setText(String text) {
        long startime = System.currentTimeMillis();
        this.text = text;
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - startime;
        if (processingTime > 1713164083465l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
    }
    public String toString() {
        long startime = System.currentTimeMillis();
        // The text sits between two decoded strings, and a null text appears as "null" through
        // string concatenation.
        String result = decode(new byte[] {  }, new byte[] {  }) + this.getText() + decode(new byte[] {  }, new byte[] {  });
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - startime;
        if (processingTime > 1713164083465l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
        return result;
    }
}
