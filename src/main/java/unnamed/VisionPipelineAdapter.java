package unnamed;

public final class VisionPipelineAdapter extends com.google.android.libraries.vision.visionkit.pipeline.alt.a {
    public VisionPipelineAdapter(Pipeline p) {
        super(p);
    }
}
