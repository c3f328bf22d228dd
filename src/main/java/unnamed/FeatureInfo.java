package unnamed;

import com.google.android.gms.common.Feature;

/** A Play services feature: its name and version. */
public final class FeatureInfo extends Feature {
    public FeatureInfo(String name, long version) {
        super(name, version);
    }
}
