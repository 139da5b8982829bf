/*
 * Models an error type as a type constructor whose display text is built once in the constructor
 * and returned by toString. It reports no parameters or supertypes, is never nullable, and takes
 * its descriptor and member scope from shared singletons.
 */
package app.core;

import builtins.BuiltInsProvider;
import builtins.DefaultBuiltInsProvider;
import collections.EmptyItems;
import descriptors.Classifier;
import descriptors.TypeParameter;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import types.TypeConstructorApi;
import types.TypeModel;
import util.Checks;

public final class ErrorType implements TypeConstructorApi {
    
    public final ErrorKind kind;
    
    public final String presentableName;
    
    public final String[] formatArgs;
    
    /**
     * Formats kind.debugText with a copy of the arguments, then wraps the result; a debugText of
     * "Scope for %s" with "Foo" gives "[Error type: Scope for Foo]". The caller's own array is
     * kept as formatArgs, and too few arguments for the placeholders make String.format throw.
     */
    public ErrorType(final ErrorKind kind, final String... formatParams) {
        super();
        Checks.checkParameterNotNull(formatParams, "formatParams");
        this.kind = kind;
        this.formatArgs = formatParams;
        final String format = String.format(this.kind.debugText, Arrays.copyOf(formatParams, formatParams.length));
        Checks.checkExpressionNotNull(format, "format(this, *args)");
        final String format2 = String.format("[Error type: %s]", new Object[] { format });
        Checks.checkExpressionNotNull(format2, "format(this, *args)");
        this.presentableName = format2;
    }
    
    @Override
    public final BuiltInsProvider getDeclarationDescriptor() {
        DefaultBuiltInsProvider instance = DefaultBuiltInsProvider.instance;
        return DefaultBuiltInsProvider.instance;
    }
    
    @Override
    public final Classifier getMemberScope() {
        ErrorRegistry.INSTANCE.getClass();
        return ErrorRegistry.errorClass;
    }
    
    @Override
    public final List<TypeParameter> getParameters() {
        return EmptyItems.INSTANCE;
    }
    
    @Override
    public final Collection<TypeModel> getSupertypes() {
        return EmptyItems.INSTANCE;
    }
    
    @Override
    public final boolean isMarkedNullable() {
        return false;
    }
    
    @Override
    public final String toString() {
        return this.presentableName;
    }
}
