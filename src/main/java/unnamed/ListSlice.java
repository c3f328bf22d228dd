/*
 * Presents a window of length elements starting offset positions into another SliceableList. Every
 * index is shifted by offset, no elements are copied, and the source's backing array is shared.
 */
package unnamed;

public final class ListSlice extends SliceableList {
   public final transient int length;
   public final transient int offset;
   public final SliceableList source;

   public ListSlice(SliceableList source, int offset, int length) {
      super(1);
      this.source = source;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int endIndex() {
      // For example, a source starting at 2 with offset 3 and length 4 gives startOffset 5 and
      // endIndex 9.
      return this.source.startOffset() + this.offset + this.length;
   }

   @Override
   public final Object get(int index) {
      IndexChecks.checkElementIndex(index, this.length);
      // The index is checked against this slice's length and then shifted; with offset 3, get(1)
      // reads source index 4.
      return this.source.get(index + this.offset);
   }

   @Override
   public final int startOffset() {
      return this.source.startOffset() + this.offset;
   }

   @Override
   public final Object[] backingArray() {
      return this.source.backingArray();
   }

   @Override
   public final SliceableList subList(int fromIndex, int toIndex) {
      IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
      int offset = this.offset;
      // Slicing a slice asks the source directly with shifted bounds, so subList(0, 2) at offset 3
      // becomes source.subList(3, 5).
      return this.source.subList(fromIndex + offset, toIndex + offset);
   }

   @Override
   public final int size() {
      return this.length;
   }
}
