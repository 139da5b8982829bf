// Stand-in for kotlin-reflect's TypeConstructor (not served here).
package types;

import java.util.Collection;
import java.util.List;

import builtins.BuiltInsProvider;
import descriptors.Classifier;
import descriptors.TypeParameter;

public interface TypeConstructorApi {
    BuiltInsProvider getDeclarationDescriptor();

    Classifier getMemberScope();

    List<TypeParameter> getParameters();

    Collection<TypeModel> getSupertypes();

    /**
     * TypeConstructor lacks this; KotlinType declares isMarkedNullable.
     */
    boolean isMarkedNullable();
}
