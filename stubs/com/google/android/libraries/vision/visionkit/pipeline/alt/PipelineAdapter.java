// Stand-in for ML Kit's vision pipeline adapter base (com.google.android.libraries.vision.visionkit.pipeline.alt), as VisionPipelineAdapter calls it.
package com.google.android.libraries.vision.visionkit.pipeline.alt;

import unnamed.Pipeline;

/** The pipeline's adapter base: it keeps the pipeline it drives. */
public class PipelineAdapter {
    public final Pipeline pipeline;

    public PipelineAdapter(Pipeline pipeline) {
        this.pipeline = pipeline;
    }
}
