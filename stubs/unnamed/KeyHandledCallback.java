package unnamed;

/** Flutter stand-in: told whether the framework handled a key event. */
public interface KeyHandledCallback {
    void onHandled(boolean handled);
}
