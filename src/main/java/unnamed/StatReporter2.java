/*
 * Declares a reporting contract: saving a three-part record, submitting with two flags for an int
 * result, and reporting an event with a number.
 */
package unnamed;

public interface StatReporter2 {
  String reportKey = ByteStrings.decode(new byte[] {}, new byte[] {});

  void saveRecord(String first, String second, String third);
  
  int submit(String first, String second, String third, boolean firstFlag, boolean secondFlag);
  
  void reportEvent(String first, String second, String third, int number, String fourth);
}
