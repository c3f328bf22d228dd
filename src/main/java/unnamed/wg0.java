package unnamed;

public interface wg0 {
}
