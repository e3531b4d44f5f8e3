package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity.RsaSession;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationClient;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;

import org.apache.log4j.Logger;

/**
 * Calls the adaptive (risk based) authentication service for the step-up of a sign-in, one
 * constant per application: analyze the sign-in, report the outcome of the passcode challenge,
 * and mark the user verified. The user is known to the service by the profile id.
 */
enum RsaStepupUtility {
    PS(AdaptiveAuthenticationClientFactory.PS),
    BD(AdaptiveAuthenticationClientFactory.BD);

    private static final Logger logger = Logger.getLogger(RsaStepupUtility.class);

    private final AdaptiveAuthenticationClientFactory clientFactory;

    RsaStepupUtility(final AdaptiveAuthenticationClientFactory clientFactory) {
        this.clientFactory = clientFactory;
    }

    /**
     * Asks the service to analyze a sign-in.
     * 
     * @return the analysis: session, transaction, new device token and the triggered rule
     * @throws SystemException the service could not be reached or refused the request
     */
    AdaptiveAuthenticationVO analyzeRSA(final long profileId, final String deviceToken, final RequestDetails details)
            throws SystemException {
        AdaptiveAuthenticationVO vo = newValueObject(profileId, deviceToken, details);
        return getClient().analyze(vo);
    }

    /**
     * Reports the outcome of the passcode challenge of an analyzed sign-in. A failure is logged
     * and gives back the caller's device token with no user status.
     */
    AdaptiveAuthenticationVO notifyRSA(final long profileId, final RsaSession session, final String deviceToken,
            final boolean success, final int attemptCount, final RequestDetails details) {
        AdaptiveAuthenticationVO vo = newValueObject(profileId, deviceToken, details);
        vo.setSessionId(session.getSessionId());
        vo.setTransactionId(session.getTransactionId());
        vo.setAuthenticationLevelStatus(success);
        vo.setAuthenticationLevelTryCount(attemptCount);
        try {
            return getClient().notify(vo);
        } catch (SystemException e) {
            logger.error("RSA notify failed for profile " + profileId, e);
            return failed(deviceToken);
        }
    }

    /**
     * Marks the user verified after a successful passcode challenge. A failure is logged and gives
     * back the caller's device token with no user status.
     */
    AdaptiveAuthenticationVO updateRSA(final long profileId, final RsaSession session, final String deviceToken,
            final RequestDetails details) {
        AdaptiveAuthenticationVO vo = newValueObject(profileId, deviceToken, details);
        vo.setSessionId(session.getSessionId());
        vo.setTransactionId(session.getTransactionId());
        try {
            return getClient().updateUser(vo);
        } catch (SystemException e) {
            logger.error("RSA update user failed for profile " + profileId, e);
            return failed(deviceToken);
        }
    }

    private AdaptiveAuthenticationClient getClient() {
        return clientFactory.getClient();
    }

    private static AdaptiveAuthenticationVO newValueObject(final long profileId, final String deviceToken,
            final RequestDetails details) {
        AdaptiveAuthenticationVO vo = new AdaptiveAuthenticationVO();
        String user = String.valueOf(profileId);
        vo.setUserProfileId(user);
        vo.setUserName(user);
        vo.setUserLoginName(user);
        vo.setDeviceTokenCookie(deviceToken);
        vo.setIpAddress(details.getIpAddress());
        vo.setDevicePrint(details.getDevicePrint());
        vo.setHttpAccept(details.getHeaderAccept());
        vo.setHttpAcceptChars(details.getHeaderAcceptCharset());
        vo.setHttpAcceptEncoding(details.getHeaderAcceptEncoding());
        vo.setHttpAcceptLanguage(details.getHeaderAcceptLanguage());
        vo.setHttpReferrer(details.getHeaderReferer());
        vo.setUserAgent(details.getHeaderUserAgent());
        return vo;
    }

    private static AdaptiveAuthenticationVO failed(final String deviceToken) {
        AdaptiveAuthenticationVO vo = new AdaptiveAuthenticationVO();
        vo.setDeviceTokenCookie(deviceToken);
        vo.setUserStatus("");
        return vo;
    }
}
