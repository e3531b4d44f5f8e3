package com.teldelor.pension.service.security.passcode;

import java.io.Serializable;

/**
 * Defines the result of a passcode flow. This class is immutable.
 *
 * @see PasscodeSecurity
 */
public class PasscodeVerificationResult<Token> implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final VerificationResult result;
    private final int remainingAttempts;
    private final Token token;

    /* ---------------------------------------------- Initializer ---------------------------------------------- */

    static <Token> PasscodeVerificationResult<Token> createRetryInstance(final int remainingAttempts, Token token)
    {
        // Only RETRY carries a real count. verify creates it only when at least one attempt
        // remains.
        return new PasscodeVerificationResult<Token>(VerificationResult.RETRY, remainingAttempts, token);
    }

    static <Token> PasscodeVerificationResult<Token> createInstance(final VerificationResult result)
    {
        // Integer.MIN_VALUE is a marker that the constructor clamps to 0, so results other than
        // RETRY report 0 remaining attempts.
        return new PasscodeVerificationResult<Token>(result, Integer.MIN_VALUE, null);
    }

    static <Token> PasscodeVerificationResult<Token> createInstance(final VerificationResult result, Token token)
    {
        return new PasscodeVerificationResult<Token>(result, Integer.MIN_VALUE, token);
    }

    /**
     * Sole constructor.
     *
     * @param result
     * @param remainingAttempts
     *            the number of retry attempts available; negative values are stored as 0, so results other than
     *            {@link VerificationResult#RETRY} report 0.
     */
    private PasscodeVerificationResult(final VerificationResult result, final int remainingAttempts, Token token)
    {
        this.result = result;
        // Examples: Integer.MIN_VALUE becomes 0, -1 becomes 0, and 2 stays 2.
        this.remainingAttempts = Math.max(0, remainingAttempts);
        this.token = token;
    }

    public VerificationResult getResult()
    {
        return result;
    }

    public int getRemainingAttempts()
    {
        return remainingAttempts;
    }

    /**
     * Null for locked, expired and exhausted results. MATCH and RETRY carry whatever the decision
     * system returned, which may itself be null.
     */
    public Token getToken()
    {
        return token;
    }
}
