/*
 * Dialog host whose cancel callback is overridden to do nothing.
 */
package unnamed;

import android.content.DialogInterface;

public class CancelableDialog extends DialogHost {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
