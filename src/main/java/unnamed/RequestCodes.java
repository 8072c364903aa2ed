/*
 * Groups integer constants: one error code, 14, and mode values one through ten plus seventeen.
 */
package unnamed;

public interface RequestCodes {
    int ERROR_CODE_14 = 14;

    int MODE_4 = 4;
    int MODE_6 = 6;
    int MODE_5 = 5;

    int MODE_8 = 8;
    int MODE_9 = 9;

    int MODE_17 = 17;

    int MODE_1 = 1;
    int MODE_10 = 10;
    int MODE_2 = 2;
    int MODE_3 = 3;
    int MODE_7 = 7;
}
