/*
 * Holds the shared FAILURE symbol, which prints as CONDITION_FALSE.
 */
package unnamed;

public abstract class OperationResults {
    public static final OperationResult FAILURE = new OperationResult("CONDITION_FALSE");
}
