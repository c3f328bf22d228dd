/*
 * An immutable pair of an exception type code and remote exception info, with value-based
 * equality, hashing and text form. equals, hashCode and toString all call remoteException, so it
 * must not be null.
 */
package unnamed;

public final class VkpStatus {
    public final int exceptionType;

    public final RemoteExceptionInfo remoteException;

    public VkpStatus(int exType, RemoteExceptionInfo remoteEx) {
        this.exceptionType = exType;
        this.remoteException = remoteEx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof VkpStatus) {
                VkpStatus vkpStatus = (VkpStatus)obj;
                // Two different objects are equal only when both the type code and the remote info
                // match.
                return ((this.exceptionType == vkpStatus.exceptionType) && this.remoteException.equals(vkpStatus.remoteException));
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than xor, so this is (exceptionType ^ 1000003) * 1000003,
        // xored with the remote info's hash.
        return 1000003 * (this.exceptionType ^ 1000003) ^ this.remoteException.hashCode();
    }

    @Override
    public final String toString() {
        String remoteEx = this.remoteException.toString();
        return "VkpStatus{exceptionType=" + this.exceptionType + ", remoteException=" + remoteEx + "}";
    }
}
