/*
 * Frame type whose one method returns the frame that called it.
 */
package unnamed;

public interface StackFrame {
    StackFrame getCallerFrame();
}
