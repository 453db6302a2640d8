package common;

/**
 * A feature an API may offer.
 */
public final class ApiFeature {
}
