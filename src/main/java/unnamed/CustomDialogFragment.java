/*
 * Dialog fragment that shows the dialog supplied through its public dialog field and forwards
 * cancellation to an optional listener. Without a supplied dialog, onCreateDialog returns an empty
 * AlertDialog that is built once and reused on later calls.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CustomDialogFragment extends DialogFragment {
  public Dialog dialog;
  public DialogInterface.OnCancelListener cancelListener;
  public AlertDialog alertDialog;

  public CustomDialogFragment() {}

  @Override
  public final void onCancel(DialogInterface dialog) {
    // Read into a local once. Cancellation is ignored when no listener is set.
    DialogInterface.OnCancelListener cancelListener = this.cancelListener;
    if (cancelListener != null) {
      cancelListener.onCancel(dialog);
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = this.dialog;
    if (dialog == null) {
      // Without a supplied dialog, fall back to an empty placeholder dialog.
      this.setShowsDialog(false);
      if (alertDialog == null) {
        Activity activity = getActivity();
        Assertions.checkNotNull(activity);
        alertDialog = new AlertDialog.Builder(activity)
            .create();
      }
      return alertDialog;
    }
    return dialog;
  }

  public CustomDialogFragment(int i) {}
}
