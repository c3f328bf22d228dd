/*
 * Passes a Pipeline straight to the vision kit PipelineAdapter base class.
 */
package unnamed;

public final class VisionPipelineAdapter extends com.google.android.libraries.vision.visionkit.pipeline.alt.PipelineAdapter {
    public VisionPipelineAdapter(Pipeline pipeline) {
        super(pipeline);
    }
}
