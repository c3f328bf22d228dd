package unnamed;

public interface IntFilter {
    boolean accept(int index);
}
