package unnamed;

public final class OperationResult {
    public final String name;

    public OperationResult(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
