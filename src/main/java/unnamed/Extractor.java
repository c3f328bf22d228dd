package unnamed;

/** The check that Result.withLabel applies to its value. */
public interface Extractor {
}
