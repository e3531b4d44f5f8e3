/*
 * Creates stored security interaction requests for a user profile, each with a fresh token, Open
 * status and matching created/updated timestamps. Most generators first mark the user's open
 * requests of the same type Expired. The password generators expire both NewPasswordActivation and
 * PasswordReset, while generatePasswordOrPasscodeExhausted skips expiry entirely. Both expiry and
 * insertion go through BDSecurityInteractionRequestDao, and the id returned by the insert is set
 * on the object handed back. Every generator passes the target profile id again as the acting
 * profile id, so the user appears as both creator and last updater.
 */
package com.teldelor.pension.service.security.bd.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.dao.BDSecurityInteractionRequestDao;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequest;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.service.security.exception.SecurityServiceException;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

public class BDSecurityInteractionRequestGenerator {
    private static BDSecurityInteractionRequestGenerator instance = new BDSecurityInteractionRequestGenerator();

    public static BDSecurityInteractionRequestGenerator getInstance() {
        return instance;
    }

    private BDSecurityInteractionRequestGenerator() {
        super();
    }

    /**
     * Expires open requests of both password types, so a pending reset stops being open once a new
     * activation is issued. No role, party or validation code is set.
     */
    public BDSecurityInteractionRequestEx generateNewPwdActivation(long userProfileId) throws SecurityServiceException,
            SystemException {
        this.expireCurrentOpenRequests(userProfileId, null,
        		BDSecurityInteractionRequest.Type.NewPasswordActivation, userProfileId);
        this.expireCurrentOpenRequests(userProfileId, null,
        		BDSecurityInteractionRequest.Type.PasswordReset, userProfileId);

        return this.newRequest(userProfileId,
        		null, null, null, BDSecurityInteractionRequest.Type.NewPasswordActivation, userProfileId);
    }
    
    /**
     * With no party filter, every open UserActivation request of this user is expired whatever its
     * party. The new request carries the BasicFinancialRep role.
     */
    public BDSecurityInteractionRequestEx generateBasicBrokerActivation(long userProfileId) throws SecurityServiceException,
            SystemException {
        this.expireCurrentOpenRequests(userProfileId, null,
                BDSecurityInteractionRequest.Type.UserActivation, userProfileId);

        return this.newRequest(userProfileId,
                BDUserRoleType.BasicFinancialRep, null, null, BDSecurityInteractionRequest.Type.UserActivation, userProfileId);
    }
    
    /**
     * Expiry is narrowed to primaryPartyId through the party-aware DAO query, and the same party
     * id, boxed to Long, is stored on the new request with the FinancialRep role.
     */
    public BDSecurityInteractionRequestEx generateBrokerActivation(long userProfileId,
            long primaryPartyId) throws SecurityServiceException,
            SystemException {
        this.expireCurrentOpenRequests(userProfileId, primaryPartyId,
                BDSecurityInteractionRequest.Type.UserActivation, userProfileId);

        return this.newRequest(userProfileId,
                BDUserRoleType.FinancialRep, primaryPartyId, null, BDSecurityInteractionRequest.Type.UserActivation, userProfileId);
    }
    
    /**
     * Same party-narrowed expiry as generateBrokerActivation, but for UserPartyActivation
     * requests. An open UserActivation for the same party is left alone.
     */
    public BDSecurityInteractionRequestEx generateBrokerPartyActivation(long userProfileId,
            long primaryPartyId) throws SecurityServiceException,
            SystemException {
        this.expireCurrentOpenRequests(userProfileId, primaryPartyId,
        		BDSecurityInteractionRequest.Type.UserPartyActivation, userProfileId);

        return this.newRequest(userProfileId,
                BDUserRoleType.FinancialRep, primaryPartyId, null, 
                BDSecurityInteractionRequest.Type.UserPartyActivation, userProfileId);
    }

    /**
     * The firm rep code is stored in the request's validation code field.
     */
    public BDSecurityInteractionRequestEx generateFirmRepRegNotification(long userProfileId,
    		String firmRepCode) throws SecurityServiceException,
            SystemException {
        this.expireCurrentOpenRequests(userProfileId, null,
                BDSecurityInteractionRequest.Type.UserActivation, userProfileId);

        return this.newRequest(userProfileId,
                BDUserRoleType.FirmRep, null, firmRepCode, BDSecurityInteractionRequest.Type.UserActivation, userProfileId);
    }
    
    /**
     * Uses newRiaRequest, so the RIA request gets no validation code and no party.
     */
    public BDSecurityInteractionRequestEx generateRiaUserRegNotification(long userProfileId) throws SecurityServiceException,
            SystemException {
        this.expireCurrentOpenRequests(userProfileId, null,
                BDSecurityInteractionRequest.Type.UserActivation, userProfileId);
        
        return this.newRiaRequest(userProfileId,
                             BDUserRoleType.RIAUser, null,
                             BDSecurityInteractionRequest.Type.UserActivation, 
                             userProfileId);
    }

    /**
     * No party or code; only the FinancialRepAssistant role distinguishes it from the other
     * UserActivation requests.
     */
    public BDSecurityInteractionRequestEx generateBrokerAssistantRegNotification(long userProfileId)
            throws SecurityServiceException, SystemException {
        this.expireCurrentOpenRequests(userProfileId, null,
                BDSecurityInteractionRequest.Type.UserActivation, userProfileId);

        return this.newRequest(userProfileId,
                BDUserRoleType.FinancialRepAssistant, null, null, 
                BDSecurityInteractionRequest.Type.UserActivation, userProfileId);
    }

