package unnamed;

/** androidx's LifecycleObserver: marks a lifecycle callback. */
public interface CallbackBase {
}
