package unnamed;

/** Flutter stand-in: the reply to a key event sent to the framework. */
public interface KeyEventHandler {
    void onKeyEventResult(Object reply);
}
