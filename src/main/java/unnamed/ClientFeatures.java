/*
 * Declares the client telemetry feature descriptor and an array holding every declared feature.
 */
package unnamed;

public abstract class ClientFeatures {

    public static final FeatureInfo CLIENT_TELEMETRY = new FeatureInfo("CLIENT_TELEMETRY", 1L);
    public static  final FeatureInfo[] ALL_FEATURES = new FeatureInfo[] {
            CLIENT_TELEMETRY
    };
}
