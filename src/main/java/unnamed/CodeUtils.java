package unnamed;

import android.text.TextUtils;

/**
 * The device's user group, taken from the last character of its OAID: the character itself is the
 * device's code, its digit value (base 36) the device's slot.
 */
public class CodeUtils {

    /** The slot of a code character, -1 for a character that is no digit or letter. */
    public static int charToSlot(char c) {
        return Character.digit(Character.toLowerCase(c), 36);
    }

    /** The sum of the slots of the id's last three characters. */
    public static int computeSuffixValue(String id) {
        int sum = 0;
        for (int i = Math.max(0, id.length() - 3); i < id.length(); i++) {
            sum += Math.max(0, charToSlot(id.charAt(i)));
        }
        return sum;
    }

    /** This device's slot, -1 while it has no OAID. */
    public static int currentSlot() {
        String code = selfCode();
        return code.isEmpty() ? -1 : charToSlot(code.charAt(0));
    }

    /** Whether a user group, given as the codes it takes in, takes in this device. */
    public static boolean containsSelfCode(String group) {
        String code = selfCode();
        return !code.isEmpty() && group != null && group.toLowerCase().contains(code);
    }

    private static String selfCode() {
        String oaid = DeviceInfoHelper.getOaidWithFallback(AppFacade.getAppContext());
        return TextUtils.isEmpty(oaid) ? "" : oaid.substring(oaid.length() - 1).toLowerCase();
    }
}
