package auth.operation;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

/** Key manager for {@link AeadSpec} primitives that wraps key data in an {@link AeadImpl}. */
public final class PrimitiveKeyManager implements KeyManager
{
    public static final Logger logger = Logger.getLogger(PrimitiveKeyManager.class.getName());

    /** Returns the primitive class. */
    @Override
    public final Class getPrimitiveClass()
    {
        return AeadSpec.class;
    }

    /** Returns the key class. */
    @Override
    public final Class getKeyClass()
    {
        return AeadSpec.class;
    }

    /** Creates an {@link AeadImpl} for the given key data. */
    @Override
    public final Object getPrimitive(KeyData keyData) throws GeneralSecurityException
    {
        return new AeadImpl(keyData);
    }
}
