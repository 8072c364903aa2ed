package unnamed;

/** The sign-in request that UserService.loginWithUser takes. */
public class ServiceProfile {
}
