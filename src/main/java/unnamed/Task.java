package unnamed;

/**
 * 任务接口
 */
public interface Task {

    void run();

    /** Called when the user revoked the privacy consent and the app is about to log out (PrivacyPolicyManager). */
    default void onFinished() {
    }
}
