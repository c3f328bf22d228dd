// Stand-in for ML Kit's vision pipeline (com.google.android.libraries.vision.visionkit.pipeline), as VisionPipelineAdapter calls it.
package unnamed;

/** A vision pipeline. */
public interface Pipeline {
}
