package unnamed;

/** Told of a failed status. */
public interface DeviceStatusListener {
    void onStatus(ErrorResult result);
}
