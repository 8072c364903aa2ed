package unnamed;

/** The update check's worker: fetches the text of the update info that a request asks for. */
public abstract class AdProvider {

    public abstract String execute(RequestBuilder2 request) throws Exception;

    public abstract boolean isCacheable();
}
