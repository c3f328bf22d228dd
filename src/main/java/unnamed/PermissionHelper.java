package unnamed;

/** Supplies the display rotation in degrees (the name is the build's, not its role). */
public interface PermissionHelper {
    Object get();
}
