/*
 * Manages the lifecycle of security interaction requests, such as activations and password resets,
 * through one shared instance. setStatusOnExpiry marks an open request Expired in memory once its
 * configured lifetime has passed. validateRequest then rejects a request that is completed, failed
 * or expired, that belongs to a deleted profile, or that points at a user-party link that is
 * missing or no longer pending. validateRequest only learns of expiry through the status, so
 * running setStatusOnExpiry first lets an overdue open request fail as expired.
 * updateActivationRequest and updateRegistrationRequest store the failure count of each validation
 * attempt and raise stronger exceptions as the count nears and reaches its limit, and
 * completeRequest closes every open request of a type for a user.
 */
package com.teldelor.pension.service.security.bd.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.BDSecurityConfigurations;
import com.teldelor.pension.service.security.bd.BDUserProfileStatus;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.bd.dao.BDSecurityInteractionRequestDao;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import com.teldelor.pension.service.security.bd.dao.UserPartyProfile;
import com.teldelor.pension.service.security.bd.exception.BDFailedAlmostNTimesRegistrationException;
import com.teldelor.pension.service.security.bd.exception.BDFailedNTimesRegistrationException;
import com.teldelor.pension.service.security.bd.exception.BDRegistrationValidationException;
import com.teldelor.pension.service.security.bd.exception.BDSecurityRequestCompleteException;
import com.teldelor.pension.service.security.bd.exception.BDSecurityRequestExpiredException;
import com.teldelor.pension.service.security.bd.exception.BDSecurityRequestFailedException;
import com.teldelor.pension.service.security.bd.exception.BDSecurityRequestUserDeletedException;
import com.teldelor.pension.service.security.bd.exception.BDUserPartyNotExistException;
import com.teldelor.pension.service.security.bd.exception.BDUserPartyNotPendingException;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequest;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.service.security.exception.FailedAlmostNTimesException;
import com.teldelor.pension.service.security.exception.FailedNTimesException;
import com.teldelor.pension.service.security.exception.IncorrectPasswordException;
import com.teldelor.pension.util.DateComparator;
import com.teldelor.util.ldap.LDAPUser;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;

public class BDSecurityInteractionRequestHandler {
    private static final String CLASS_NAME = BDSecurityInteractionRequestHandler.class.getName();
    
    /**
     * Eagerly created singleton. The handler keeps no per-request state, so one instance serves
     * all callers.
     */
    private static BDSecurityInteractionRequestHandler instance = new BDSecurityInteractionRequestHandler();
    
    /**
     * Year, month and day are passed as the fields for the expiry comparison, which leaves time of
     * day out of it.
     */
    private static final int[] DateField = new int[] { Calendar.YEAR, 
    Calendar.MONTH, 
    Calendar.DATE };
            
    public static BDSecurityInteractionRequestHandler getInstance() {
        return instance;
    }
    
    private BDSecurityInteractionRequestHandler() {
        
    }
    
    /**
     * Only the status of the object passed in changes; nothing is written to the database here. A
     * null request, or one whose status is not Open, is left untouched.
     */
    public void setStatusOnExpiry(BDSecurityInteractionRequestEx request) {
        if (request != null && request.getStatus().compareTo(BDSecurityInteractionRequest.Status.Open)== 0) {
            // Stays 0 for any request type or role type that no branch handles. Such a request
            // counts as expired as soon as the calendar day after its creation arrives.
            int expiredDays = 0;
            switch (request.getType()) {
            case UserActivation:
                // Firm reps, assistants and RIA users share the registration lifetime, while basic
                // and full financial reps use the user activation lifetime.
                switch (request.getUserRoleType()) {
                case FirmRep:
                case FinancialRepAssistant:
                    expiredDays = BDSecurityConfigurations.getInstance().getActivationRegistrationExpiredDays();
                    break;
                case BasicFinancialRep:
                case FinancialRep:
                    expiredDays = BDSecurityConfigurations.getInstance().getActivationUserExpiredDays();
                    break;
                case RIAUser :
                	expiredDays =  BDSecurityConfigurations.getInstance().getActivationRegistrationExpiredDays();
                	break;
                default :
                	 break;
                }
                break;
            case UserPartyActivation:
                expiredDays = BDSecurityConfigurations.getInstance().getActivationUserPartyExpiredDays();
                break;
            case NewPasswordActivation:
                expiredDays = BDSecurityConfigurations.getInstance().getActivationNewPwdExpiredDays();
                break;
            case PasswordReset:
                expiredDays = BDSecurityConfigurations.getInstance().getActivationResetPwdExpiredDays();
                break;
            }
           // Example: a request created on a Monday with 3 expiry days gets Thursday as its expiry
           // day. It turns Expired only once the current day is later than Thursday, so it stays
           // open all through Thursday.
           Date expiredDate =  DateUtils.add(request.getCreatedTs(),Calendar.DAY_OF_MONTH, expiredDays);
           if (DateComparator.compare(expiredDate, new Date(), DateField) < 0) {
               request.setStatus(BDSecurityInteractionRequest.Status.Expired);
           }
        }
    }
    
