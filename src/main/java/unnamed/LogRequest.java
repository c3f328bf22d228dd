package unnamed;

import java.util.ArrayList;

public final class LogRequest extends AbstractLogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final RequestClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;

    public final ArrayList logEvents;

    public LogRequest(long timeMs, long uptimeMs, RequestClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        super();
        RequestTier tier = RequestTier.DEFAULT;
        this.requestTimeMs = timeMs;
        this.requestUptimeMs = uptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof AbstractLogRequest) {
                LogRequest logRequest = (LogRequest)((AbstractLogRequest)obj);
                if ((this.requestTimeMs != logRequest.requestTimeMs) || (this.requestUptimeMs != logRequest.requestUptimeMs) || !this.clientInfo.equals(logRequest.clientInfo)) return false;
                Integer otherSource = logRequest.logSource;
                Integer source = this.logSource;
                if (!(source == null ? otherSource == null : source.equals(otherSource))) return false;
                String otherSourceName = logRequest.logSourceName;
                String sourceName = this.logSourceName;
                return (sourceName == null ? otherSourceName == null : sourceName.equals(otherSourceName)) && this.logEvents.equals(logRequest.logEvents) && RequestTier.DEFAULT.equals(RequestTier.DEFAULT);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        int hash = ((((int) (timeMs ^ timeMs >>> 32) ^ 1000003) * 1000003 ^ (int) (uptimeMs >>> 32 ^ uptimeMs)) * 1000003 ^ this.clientInfo.hashCode()) * 1000003;
        Integer source = this.logSource;
        hash = (hash ^ (source == null ? 0 : source.hashCode())) * 1000003;
        String sourceName = this.logSourceName;
        hash = (hash ^ (sourceName != null ? sourceName.hashCode() : 0)) * 1000003;
        return (this.logEvents.hashCode() ^ hash) * 1000003 ^ RequestTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + "" + RequestTier.DEFAULT + "}";
    }
}
