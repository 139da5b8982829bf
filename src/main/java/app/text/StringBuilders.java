package app.text;

/** The compiled helper that starts a StringBuilder with a text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
