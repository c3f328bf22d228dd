/*
 * Empty root interface; ProtoLists extends it and adds the EMPTY list.
 */
package unnamed;

public interface ProtoList {
}
