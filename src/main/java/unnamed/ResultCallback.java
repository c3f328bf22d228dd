/*
 * Declares one callback taking an event argument and an event receiver.
 */
package unnamed;

public interface ResultCallback extends CallbackBase {
    void onResult(EventArg eventArg, EventReceiver eventReceiver);
}
