package app.connection;

/**
 * Base of feature providers.
 */
public abstract class FeatureBase {
    /**
     * Fixed when the provider is built.
     */
    public final int num;

    public FeatureBase(int num) {
        this.num = num;
    }
}
