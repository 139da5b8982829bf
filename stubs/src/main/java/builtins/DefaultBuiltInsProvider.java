// Stand-in for kotlin-reflect's DefaultBuiltIns (not served here).
package builtins;

public class DefaultBuiltInsProvider extends BuiltInsProvider {
    public static final DefaultBuiltInsProvider instance = new DefaultBuiltInsProvider();
}
