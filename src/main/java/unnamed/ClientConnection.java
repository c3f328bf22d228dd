package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Play services' connection to one API client; it keeps the listeners registered on it. */
public final class ClientConnection {
    public final Map listeners = new HashMap();
}
