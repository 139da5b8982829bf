// Stand-in for kotlin-reflect's TypeParameterDescriptor (not served here).
package descriptors;

public class TypeParameter {
    public final String name;

    public TypeParameter(String name) {
        this.name = name;
    }
}
