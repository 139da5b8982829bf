// Stand-in for kotlin-reflect's KotlinType (not served here).
package types;

public class TypeModel {
}
