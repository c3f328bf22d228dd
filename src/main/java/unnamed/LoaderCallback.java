package unnamed;

/** emoji2's metadata loader callback. */
public abstract class LoaderCallback {
    public abstract void onError(Throwable t);

    public abstract void onSuccess(LoadedFont font);
}
