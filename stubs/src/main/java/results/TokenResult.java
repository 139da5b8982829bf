// Stand-in for the chat push handler's token result: the token.
package results;

public class TokenResult {
    public final Object value;

    public TokenResult(Object value) {
        this.value = value;
    }
}
