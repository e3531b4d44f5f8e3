package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.entity.Challenge;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Remote wrapper for the stateless security bean. Every method runs the same sequence: take a
 * deployed-support object, call preInvoke with that method's index, delegate to the bean, record
 * any exception on the support object, then call postInvoke and hand the support object back. Each
 * method has its own index, from 142 to 158 here, and preInvoke and postInvoke within one method
 * must get the same one.
 */
public class EJSRemoteStatelessSecurityService_436ad77d
   extends EJSWrapper
   implements SecurityService {
    public Set getBGAAccessibleContracts(java.lang.String userId)
       throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Set result;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        // Starts as null so the return after the finally block compiles, because the
        // RemoteException branch below does not rethrow.
        result=null;
        try {
            // Arguments go into an array only when JACC authorization asks for them. Otherwise
            // preInvoke gets null and no array or boxing is made.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = userId;
            }
            // preInvoke runs the container's checks for method 142 and returns the bean instance
            // to call. Because it sits inside the try, the finally block still runs if it throws.
            beanRef = (SecurityServiceBean) container.preInvoke(this, 142, s, parms);
            result = beanRef.getBGAAccessibleContracts(
                userId);
        }
        catch(com.teldelor.pension.exception.SystemException ex) {
            // A declared application exception is marked as checked so the container treats it as
            // a business outcome, then rethrown unchanged to the caller.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex) {
            // Anything the remote interface does not declare is recorded as unchecked and wrapped
            // in a RemoteException, with the original kept as its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Must use the same index as the preInvoke call above.
                container.postInvoke(this, 142, s);
            }
            finally {
                // The finally is nested so the support object is handed back even when postInvoke
                // itself throws.
                container.putEJSDeployedSupport(s);
            }

        }
        // Returns whatever set the bean produced, null included.
        return result;
    }
    /**
     * Index 143. Three exception types can come through here; the two declared application
     * exceptions keep their own type for the caller.
     */
    public Set validateResetPasswordRequest(int transactionId, long contractId, Set parameters)
       throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, PasswordResetEligibilityException {
        Set result;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        result=null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                // The primitives are boxed because the argument array holds only objects.
                parms[0] = new Integer(transactionId);
                parms[1] = new Long(contractId);
                parms[2] = parameters;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 143, s, parms);
            result = beanRef.validateResetPasswordRequest(
                transactionId,
                contractId,
                parameters);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException ex) {
            // PasswordResetEligibilityException also passes through as checked, so callers see the
            // eligibility failure itself rather than a RemoteException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 143, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
        // Null when the RemoteException branch was taken, because result is never reassigned on
        // that path.
        return result;
    }
    /**
     * Index 144. The method is void, so there is no result to carry past the finally block.
     */
    public void addUserParty(long appId, long userId, UserPartyStatus userStatus, long partyId)
       throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The four slots follow the declared parameter order, with the three longs boxed.
                parms = new Object[4];
                parms[0] = new Long(appId);
                parms[1] = new Long(userId);
                parms[2] = userStatus;
                parms[3] = new Long(partyId);
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 144, s, parms);
            beanRef.addUserParty(
                appId,
                userId,
                userStatus,
                partyId);
        }
        catch(com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 144, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }
    /**
     * Index 145. Only EZKSecurityException passes through as checked; every other failure from the
     * bean reaches the caller as a RemoteException.
     */
    public void changeChallengeQuestions(CustomerServicePrincipal requester, java.lang.String userId, java.lang.String old_challenge_text, java.lang.String newPassword, Challenge challenge, java.lang.String challengeAnswer)
       throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[6];
                parms[0] = requester;
                parms[1] = userId;
                parms[2] = old_challenge_text;
                parms[3] = newPassword;
                parms[4] = challenge;
                parms[5] = challengeAnswer;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 145, s, parms);
            beanRef.changeChallengeQuestions(
                requester,
                userId,
                old_challenge_text,
                newPassword,
                challenge,
                challengeAnswer);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 145, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }
    /**
     * First of four changePassword overloads, each with its own index from 146 to 149. The index,
     * not the signature, tells the container which overload is running, so overloads must never
     * share one.
     */
    public void changePassword(CustomerServicePrincipal requester, java.lang.String userId, java.lang.String oldPassword, Challenge newChallenge, java.lang.String password1, java.lang.String password2, java.lang.String password3)
       throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // All seven arguments are copied in declared order, including the three password
                // strings.
                parms = new Object[7];
                parms[0] = requester;
                parms[1] = userId;
                parms[2] = oldPassword;
                parms[3] = newChallenge;
                parms[4] = password1;
                parms[5] = password2;
                parms[6] = password3;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 146, s, parms);
            beanRef.changePassword(
                requester,
                userId,
                oldPassword,
                newChallenge,
                password1,
                password2,
                password3);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 146, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }
    /**
     * Index 147. This overload takes a requester and two challenge answers.
     */
    public void changePassword(CustomerServicePrincipal requester, java.lang.String userId, java.lang.String old_challenge_password, java.lang.String newPassword, java.lang.String challengeAnswer1, java.lang.String challengeAnswer2)
       throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[6];
                parms[0] = requester;
                parms[1] = userId;
                parms[2] = old_challenge_password;
                parms[3] = newPassword;
                parms[4] = challengeAnswer1;
                parms[5] = challengeAnswer2;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 147, s, parms);
            beanRef.changePassword(
                requester,
                userId,
                old_challenge_password,
                newPassword,
                challengeAnswer1,
                challengeAnswer2);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 147, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }
    /**
     * Index 148. Both SystemException and SecurityServiceException pass through as checked.
     */
    public void changePassword(Principal partyEntity, UserInfo securitySystemUserInfo, java.lang.String newPassword)
       throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, SecurityServiceException {

            EJSDeployedSupport s = container.getEJSDeployedSupport(this);
            Object [] parms = null;
            SecurityServiceBean beanRef;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    parms = new Object[3];
                    parms[0] = partyEntity;
                    parms[1] = securitySystemUserInfo;
                    parms[2] = newPassword;
                }
                beanRef = (SecurityServiceBean) container.preInvoke(this, 148, s, parms);
                beanRef.changePassword(
                    partyEntity,
                    securitySystemUserInfo,
                    newPassword);
            }
            catch(java.rmi.RemoteException ex) {
                s.setUncheckedException(ex);
            }
            catch(com.teldelor.pension.exception.SystemException ex) {
                // Recorded as checked before the rethrow so the container does not treat it as a
                // system failure.
                s.setCheckedException(ex);
                throw ex;
            }
            catch(SecurityServiceException ex) {
                s.setCheckedException(ex);
                throw ex;
            }
            catch(Throwable ex) {
                s.setUncheckedException(ex);
                throw new RemoteException("bean method raised unchecked exception", ex);
            }
            finally {
                try {
                    container.postInvoke(this, 148, s);
                }
                finally {
                    container.putEJSDeployedSupport(s);
                }

            }
    }
    /**
     * Index 149. This is the only changePassword overload without a requester principal.
     */
    public void changePassword(java.lang.String userId, java.lang.String oldPassword, java.lang.String newPassword, java.lang.String answer1, java.lang.String answer2)
       throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[5];
                parms[0] = userId;
                parms[1] = oldPassword;
                parms[2] = newPassword;
                parms[3] = answer1;
                parms[4] = answer2;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 149, s, parms);
            beanRef.changePassword(
                userId,
                oldPassword,
                newPassword,
                answer1,
                answer2);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 149, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }
    /**
     * Index 150. Takes no principal, only the user info and the new password.
     */
    public void changePasswordThroughForgotPassword(UserInfo securitySystemUserInfo, java.lang.String newPassword)
       throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, SecurityServiceException {

            EJSDeployedSupport s = container.getEJSDeployedSupport(this);
            Object [] parms = null;
            SecurityServiceBean beanRef;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    parms = new Object[2];
                    parms[0] = securitySystemUserInfo;
                    parms[1] = newPassword;
                }
                // Has the same index in postInvoke below; the pairing is what lets the container
                // close out this call.
                beanRef = (SecurityServiceBean) container.preInvoke(this, 150, s, parms);
                beanRef.changePasswordThroughForgotPassword(
                    securitySystemUserInfo,
                    newPassword);
            }
            catch(java.rmi.RemoteException ex) {
                s.setUncheckedException(ex);
            }
            catch(com.teldelor.pension.exception.SystemException ex) {
                s.setCheckedException(ex);
                throw ex;
            }
            catch(SecurityServiceException ex) {
                s.setCheckedException(ex);
                throw ex;
            }
            catch(Throwable ex) {
                s.setUncheckedException(ex);
                throw new RemoteException("bean method raised unchecked exception", ex);
            }
            finally {
                try {
                    container.postInvoke(this, 150, s);
                }
                finally {
                    container.putEJSDeployedSupport(s);
                }

            }
    }
    /**
     * Index 151. The challenges list is placed in the array and passed to the bean as given.
     */
    public void changeSomeChallengeQuestions(CustomerServicePrincipal requester, java.lang.String userId, java.lang.String password1, java.lang.String password2, List challenges)
       throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[5];
                parms[0] = requester;
                parms[1] = userId;
                parms[2] = password1;
                parms[3] = password2;
                parms[4] = challenges;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 151, s, parms);
            beanRef.changeSomeChallengeQuestions(
                requester,
                userId,
                password1,
                password2,
                challenges);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 151, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }
    /**
     * Index 152. The parameter order is newPassword then oldPassword, and the argument array keeps
     * that same order.
     */
    public void changeUserName(CustomerServicePrincipal requester, java.lang.String userId, java.lang.String newPassword, java.lang.String oldPassword, java.lang.String newUserName)
       throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The slot order must track the method signature, not the order in which the
                // passwords are used.
                parms = new Object[5];
                parms[0] = requester;
                parms[1] = userId;
                parms[2] = newPassword;
                parms[3] = oldPassword;
                parms[4] = newUserName;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 152, s, parms);
            beanRef.changeUserName(
                requester,
                userId,
                newPassword,
                oldPassword,
                newUserName);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 152, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }
    /**
     * Index 153. The bean signals its result only through EZKSecurityException, since the method
     * returns nothing.
     */
    public void checkLdapUserAlreadyLockedStatus(java.lang.String userId)
       throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = userId;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 153, s, parms);
            beanRef.checkLdapUserAlreadyLockedStatus(
                userId);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 153, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }
    /**
     * Index 154. The map is passed through as given; SystemException and SecurityServiceException
     * reach the caller unwrapped.
     */
    public void convertToCSDB(java.util.Map ldapToCSDBEntityMap)
       throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException, SecurityServiceException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = ldapToCSDBEntityMap;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 154, s, parms);
            beanRef.convertToCSDB(
                ldapToCSDBEntityMap);
        }
        catch(com.teldelor.pension.exception.SystemException ex) {
            // The catch for SystemException comes before the one for RemoteException here, while
            // other methods list them the other way round. Neither order changes which exceptions
            // pass through as checked.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(SecurityServiceException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 154, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }
    /**
     * Index 155. The int contract id is boxed as an Integer only for the argument array; the bean
     * receives the primitive.
     */
    public void convertUsers(Principal principal, int contractId, java.util.Collection users)
       throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, SecurityServiceException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = principal;
                parms[1] = new Integer(contractId);
                parms[2] = users;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 155, s, parms);
            beanRef.convertUsers(
                principal,
                contractId,
                users);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(SecurityServiceException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 155, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }
    /**
     * Index 156. Only SystemException passes through as checked; any other failure is wrapped.
     */
    public void createClientAddressChangeEvent(Principal principal, int contractId, java.util.Map addressChangeMap)
       throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = principal;
                parms[1] = new Integer(contractId);
                parms[2] = addressChangeMap;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 156, s, parms);
            beanRef.createClientAddressChangeEvent(
                principal,
                contractId,
                addressChangeMap);
        }
        catch(com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 156, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }
    /**
     * Index 157. The boolean flag is boxed as a Boolean at position 2, and the int contract id as
     * an Integer at position 4.
     */
    public void createHistoryForSigningAuthorityChange(Principal partyEntity, UserRole signingAuthority, boolean addSigningAuthority, UserInfo securitySystemUserInfo, int contractId)
       throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[5];
                parms[0] = partyEntity;
                parms[1] = signingAuthority;
                parms[2] = new Boolean(addSigningAuthority);
                parms[3] = securitySystemUserInfo;
                parms[4] = new Integer(contractId);
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 157, s, parms);
            beanRef.createHistoryForSigningAuthorityChange(
                partyEntity,
                signingAuthority,
                addSigningAuthority,
                securitySystemUserInfo,
                contractId);
        }
        catch(com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 157, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }
    /**
     * Index 158. The party id to remove is a String and is passed unchanged to both the argument
     * array and the bean.
     */
    public void deleteUser(Principal partyEntity, UserInfo securitySystemUserInfo, java.lang.String partyIdToBeRemoved)
       throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, SecurityServiceException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = partyEntity;
                parms[1] = securitySystemUserInfo;
                parms[2] = partyIdToBeRemoved;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 158, s, parms);
            beanRef.deleteUser(
                partyEntity,
                securitySystemUserInfo,
                partyIdToBeRemoved);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(SecurityServiceException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Closes method 158 with the same index its preInvoke used, before the support
                // object is handed back.
                container.postInvoke(this, 158, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }
}