    /**
     * Expires both password request types, like generateNewPwdActivation. The secret code is
     * stored as the validation code of the new PasswordReset request.
     */
    public BDSecurityInteractionRequestEx generateResetPasswordNotification(long userProfileId, String secretCode)
            throws SecurityServiceException, SystemException {
    	expireCurrentOpenRequests(userProfileId, null, 
    			BDSecurityInteractionRequest.Type.NewPasswordActivation, userProfileId);
    	expireCurrentOpenRequests(userProfileId, null, 
    			BDSecurityInteractionRequest.Type.PasswordReset, userProfileId);
    	
        return this.newRequest(userProfileId,
                null, null, secretCode, BDSecurityInteractionRequest.Type.PasswordReset, userProfileId);
    }

    /**
     * A null partyId selects the query across all of the user's parties; otherwise the party is
     * unboxed for the party-specific query. A null result counts as nothing to expire. Each open
     * request is updated one call at a time to Expired, with requestedUserProfileId as the
     * updater.
     */
    private void expireCurrentOpenRequests(long userProfileId, Long partyId,
            BDSecurityInteractionRequest.Type type,
            long requestedUserProfileId) throws SystemException {
        List<BDSecurityInteractionRequest> oldRequests = null;
        if (partyId == null) {
            oldRequests = BDSecurityInteractionRequestDao.getInstance().getOpenRequests(
                    userProfileId, type);
        } else {
            oldRequests = BDSecurityInteractionRequestDao.getInstance().getOpenRequests(
                    userProfileId, partyId.longValue(), type);
        }

        if (oldRequests != null) {
            for (BDSecurityInteractionRequest r : oldRequests) {
                BDSecurityInteractionRequestDao.getInstance().updateRequestStatus(
                        r.getId(), BDSecurityInteractionRequest.Status.Expired, requestedUserProfileId);
            }
        }
    }

    /**
     * Fills every field, takes a fresh token from the token generator and inserts the row. The
     * DAO-generated id is then set on the same object, so callers get the persisted id without
     * reloading.
     */
    private BDSecurityInteractionRequestEx newRequest(long userProfileId,
            BDUserRoleType roleType, Long partyId, String secretCode, 
            BDSecurityInteractionRequest.Type type, long requestedUserProfileId)
        throws SystemException {

        BDSecurityInteractionRequestEx newRequest = new BDSecurityInteractionRequestEx();

        newRequest.setUserRoleType(roleType);
        newRequest.setUserProfileId(userProfileId);
        newRequest.setCreatedUserProfileId(requestedUserProfileId);
        newRequest.setLastUpdatedUserProfileId(requestedUserProfileId);
        newRequest.setStatus(BDSecurityInteractionRequest.Status.Open);
        newRequest.setType(type);
        newRequest.setPartyId(partyId);

        newRequest.setToken(BDSecurityInteractionRequestTokenGenerator
                .getInstance().generate());
        // The current time to the millisecond. lastUpdateTs then reuses this very Timestamp
        // object, so the two start out equal.
        newRequest.setCreatedTs(new Timestamp(new Date().getTime()));
        newRequest.setLastUpdateTs(newRequest.getCreatedTs());
        newRequest.setValidationCode(secretCode);
        
        long id = BDSecurityInteractionRequestDao.getInstance().createRequest(
                newRequest);
        newRequest.setId(id);
        return newRequest;
    }
    
    /**
     * Builds the same request as newRequest except that no validation code is ever set. Its only
     * caller passes a null partyId.
     */
    private BDSecurityInteractionRequestEx newRiaRequest(long userProfileId,
        						            BDUserRoleType roleType,
        						            Long partyId,  						           
        						            BDSecurityInteractionRequest.Type type,
        						            long requestedUserProfileId)
        throws SystemException 
   {

        BDSecurityInteractionRequestEx riaRequest 
        	= new BDSecurityInteractionRequestEx(); 

        riaRequest.setUserRoleType(roleType);
        riaRequest.setUserProfileId(userProfileId);
        riaRequest.setCreatedUserProfileId(requestedUserProfileId);
        riaRequest.setLastUpdatedUserProfileId(requestedUserProfileId);
        riaRequest.setStatus(BDSecurityInteractionRequest.Status.Open);
        riaRequest.setType(type);
        riaRequest.setPartyId(partyId);

        riaRequest.setToken(BDSecurityInteractionRequestTokenGenerator
                .getInstance().generate());
        riaRequest.setCreatedTs(new Timestamp(new Date().getTime()));
        riaRequest.setLastUpdateTs(riaRequest.getCreatedTs());
        
        long id = BDSecurityInteractionRequestDao.getInstance().createRequest(
        		riaRequest);
        riaRequest.setId(id);
        
        return riaRequest;
    }
    
    /**
     * Nothing is expired first, so each lockout adds another Open PasswordOrPassCodeLocked request
     * beside any earlier ones.
     */
    public BDSecurityInteractionRequestEx generatePasswordOrPasscodeExhausted(long userProfileId) throws SecurityServiceException,
    SystemException {
        return this.newRequest(userProfileId,
                 		null, null, null, BDSecurityInteractionRequest.Type.PasswordOrPassCodeLocked, userProfileId);
    }
   
}
