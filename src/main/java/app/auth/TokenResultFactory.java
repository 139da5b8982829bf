/*
 * Wraps a raw token and its parsed claims in a TokenResult.
 */
package app.auth;

import account.TokenResult;
import auth.operation.ClaimsParseException;
import logging.Logger;

import java.util.HashMap;
import java.util.Map;

public final class TokenResultFactory {


    public static TokenResult parseTokenResult(String str) {
        Map<String, Object> map;

        try {
            // A claims parse failure is logged and replaced by an empty map, so a TokenResult
            // carrying the raw string is always returned.
            map = ClaimsUtil.parseTokenClaims(str);
        } catch (ClaimsParseException e) {
            logger.error("Error parsing token claims", e);
            map = new HashMap<>();
        }
        return new TokenResult(str, map);
    }

    public static final Logger logger = new Logger("GetTokenResultFactory");
}
