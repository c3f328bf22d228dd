/*
 * One activity serves two roles. get returns its current rounded rotation. onComplete clears
 * suspended and, only if the activity is resumed, requests the camera and shows the recognizer,
 * repeating what onResume skipped while suspended.
 */
package unnamed;

import com.beltatra.qsy_teleprompter.MainActivity;

/** Kind 0 supplies the display rotation; kind 1 resumes the camera once the review dialog closes. */
public final class ActivityAction implements RotationSupplier, CompletionCallback {
    public final MainActivity activity;

    public ActivityAction(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final Object get() {
        return activity.currentRotation;
    }

    @Override
    public final void onComplete() {
        MainActivity activity = this.activity;
        activity.suspended = false;
        // When not resumed, the next onResume does this work, since suspended is now false.
        if (activity.resumed) {
            BeautyCameraRecorder session = activity.cameraSession;
            if (session != null) {
                session.requestCamera();
            }
            activity.speechRecognizer.setVisible(true);
        }
    }
}
