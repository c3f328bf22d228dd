// Stand-in for ML Kit's com.google.android.libraries.vision.visionkit.pipeline.alt.a, as VisionPipelineAdapter calls it.
package com.google.android.libraries.vision.visionkit.pipeline.alt;

import unnamed.Pipeline;

/** The pipeline's adapter base: it keeps the pipeline it drives. */
public class a {
    public final Pipeline pipeline;

    public a(Pipeline pipeline) {
        this.pipeline = pipeline;
    }
}
