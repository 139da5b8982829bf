// Stand-in for kotlin-reflect's ClassDescriptor (not served here): a class by name.
package descriptors;

public class Classifier {
    public final String name;

    public Classifier(String name) {
        this.name = name;
    }
}
