package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener implements StatusListener {
    public final ArrayList listeners;

    public CompositeListener(Context context, LogEncoderConfig config) {
        this.listeners = new ArrayList();
        LogEncoder logEncoder = new LogEncoder(context, config);
        this.listeners.add(logEncoder);
    }

    @Override
    public final void onStatus(StatusListenerRegistry statusListenerRegistry) {
        ArrayList list = this.listeners;
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object obj = list.get(i);
            ((StatusListener) obj).onStatus(statusListenerRegistry);
            i++;
        }
    }
}
