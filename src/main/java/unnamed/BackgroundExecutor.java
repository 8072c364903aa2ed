package unnamed;

/** MainThreadHandler under the name that some callers use. */
public class BackgroundExecutor extends MainThreadHandler {
}
