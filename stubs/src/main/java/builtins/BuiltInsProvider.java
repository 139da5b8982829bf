// Stand-in for kotlin-reflect's KotlinBuiltIns (not served here).
package builtins;

public class BuiltInsProvider {
}
