package unnamed;

/** The outcome of a model request: the parsed model, or a failure without one. */
public final class ApiResult<T> {

    public final T data;

    private ApiResult(T data) {
        this.data = data;
    }

    public static <T> ApiResult<T> of(T data) {
        return new ApiResult<>(data);
    }

    public static <T> ApiResult<T> failure() {
        return new ApiResult<>(null);
    }

    public boolean isSuccess() {
        return data != null;
    }
}
