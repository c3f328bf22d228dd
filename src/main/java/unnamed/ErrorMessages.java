package unnamed;

public abstract class ErrorMessages {
    /** The message for a position index outside 0..size. */
    public static String formatIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
