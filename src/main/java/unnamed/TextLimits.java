package unnamed;

/** NotificationCompat's limit on notification texts: at most 5120 characters are kept. */
public final class TextLimits {
    public static CharSequence limit(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }
}
