/*
 * Named integer constants, each equal to the number in its name.
 */
package unnamed;

public interface CrashReportCodes {

    int CODE_10 = 10;
    int CODE_10029 = 10029;
    int CODE_10030 = 10030;
    int CODE_5 = 5;
    int CODE_6 = 6;
    int CODE_7 = 7;
}
