package unnamed;

/** The remote exception part of a VkpStatus. */
public final class RemoteExceptionInfo {
}
