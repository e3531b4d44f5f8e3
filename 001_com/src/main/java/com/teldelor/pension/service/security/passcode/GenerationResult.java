/*
 * Possible outcomes of a passcode generation request, as returned to callers.
 */
package com.teldelor.pension.service.security.passcode;

public enum GenerationResult
{
    SUCCESS, EMAIL_WAIT, COOLING, PREVIOUSLY_LOCKED,UNLOCKED;
}
