package app.connection;

/**
 * Links an API with its feature and index.
 */
public final class ApiRegistration {
    public final FeatureBase feature;
    public final int apiIndex;
    public final com.google.android.gms.common.api.b_2<?> api;

    public ApiRegistration(FeatureBase featureBase, int i, com.google.android.gms.common.api.b_2<?> api) {
        this.feature = featureBase; // set feature to features from FeatureBase
        this.apiIndex = i; // set apiIndex to current index
        this.api = api; // set the api
    }
}
