package result;

/**
 * Result of an API call.
 */
public interface ApiResult {
}