    /**
     * The checks run in a fixed order, so the first problem found decides the exception: null,
     * then request status, then a deleted profile, then the user-party link. The method returns
     * normally when every check passes.
     */
    public void validateRequest(BDSecurityInteractionRequestEx request) 
    throws BDSecurityRequestCompleteException, 
    BDSecurityRequestFailedException, BDUserPartyNotExistException,
    BDSecurityRequestExpiredException, 
    BDUserPartyNotPendingException, BDSecurityRequestUserDeletedException,SystemException  {
        
        if (request == null) {
            throw new SystemException("The request is null");
        }
        
        // Open, and any other status not listed, falls through to the remaining checks.
        switch (request.getStatus()) {
        case Completed :
            throw new BDSecurityRequestCompleteException(
                    CLASS_NAME,
                    "validateRequestStatus",
                    "Request in Failed status: requestId = "
                    + request.getId());
            
        case Failed :
            throw new BDSecurityRequestFailedException(
                    CLASS_NAME,
                    "validateRequestStatus",
                    "Request in Failed status: requestId = "
                    + request.getId());
            
        case Expired :
            throw new BDSecurityRequestExpiredException(
                    CLASS_NAME,
                    "validateRequestStatus",
                    "Request in Failed status: requestId = "
                    + request.getId());
            
        default :
            break;
        
        }
        
        // A missing profile status is treated as not deleted.
        if (request.getProfileStatus() != null &&
                request.getProfileStatus().compareTo(BDUserProfileStatus.Deleted) == 0) {
            throw new BDSecurityRequestUserDeletedException(
                    CLASS_NAME,
                    "validateRequestStatus",
                    "Request in Failed status: requestId = "
                    + request.getId());
        }
        
        boolean found = false;
        Long partyId = request.getPartyId();
        // A request with no party id, or with 0, skips the user-party check entirely.
        if ( partyId != null && partyId.longValue() != 0) {
            List<UserPartyProfile> ups = BDUserPartyDao.getInstance().getAllUserPartyForUser(request.getUserProfileId());
            // Every user-party of the profile is scanned. Each entry that matches the request's
            // party must be Pending, and at least one must match, or BDUserPartyNotExistException
            // follows.
            for (UserPartyProfile up : ups) {
                if (up.getPartyId() == request.getPartyId().longValue()) {
                    if (up.getStatus().compareTo(UserPartyStatus.Pending) != 0) {
                        throw new BDUserPartyNotPendingException(CLASS_NAME,"validateRequestStatus",
                                "UserParty is not pending any more ="+request.getId());
                    }
                    found = true;
                }
            }
            if (!found) {
                throw new BDUserPartyNotExistException(CLASS_NAME,"validateRequestStatus","UserParty not exist ="+request.getId());
            }
        }
    }
    
