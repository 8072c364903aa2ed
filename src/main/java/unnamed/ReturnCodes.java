/*
 * Integer constants split into a top-level set and three nested groups, RetryCodes, EventCodes and
 * StatusCodes. Each constant's name repeats its value, and the 51 values, ranging from 0 to 57,
 * are all distinct.
 */
package unnamed;

public interface ReturnCodes {
    int code0 = 0;

    int code55 = 55;

    int code51 = 51;

    /**
     * Interface fields are implicitly public static final, so these are compile-time constants
     * that can serve as switch labels.
     */
    interface RetryCodes {
        int code53 = 53;

        int code52 = 52;

        int code54 = 54;
    }

    /**
     * The largest group, with thirty-one values listed in no numeric order; none of them overlaps
     * a value in another group.
     */
    interface EventCodes {
        int code22 = 22;

        int code14 = 14;

        int code13 = 13;

        int code36 = 36;

        int code35 = 35;

        int code43 = 43;

        int code15 = 15;

        int code48 = 48;

        int code2 = 2;

        int code4 = 4;

        int code34 = 34;

        int code38 = 38;

        int code23 = 23;

        int code46 = 46;

        int code49 = 49;

        int code41 = 41;

        int code1 = 1;

        int code47 = 47;

        int code42 = 42;

        int code44 = 44;

        int code11 = 11;

        int code37 = 37;

        int code3 = 3;

        int code57 = 57;

        int code56 = 56;

        int code10 = 10;

        int code39 = 39;

        int code24 = 24;

        int code40 = 40;

        int code21 = 21;

        int code45 = 45;
    }

    /**
     * Fourteen values, none shared with the event, retry or top-level codes.
     */
    interface StatusCodes {
        int code17 = 17;

        int code18 = 18;

        int code19 = 19;

        int code6 = 6;

        int code50 = 50;

        int code26 = 26;

        int code25 = 25;

        int code5 = 5;

        int code16 = 16;

        int code7 = 7;

        int code8 = 8;

        int code9 = 9;

        int code33 = 33;

        int code20 = 20;
    }
}
