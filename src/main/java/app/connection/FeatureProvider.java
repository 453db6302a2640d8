/*
 * FeatureBase that, for a given ApiEntry, lists the features it offers and reports whether it
 * supports it.
 */
package app.connection;

import common.ApiFeature;

public abstract class FeatureProvider extends FeatureBase {
    public abstract ApiFeature[] getAvailableFeatures(ApiEntry<?> entry);
    public abstract boolean supportsFeature(ApiEntry<?> entry);

    public FeatureProvider(int num) {
        super(num);
    }

}
