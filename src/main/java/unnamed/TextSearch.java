/*
 * Abstract StringUtils subclass with no fields or methods of its own.
 */
package unnamed;

public abstract class TextSearch extends StringUtils {
}
