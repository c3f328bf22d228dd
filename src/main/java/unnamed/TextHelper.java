/*
 * Abstract subclass of StringUtils that declares no members of its own.
 */
package unnamed;

public abstract class TextHelper extends StringUtils {
}
