package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** A failed API call's exception, carrying its Status. */
public final class ErrorResult extends ApiException {
    public ErrorResult(Status status) {
        super(status);
    }
}
