package unnamed;

import java.util.concurrent.Executor;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final ValueHolder session;
    public final AudioHandler recorder;
    public final CompletionTaskSource logger;
    
    public FallbackExecutor(final Executor delegate, final ValueHolder session, final AudioHandler recorder, final CompletionTaskSource logger) {
        this.delegate = delegate;
        this.session = session;
        this.recorder = recorder;
        this.logger = logger;
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        final Executor delegate = this.delegate;
        try {
            delegate.execute(runnable);
        }
        catch (RuntimeException ex) {
            if (((Request)this.session.value).isCancelled()) {
                this.recorder.cancel();
            }
            else {
                this.logger.future.setException(ex);
            }
            throw ex;
        }
    }
}
