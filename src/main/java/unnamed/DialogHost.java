package unnamed;

import android.app.DialogFragment;

/** A dialog fragment; its onCancel does nothing unless overridden. */
public class DialogHost extends DialogFragment {
}
