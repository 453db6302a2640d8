package app.connection;

/**
 * Base of API wrappers.
 */
public abstract class ApiWrapperBase {
}
