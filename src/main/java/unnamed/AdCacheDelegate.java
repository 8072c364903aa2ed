/*
 * Adapts the UpdateService interface onto the SmsCodeManager singleton. Each override forwards its
 * arguments to one manager call and passes that call's result back unchanged, so the interface
 * names do not describe the behaviour: getUpdateUrl, for example, yields the stored token. Each
 * method wraps its call in the same wall-clock timing and prints the elapsed milliseconds with a
 * decoded suffix only when they exceed a fixed threshold. The delegate holds no state of its own.
 */
package unnamed;

public class AdCacheDelegate extends ApplicationDelegate implements UpdateService {

    @Override
    public boolean isUpdating() {
        long start = System.currentTimeMillis();
        boolean result;
        // The "updating" flag here means only that the manager currently holds a stored token.
        result = SmsCodeManager.getInstance().hasStoredToken();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if(elapsed > 1713164083328L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public long getInterval() {
        long start = System.currentTimeMillis();
        long result;
        // The cooldown is passed through in the manager's seconds, not converted to milliseconds.
        result = SmsCodeManager.getInstance().getCooldownSeconds();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if(elapsed > 1713164083328L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void checkUpdate(String phone, UpdateService.UpdateCallback callback) {
        long start = System.currentTimeMillis();
        // The outcome can reach the caller only through the callback handed on, since this method
        // returns nothing.
        SmsCodeManager.getInstance().sendSmsCode(phone, callback);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1713164083328L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void checkUpdateWithKey(String phone, String code, UpdateService.UpdateCallback callback) {
        long start = System.currentTimeMillis();
        SmsCodeManager.getInstance().loginWithCode(phone, code, callback);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1713164083328L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUpdateUrl() {
        long start = System.currentTimeMillis();
        String result = SmsCodeManager.getInstance().getStoredToken();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1713164083328L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
