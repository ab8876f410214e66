package security;

import java.util.UUID;

/**
 * Stores a user's data access token (DAT) in app preferences. The preference key of a user is
 * {@link #getUserKey}; the stored value is "tokenId-DAT" (the records server's client sends what follows
 * the first '-'), where a new token id, with no '-' in it, is drawn each time
 * a token is built, so that DataAccessTokenService can tell a token replaced in the meantime
 * from the one a caller read.
 */
public class TokenEncoder {

    static final String KEY_PREFIX = "DAT_";
    static final char SEPARATOR = '-';

    public String getUserKey(int uid) {
        return KEY_PREFIX + uid;
    }

    /**
     * The stored value for dat, with a fresh token id. The previous stored value and the force
     * flag don't change the result: DataAccessTokenService decides whether it is written.
     */
    public String buildToken(String previous, String dat, boolean force) {
        return UUID.randomUUID().toString().replace("-", "") + SEPARATOR + (dat == null ? "" : dat);
    }

    /** The token id of a stored value, "" when there is none. */
    public String getTokenId(String encodedToken) {
        if (encodedToken == null) return "";
        int at = encodedToken.indexOf(SEPARATOR);
        return at < 0 ? "" : encodedToken.substring(0, at);
    }

    /** The DAT of a stored value, "" when there is none. */
    public String decode(String encodedToken) {
        if (encodedToken == null) return "";
        int at = encodedToken.indexOf(SEPARATOR);
        return at < 0 ? "" : encodedToken.substring(at + 1);
    }

    // The names under which the callers ask for the same key, token id and DAT.

    public String encode(int uid) {
        return getUserKey(uid);
    }

    public String userKey(int uid) {
        return getUserKey(uid);
    }

    public String encodeKey(int uid) {
        return getUserKey(uid);
    }

    public String encodeId(int uid) {
        return getUserKey(uid);
    }

    public String accessTokenKey(int uid) {
        return getUserKey(uid);
    }

    public String tokenIdOf(String encodedToken) {
        return getTokenId(encodedToken);
    }

    public String encode(String encodedToken) {
        return decode(encodedToken);
    }

    public String decrypt(String encodedToken) {
        return decode(encodedToken);
    }

    public String encodeToken(String encodedToken) {
        return decode(encodedToken);
    }

    public String encodeValue(String encodedToken) {
        return decode(encodedToken);
    }
}
