package unnamed;

/** emoji2's InitCallback: told when loading ends. */
public interface InitCallback {
    void onInitialized();

    void onFailed(Throwable error);
}
