package unnamed;

/** A service that ServiceRegistry makes and hands the application (AdConstantsBase). */
public interface AppContextProvider extends ApplicationHolder {
}
