/*
 * Two identical pairs of int flags: 1 means enabled and 0 disabled.
 */
package unnamed;

public class StatusCodes2 {
    public interface ErrorCodes {
        int ENABLED = 1;
        int DISABLED = 0;
    }

    public interface SuccessCodes {
        int ENABLED = 1;
        int DISABLED = 0;
    }
}
