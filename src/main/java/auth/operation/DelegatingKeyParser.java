package auth.operation;

import java.security.GeneralSecurityException;

import primitives.Primitive;

/**
 * {@code KeyParser} that hands parsing over to a {@code ParserSource}.
 */
public final class DelegatingKeyParser extends KeyParser
{
    public final ParserSource delegate;

    public DelegatingKeyParser(final ParserSource delegate, final ParserConfig parserConfig)
    {
        super(parserConfig);
        this.delegate = delegate;
    }

    /**
     * Parses the specified {@link KeyTemplate} with the delegate.
     * @param subtemplate key to parse
     * @return the parsed {@link Primitive}
     * @throws GeneralSecurityException if the delegate fails
     */
    @Override
    public final Primitive parseKey(final KeyTemplate subtemplate) throws GeneralSecurityException
    {
        final Primitive primitive = delegate.parseKey(subtemplate);
        return primitive;
    }
}
