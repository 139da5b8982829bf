// Stand-in for sdk.chat.core.utils.StringChecker (the chat SDK, not served here).
package sdk.chat.core.utils;

public class StringChecker {
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