    /**
     * The new failure count is stored before any decision, so the attempt is recorded even when an
     * exception is then thrown. A valid attempt resets the count to 0 and returns quietly.
     */
    public void updateActivationRequest(BDSecurityInteractionRequest request, boolean valid, LDAPUser user) 
    throws FailedAlmostNTimesException, FailedNTimesException,IncorrectPasswordException, SystemException {
        int failedCount = 0;
        
        if (!valid) {    
            failedCount = (request.getValidationFailedCount() + 1);
        } 
        BDSecurityInteractionRequestDao.getInstance().updateRequestFailedCount(request.getId(),failedCount,request.getUserProfileId());
        
        String action = request.getType().toString();
        
        // Example with a maximum of 3 bad attempts: the first failure gives count 1 and
        // IncorrectPasswordException. The second gives 2 and FailedAlmostNTimesException. The
        // third gives 3, sets the request to Failed and throws FailedNTimesException.
        if (!valid) {
            if (failedCount >= BDSecurityConfigurations.getInstance().getActivationMaxBadAttempts()) {
                BDSecurityInteractionRequestDao.getInstance().updateRequestStatus(request.getId(), 
                        BDSecurityInteractionRequest.Status.Failed,
                        request.getUserProfileId());
                // The status change above is written before this exception, so the request stays
                // Failed however the caller handles it.
                throw new FailedNTimesException(CLASS_NAME,"updateActivationRequest", 
                        "Failed too many times of "+action+" "+ " validation, userProfileId=" + request.getUserProfileId());
            } else if (failedCount == (BDSecurityConfigurations.getInstance().getActivationMaxBadAttempts() - 1)){
                throw new FailedAlmostNTimesException(CLASS_NAME,"updateActivationRequest", 
                        "Failed almost too many times of "+action+" "+ " validation, userProfileId=" + request.getUserProfileId());
            } else {
                throw new IncorrectPasswordException(CLASS_NAME,"updateActivationRequest", 
                        "Incorrect password for " + action + " , userProfileId=" + request.getUserProfileId());
            }
        } 
        
    }
    
    /**
     * Uses the same counting scheme as updateActivationRequest, but with the registration attempt
     * limit and the registration exceptions. action and validationKey only go into exception
     * messages.
     */
    public void updateRegistrationRequest(BDSecurityInteractionRequest request, 
            boolean valid, 
            String action,
            String validationKey) 
    throws BDFailedNTimesRegistrationException, BDFailedAlmostNTimesRegistrationException,
    BDRegistrationValidationException, SystemException {
        
        int failedCount;
        
        if (!valid) {    
            failedCount = (request.getValidationFailedCount() + 1);
        } else {
            failedCount = 0;
        }
        
        BDSecurityInteractionRequestDao.getInstance().updateRequestFailedCount(request.getId(),failedCount,request.getUserProfileId());
        
        if (!valid) {
            // Example with 2 allowable attempts: the first failure gives count 1, which equals the
            // limit minus 1, so the almost-locked exception is thrown. The second failure reaches
            // the limit and marks the request Failed.
            if (failedCount >= BDSecurityConfigurations.getInstance().getAllowableRegistrationAttempts()) {
                BDSecurityInteractionRequestDao.getInstance().updateRequestStatus(request.getId(), 
                        BDSecurityInteractionRequest.Status.Failed,
                        request.getUserProfileId());
                throw new BDFailedNTimesRegistrationException(CLASS_NAME,
                        "updateRegistrationRequest", 
                        " " + action + " max attempt – Lock profile, userProfileId ="
                        + request.getUserProfileId()
                        + "; requestId = " + request.getId()
                        + "; validationKey = " + validationKey);
            } else if (failedCount == (BDSecurityConfigurations.getInstance().getAllowableRegistrationAttempts() - 1)){
                throw new BDFailedAlmostNTimesRegistrationException(CLASS_NAME,
                        "updateRegistrationRequest", 
                        "Failed " + failedCount + " times of " + action + 
                        ", userProfileId =" + request.getUserProfileId()
                        + "; requestId = " + request.getId()
                        + "; validationKey = " + validationKey);
            } else {
                throw new BDRegistrationValidationException(CLASS_NAME, 
                        "updateRegistrationRequest", 
                        " " + action + " – Failed identification, userProfileId =" 
                        + request.getUserProfileId()
                        + "; requestId = " + request.getId()
                        + "; validationKey = " + validationKey);
            }
        } 
    }
    
    /**
     * Closes every open request of the given type for userProfileId; an empty result changes
     * nothing. requestedUserProfileId goes in as the last argument of each status update, where
     * the other callers pass the request owner's profile id.
     */
    public void completeRequest(long userProfileId,BDSecurityInteractionRequest.Type type,long requestedUserProfileId)throws SystemException{
        List<BDSecurityInteractionRequest> requests = BDSecurityInteractionRequestDao.getInstance().getOpenRequests(
                userProfileId, 
                type);
        for (BDSecurityInteractionRequest r : requests) {
            BDSecurityInteractionRequestDao.getInstance().updateRequestStatus(
                    r.getId(), 
                    BDSecurityInteractionRequest.Status.Completed, requestedUserProfileId);
        }
    }
    
    
}
