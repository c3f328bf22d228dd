/*
 * Keeps only a name, taken either from a ConfigSource or passed in directly.
 */
package unnamed;

import java.util.ArrayList;

public final class TokenList {

    public final String name;

    public TokenList(ConfigSource source) {
        ArrayList list = new ArrayList<>();
        this.name = source.name;
        list.addAll(CollectionUtils.map(source.entries, new Transform(9)));
    }

    public TokenList(String name, ValueList values) {
        new ArrayList<>().addAll(values);
        this.name = name;
    }
}
