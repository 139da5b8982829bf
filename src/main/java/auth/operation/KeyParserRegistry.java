package auth.operation;

import java.security.GeneralSecurityException;
import java.util.HashMap;

import primitives.Primitive;

public final class KeyParserRegistry
{
    /** Key parsers by {@link KeyTypeId}. */
    public final HashMap keyParsers;

    public final HashMap keyManagers;

    public final HashMap keyFormatters;

    public final HashMap keyFormatParsers;

    /**
     * Copies the maps of the given builder.
     */
    @SuppressWarnings("unchecked")
    public KeyParserRegistry(final RegistryBuilder builder)
    {
        this.keyManagers = new HashMap(builder.keyManagers);
        this.keyParsers = new HashMap(builder.keyParsers);
        this.keyFormatters = new HashMap(builder.keyFormatters);
        this.keyFormatParsers = new HashMap(builder.keyFormatParsers);
    }

    /**
     * Parses the specified {@link KeyTemplate}
     * @param subtemplate KeyTemplate
     *
     * @throws GeneralSecurityException
     *            if parser cannot be found for the given specification
     */
    public final Primitive parseKey(final KeyTemplate subtemplate) throws GeneralSecurityException
    {
        final KeyTypeId keyTypeId = new KeyTypeId(subtemplate.typeIdentifier, KeyTemplate.class);
        if (!keyParsers.containsKey(keyTypeId))
        {
            throw new GeneralSecurityException("No Key Parser for requested key type " + keyTypeId.toString() + " available");
        }
        final KeyParser keyParser = (KeyParser)keyParsers.get(keyTypeId);
        return keyParser.parseKey(subtemplate);
    }
}
