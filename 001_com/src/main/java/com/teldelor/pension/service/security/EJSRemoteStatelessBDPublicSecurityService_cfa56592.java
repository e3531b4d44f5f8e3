/*
 * Exposes the BDPublicSecurityService operations to remote callers by handing each call to a
 * BDPublicSecurityServiceBean instance obtained from the EJB container. Every method follows the
 * same sequence: take an EJSDeployedSupport from the container, copy the arguments into an Object
 * array only when the container reports that JACC authorization needs them, call preInvoke with
 * the method's fixed index to get the bean, call the bean method with the same signature, then
 * call postInvoke with that index and pass the support object back through putEJSDeployedSupport.
 * Declared application exceptions are recorded on the support object as checked and rethrown
 * unchanged. Any other Throwable is recorded as unchecked and surfaced as a
 * java.rmi.RemoteException that wraps it.
 */
package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSWrapper;

/**
 * Declares no fields of its own, so each call depends only on its arguments, the inherited
 * container reference and the support object it fetches. The integer given to preInvoke and
 * postInvoke runs from 0 to 27, one per method in declaration order. Each overload of login and of
 * validateInteractionRequest gets its own index. A method must pass the same index to both calls,
 * and no two methods may share one.
 */
public class EJSRemoteStatelessBDPublicSecurityService_cfa56592 extends EJSWrapper implements BDPublicSecurityService {
    /**
     * Initializes nothing. The container reference every method uses is not declared in this class
     * and is inherited, so it must be set before any business method is called.
     */
    public EJSRemoteStatelessBDPublicSecurityService_cfa56592() throws java.rmi.RemoteException {
    }

    /**
     * Method index 0. Returns whatever the bean's isAllowedToChangePasswordViaForgotPassword
     * returns for the session id and the two answer strings. The local result starts at false so
     * the method compiles on paths where the bean is never reached.
     */
    public boolean isAllowedToChangePasswordViaForgotPassword(long sessionId, String challengePhraseAnswer1, String actualChallengePhraseAnswer2) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object[] objArray = null;
        // Fetched before the try block, so the finally clause that hands it back always has a
        // non-null reference. If this call itself throws, nothing has been taken yet and the
        // finally never runs.
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        boolean result = false;
        try {

            // The argument array is built only when the container says JACC authorization needs
            // the EJB arguments. Otherwise objArray stays null and preInvoke receives null, which
            // skips the boxing cost on calls that do not need it.
            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[3];
                        // The primitive long is autoboxed to a Long. For example, sessionId 7
                        // stores Long.valueOf(7) in slot 0, so the array always holds objects in
                        // parameter order.
                        objArray[0] = sessionId;
                        objArray[1] = challengePhraseAnswer1;
                        objArray[2] = actualChallengePhraseAnswer2;
            }

            // preInvoke runs the container's pre-call work for method 0 and returns the bean
            // instance as an Object, which is cast to the implementation class. The index here
            // must equal the one passed to postInvoke in the finally block, or the container would
            // close a different method than it opened.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 0, injectionEjsSupport, objArray);
            // Only reached when preInvoke returned without throwing, so a failure during preInvoke
            // goes through the same catch clauses as a failure inside the bean method.
            result = beanRef.isAllowedToChangePasswordViaForgotPassword(sessionId, challengePhraseAnswer1, actualChallengePhraseAnswer2);
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            // SystemException is declared on the interface method, so it is recorded as a checked
            // exception and the same object is rethrown. The caller sees the bean's exception type
            // and message unchanged.
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (Throwable throwable) {
            // Catches everything not matched above, such as runtime exceptions and errors thrown
            // by preInvoke or by the bean. These are recorded as unchecked before being wrapped.
            injectionEjsSupport.setUncheckedException(throwable);
            // Wrapping keeps the original Throwable as the cause, so a caller can still reach it
            // through getCause while the method keeps its declared throws clause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            // The nested try/finally makes sure putEJSDeployedSupport still runs when postInvoke
            // throws. Without it, a failing postInvoke would leave the support object unreturned.
            try {
                container.postInvoke(this, 0, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
        // Reached only when no exception escaped. It then returns the value the bean produced, or
        // the initial false if the bean call never completed.
        return result;
    }

    /**
     * Method index 1. Forwards a verification key and a contract number and returns the bean's
     * BrokerEntityProfile. The result starts at null because it is an object reference that is
     * only assigned after the bean returns.
     */
    public com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile getBrokerByKeyContract(com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey verificationKey, String contractNumber) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile result = null;
        try {

            // Two arguments, so a two-slot array: slot 0 holds the verificationKey reference and
            // slot 1 the contractNumber. Both are references already, so no boxing happens.
            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[2];
                        objArray[0] = verificationKey;
                        objArray[1] = contractNumber;
            }

            // Index 1 pairs with the postInvoke call in this method's finally block.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 1, injectionEjsSupport, objArray);
            result = beanRef.getBrokerByKeyContract(verificationKey, contractNumber);
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (Throwable throwable) {
            // Any Throwable outside the declared types lands here. For example, a
            // NullPointerException from inside getBrokerByKeyContract becomes a RemoteException
            // whose cause is that NullPointerException.
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 1, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
        return result;
    }

    /**
     * Method index 2, the three-argument login. Its signature lists RemoteException first in the
     * throws clause, and the catch clauses below follow that order. Order only matters when catch
     * types are related by inheritance.
     */
    public com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject login(String userId, String password, String oneTimePin) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject result = null;
        try {

            // Builds {userId, password, oneTimePin} in that order when JACC needs the arguments.
            // All three are Strings, so they are stored as given, including null references.
            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[3];
                        objArray[0] = userId;
                        objArray[1] = password;
                        objArray[2] = oneTimePin;
            }

            // Index 2 separates this overload from the five-argument login at index 3. The two
            // share a name, so the index is what tells them apart.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 2, injectionEjsSupport, objArray);
            result = beanRef.login(userId, password, oneTimePin);
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            // SystemException is recorded as checked and rethrown, exactly as in the other
            // methods. The caught object itself propagates, not a copy or a wrapper.
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 2, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
        return result;
    }

    /**
     * Method index 3, the five-argument login that also takes RequestDetails and a
     * saveClientBrowser flag. It returns the bean's BDLoginValueObject unchanged.
     */
    public com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject login(String userId, String password, String oneTimePin, com.teldelor.pension.service.security.passcode.RequestDetails details, boolean saveClientBrowser) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject result = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        // The array size matches the parameter count of five. The order must match
                        // the bean signature, because whatever reads the array sees only
                        // positions.
                        objArray = new java.lang.Object[5];
                        objArray[0] = userId;
                        objArray[1] = password;
                        objArray[2] = oneTimePin;
                        objArray[3] = details;
                        // The boolean is mapped by hand to the shared Boolean constants. For
                        // example, saveClientBrowser = true yields {userId, password, oneTimePin,
                        // details, Boolean.TRUE}, and false yields Boolean.FALSE in slot 4.
                        objArray[4] = saveClientBrowser ? Boolean.TRUE : Boolean.FALSE;
            }

            // Passes index 3 along with the five-slot array, or null when JACC does not need
            // arguments.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 3, injectionEjsSupport, objArray);
            result = beanRef.login(userId, password, oneTimePin, details, saveClientBrowser);
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            // SecurityServiceException comes after SystemException here, unlike in
            // getBrokerByKeyContract. Each catch still records it as checked and rethrows it
            // unchanged.
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 3, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
        return result;
    }

    /**
     * Method index 4, the three-argument validateInteractionRequest that returns a
     * BDSecurityInteractionRequestEx. The four-argument void overload later in the class uses
     * index 25.
     */
    public com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx validateInteractionRequest(long profileId, String userId, String email) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx result = null;
        try {

            // Slot 0 holds the profileId boxed to Long. Slots 1 and 2 hold the userId and email
            // strings.
            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[3];
                        objArray[0] = profileId;
                        objArray[1] = userId;
                        objArray[2] = email;
            }

            // Index 4 must match the postInvoke call below. Reusing 25 here would mix up the two
            // overloads.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 4, injectionEjsSupport, objArray);
            result = beanRef.validateInteractionRequest(profileId, userId, email);
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 4, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
        return result;
    }

    /**
     * Method index 5. Looks up a BDUserSecurityProfile by user id and contract number through the
     * bean and returns it unchanged. It is null only if the bean returned null.
     */
    public com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile getBDUserSecurityProfileByUserId(String userId, String contractNumber) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile result = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[2];
                        objArray[0] = userId;
                        objArray[1] = contractNumber;
            }

            // The bean is fetched fresh through preInvoke on every call and is never kept in a
            // field. Its lifetime within this method ends when postInvoke runs.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 5, injectionEjsSupport, objArray);
            result = beanRef.getBDUserSecurityProfileByUserId(userId, contractNumber);
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 5, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
        return result;
    }

    /**
     * Method index 6. Forwards a user id and a single params string to validateForForgetPassword.
     * Any parsing of params happens in the bean, not here.
     */
    public com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile validateForForgetPassword(String userId, String params) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile result = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[2];
                        objArray[0] = userId;
                        objArray[1] = params;
            }

            // Index 6. The two-element argument array, when built, is {userId, params}.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 6, injectionEjsSupport, objArray);
            result = beanRef.validateForForgetPassword(userId, params);
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 6, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
        return result;
    }

    /**
     * Method index 7. Validates broker assistant registration data and returns the bean's
     * BrokerAssistantCreationValueObject.
     */
    public com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject validateBrokerAssistantRegInfo(long broker, String email, String dob, String passcode) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject result = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[4];
                        // The broker id is a long, so it is autoboxed. For example, broker 1001
                        // becomes Long.valueOf(1001) in slot 0, followed by email, dob and
                        // passcode in slots 1 to 3.
                        objArray[0] = broker;
                        objArray[1] = email;
                        objArray[2] = dob;
                        objArray[3] = passcode;
            }

            // Index 7 pairs with postInvoke(this, 7, ...) in this method's finally.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 7, injectionEjsSupport, objArray);
            result = beanRef.validateBrokerAssistantRegInfo(broker, email, dob, passcode);
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 7, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
        return result;
    }

    /**
     * Method index 8. Takes a numeric brokerEntityId and a String broker, along with email, dob
     * and passcode, and returns a FirmRepCreationValueObject from the bean.
     */
    public com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject validateFirmRepRegInfo(long brokerEntityId, String broker, String email, String dob, String passcode) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject result = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[5];
                        // Only the first argument needs boxing. The remaining four slots take the
                        // String references in parameter order.
                        objArray[0] = brokerEntityId;
                        objArray[1] = broker;
                        objArray[2] = email;
                        objArray[3] = dob;
                        objArray[4] = passcode;
            }

            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 8, injectionEjsSupport, objArray);
            result = beanRef.validateFirmRepRegInfo(brokerEntityId, broker, email, dob, passcode);
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 8, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
        return result;
    }

    /**
     * Method index 9. At seven parameters it has the largest argument array in the class:
     * {brokerEntityId, broker, email, dob, firstName, middleName, lastName}.
     */
    public com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject validateRiaUserRegInfo(long brokerEntityId, String broker, String email, String dob, String firstName, String middleName, String lastName) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject result = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        // The length 7 must stay equal to the parameter count. Adding a parameter
                        // to this method means growing the array and appending the new value in
                        // the same position it has in the signature.
                        objArray = new java.lang.Object[7];
                        objArray[0] = brokerEntityId;
                        objArray[1] = broker;
                        objArray[2] = email;
                        objArray[3] = dob;
                        objArray[4] = firstName;
                        objArray[5] = middleName;
                        objArray[6] = lastName;
            }

            // Index 9. The bean receives the original arguments directly, not the array, so the
            // array only feeds the container's authorization step.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 9, injectionEjsSupport, objArray);
            result = beanRef.validateRiaUserRegInfo(brokerEntityId, broker, email, dob, firstName, middleName, lastName);
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 9, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
        return result;
    }

    /**
     * Method index 10. Declares five application exceptions plus RemoteException, and each
     * application exception gets its own record-and-rethrow clause, so a caller can tell which
     * delivery channel was inactive from the exception type alone.
     */
    public com.teldelor.pension.service.security.passcode.PasscodeGenerationResult generatePasscodeForUser(String userId, long profileId, com.teldelor.pension.service.security.passcode.PasscodeRecipient passcodeRecipient, com.teldelor.pension.service.security.passcode.RequestDetails requestDetails) throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException, java.rmi.RemoteException, com.teldelor.pension.service.security.passcode.SmsServerInactiveException, com.teldelor.pension.service.security.passcode.MailServerInactiveException, com.teldelor.pension.service.security.passcode.VoiceServerInactiveException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.security.passcode.PasscodeGenerationResult result = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[4];
                        objArray[0] = userId;
                        // profileId is boxed to Long in slot 1, between the userId string and the
                        // PasscodeRecipient reference.
                        objArray[1] = profileId;
                        objArray[2] = passcodeRecipient;
                        objArray[3] = requestDetails;
            }

            // Index 10. Passcode generation is delegated entirely to the bean, and this method
            // only carries the result back.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 10, injectionEjsSupport, objArray);
            result = beanRef.generatePasscodeForUser(userId, profileId, passcodeRecipient, requestDetails);
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException illegalPasscodeStateException) {
            injectionEjsSupport.setCheckedException(illegalPasscodeStateException);
            throw illegalPasscodeStateException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (com.teldelor.pension.service.security.passcode.SmsServerInactiveException smsServerInactiveException) {
            injectionEjsSupport.setCheckedException(smsServerInactiveException);
            throw smsServerInactiveException;
        } catch (com.teldelor.pension.service.security.passcode.MailServerInactiveException mailServerInactiveException) {
            injectionEjsSupport.setCheckedException(mailServerInactiveException);
            throw mailServerInactiveException;
        } catch (com.teldelor.pension.service.security.passcode.VoiceServerInactiveException voiceServerInactiveException) {
            injectionEjsSupport.setCheckedException(voiceServerInactiveException);
            throw voiceServerInactiveException;
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 10, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
        return result;
    }

    /**
     * Method index 11. Takes the sessionId here as a String, unlike verifyPasscode, which takes a
     * PasscodeSecurity.RsaSession. Returns the bean's PasscodeGenerationResult.
     */
    public com.teldelor.pension.service.security.passcode.PasscodeGenerationResult resendPasscode(String userId, long profileId, String sessionId, com.teldelor.pension.service.security.passcode.RequestDetails requestDetails) throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException, java.rmi.RemoteException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.security.passcode.PasscodeGenerationResult result = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[4];
                        objArray[0] = userId;
                        objArray[1] = profileId;
                        objArray[2] = sessionId;
                        objArray[3] = requestDetails;
            }

            // Index 11. The argument array, when built, is {userId, Long profileId, sessionId,
            // requestDetails}.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 11, injectionEjsSupport, objArray);
            result = beanRef.resendPasscode(userId, profileId, sessionId, requestDetails);
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException illegalPasscodeStateException) {
            injectionEjsSupport.setCheckedException(illegalPasscodeStateException);
            throw illegalPasscodeStateException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 11, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
        return result;
    }

    /**
     * Method index 12, with six parameters that include the nested PasscodeSecurity.RsaSession
     * type and a BDLoginValueObject. Returns the bean's PasscodeVerificationResult.
     */
    public com.teldelor.pension.service.security.passcode.PasscodeVerificationResult verifyPasscode(long profileId, com.teldelor.pension.service.security.passcode.PasscodeSecurity.RsaSession sessionId, String passcode, String securityAnswer, com.teldelor.pension.service.security.passcode.RequestDetails requestDetails, com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject loginInfo) throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException, java.rmi.RemoteException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.security.passcode.PasscodeVerificationResult result = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        // Six slots in parameter order. Only profileId is boxed, and the session,
                        // request details and login objects are stored as the same references the
                        // caller passed.
                        objArray = new java.lang.Object[6];
                        objArray[0] = profileId;
                        objArray[1] = sessionId;
                        objArray[2] = passcode;
                        objArray[3] = securityAnswer;
                        objArray[4] = requestDetails;
                        objArray[5] = loginInfo;
            }

            // Index 12 pairs with postInvoke in the finally below.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 12, injectionEjsSupport, objArray);
            result = beanRef.verifyPasscode(profileId, sessionId, passcode, securityAnswer, requestDetails, loginInfo);
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException illegalPasscodeStateException) {
            injectionEjsSupport.setCheckedException(illegalPasscodeStateException);
            throw illegalPasscodeStateException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 12, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
        return result;
    }

    /**
     * Method index 13. Takes a single profileId and returns UserPasscodeDetailedInfo from the
     * bean. Only SystemException is passed through as checked.
     */
    public com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo getUserPasscodeDetailedInfo(long profileId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo result = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        // A one-slot array holding the boxed profileId, for example
                        // Long.valueOf(55) for profileId 55.
                        objArray = new java.lang.Object[1];
                        objArray[0] = profileId;
            }

            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 13, injectionEjsSupport, objArray);
            result = beanRef.getUserPasscodeDetailedInfo(profileId);
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 13, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
        return result;
    }

    /**
     * Method index 14. Returns the String the bean produces for the profile's passcode creation
     * time. No formatting or parsing happens here, so the text reaches the caller exactly as the
     * bean builds it.
     */
    public String getPasscodeCreatedTS(long profileId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        String result = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[1];
                        objArray[0] = profileId;
            }

            // Index 14. The argument array shape is the same as in getUserPasscodeDetailedInfo,
            // but the index differs.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 14, injectionEjsSupport, objArray);
            result = beanRef.getPasscodeCreatedTS(profileId);
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 14, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
        return result;
    }

    /**
     * Method index 15, and the first void method. There is no result variable, and the method
     * simply ends after the finally block when nothing is thrown.
     */
    public void activateBrokerEntity(long id) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[1];
                        objArray[0] = id;
            }

            // Index 15. The single boxed id is the only authorization argument.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 15, injectionEjsSupport, objArray);
            beanRef.activateBrokerEntity(id);
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 15, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
    }

    /**
     * Method index 16. Forwards profileId to activateNewPassword, with the same two application
     * exceptions as activateBrokerEntity.
     */
    public void activateNewPassword(long profileId) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[1];
                        objArray[0] = profileId;
            }

            // Index 16. A thrown SecurityServiceException reaches the caller after postInvoke and
            // putEJSDeployedSupport have both run in the finally.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 16, injectionEjsSupport, objArray);
            beanRef.activateNewPassword(profileId);
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 16, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
    }

    /**
     * Method index 17. For example, activateUser(42) builds {Long 42} when JACC needs arguments,
     * calls preInvoke(this, 17, ...), then the bean's activateUser(42), then postInvoke(this, 17,
     * ...).
     */
    public void activateUser(long profileId) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[1];
                        objArray[0] = profileId;
            }

            // Index 17, mirrored in the finally below.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 17, injectionEjsSupport, objArray);
            beanRef.activateUser(profileId);
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 17, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
    }

    /**
     * Method index 18. Forwards basic broker registration data together with the caller's remote
     * address and a database server host name, all as the caller supplied them.
     */
    public void registerBasicBroker(com.teldelor.pension.service.security.bd.valueobject.BasicBrokerRegistrationValueObject registrationInfo, String remoteAddress, String dbServerHostName) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        // Three reference arguments, so no boxing: {registrationInfo,
                        // remoteAddress, dbServerHostName}.
                        objArray = new java.lang.Object[3];
                        objArray[0] = registrationInfo;
                        objArray[1] = remoteAddress;
                        objArray[2] = dbServerHostName;
            }

            // Index 18. Everything that registration changes happens inside the bean call.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 18, injectionEjsSupport, objArray);
            beanRef.registerBasicBroker(registrationInfo, remoteAddress, dbServerHostName);
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 18, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
    }

    /**
     * Method index 19. Same argument layout as registerBasicBroker but with a
     * BrokerRegistrationValueObject and a distinct index.
     */
    public void registerBroker(com.teldelor.pension.service.security.bd.valueobject.BrokerRegistrationValueObject brokerInfo, String remoteAddress, String dbServerHostName) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[3];
                        objArray[0] = brokerInfo;
                        objArray[1] = remoteAddress;
                        objArray[2] = dbServerHostName;
            }

            // Index 19. Swapping it with 18 would make the container treat this call as
            // registerBasicBroker.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 19, injectionEjsSupport, objArray);
            beanRef.registerBroker(brokerInfo, remoteAddress, dbServerHostName);
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 19, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
    }

    /**
     * Method index 20. Registers a broker assistant with the same remote-address and host-name
     * pair as the other register methods.
     */
    public void registerBrokerAssistant(com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantRegistrationValueObject brokerAssistantRegistrationValueObject, String remoteAddress, String dbServerHostName) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[3];
                        objArray[0] = brokerAssistantRegistrationValueObject;
                        objArray[1] = remoteAddress;
                        objArray[2] = dbServerHostName;
            }

            // Index 20. The value object travels as the reference the caller supplied, both in the
            // array and in the bean call.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 20, injectionEjsSupport, objArray);
            beanRef.registerBrokerAssistant(brokerAssistantRegistrationValueObject, remoteAddress, dbServerHostName);
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 20, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
    }

    /**
     * Method index 21. Adds a trailing brokerEntityId to the usual registration triple.
     */
    public void registerFirmRep(com.teldelor.pension.service.security.bd.valueobject.FirmRepRegistrationValueObject firmRepRegistrationValueObject, String remoteAddress, String dbServerHostName, long brokerEntityId) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[4];
                        objArray[0] = firmRepRegistrationValueObject;
                        objArray[1] = remoteAddress;
                        objArray[2] = dbServerHostName;
                        // The trailing long is boxed into slot 3, after the two strings.
                        objArray[3] = brokerEntityId;
            }

            // Index 21 pairs with the postInvoke at the end of this method.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 21, injectionEjsSupport, objArray);
            beanRef.registerFirmRep(firmRepRegistrationValueObject, remoteAddress, dbServerHostName, brokerEntityId);
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 21, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
    }

    /**
     * Method index 22. Mirrors registerFirmRep with a RiaUserRegistrationValueObject.
     */
    public void registerRiaUser(com.teldelor.pension.service.security.bd.valueobject.RiaUserRegistrationValueObject riaUserRegistrationValueObject, String remoteAddress, String dbServerHostName, long brokerEntityId) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[4];
                        objArray[0] = riaUserRegistrationValueObject;
                        objArray[1] = remoteAddress;
                        objArray[2] = dbServerHostName;
                        objArray[3] = brokerEntityId;
            }

            // Index 22. The argument array layout matches registerFirmRep, with the value object,
            // address, host and boxed entity id.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 22, injectionEjsSupport, objArray);
            beanRef.registerRiaUser(riaUserRegistrationValueObject, remoteAddress, dbServerHostName, brokerEntityId);
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 22, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
    }

    /**
     * Method index 23. Its checked exceptions are BDPeopleSoftNotAvailableException and
     * SecurityServiceException, not SystemException, so only those two are rethrown as checked.
     */
    public void validateBasicBrokerInfo(com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject userRegistrationValueObject, String dbServerHostName) throws com.teldelor.pension.service.security.bd.exception.BDPeopleSoftNotAvailableException, com.teldelor.pension.service.security.exception.SecurityServiceException, java.rmi.RemoteException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[2];
                        objArray[0] = userRegistrationValueObject;
                        objArray[1] = dbServerHostName;
            }

            // Index 23. The bean gets the registration value object and host name directly.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 23, injectionEjsSupport, objArray);
            beanRef.validateBasicBrokerInfo(userRegistrationValueObject, dbServerHostName);
        } catch (com.teldelor.pension.service.security.bd.exception.BDPeopleSoftNotAvailableException bDPeopleSoftNotAvailableException) {
            // The most specific declared type for this method is handled first and recorded as
            // checked.
            injectionEjsSupport.setCheckedException(bDPeopleSoftNotAvailableException);
            throw bDPeopleSoftNotAvailableException;
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 23, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
    }

    /**
     * Method index 24. Takes an order number as a long and a host name.
     */
    public void validateFirmRepRegistrationRequest(long orderNumber, String dbServerHostName) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[2];
                        // The orderNumber is boxed into slot 0. For example, 900 becomes
                        // Long.valueOf(900).
                        objArray[0] = orderNumber;
                        objArray[1] = dbServerHostName;
            }

            // Index 24. The twin validateRiaUserRegistrationRequest uses index 27.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 24, injectionEjsSupport, objArray);
            beanRef.validateFirmRepRegistrationRequest(orderNumber, dbServerHostName);
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 24, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
    }

    /**
     * Method index 25, the void four-argument validateInteractionRequest. It declares only
     * SecurityServiceException besides RemoteException, so any other exception from the bean goes
     * through the Throwable clause.
     */
    public void validateInteractionRequest(long profileId, String contractId, String securityCode, String userId) throws com.teldelor.pension.service.security.exception.SecurityServiceException, java.rmi.RemoteException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[4];
                        // Slot order {Long profileId, contractId, securityCode, userId} follows
                        // the parameters, not the three-argument overload's order.
                        objArray[0] = profileId;
                        objArray[1] = contractId;
                        objArray[2] = securityCode;
                        objArray[3] = userId;
            }

            // Index 25. Its distinct index keeps this overload apart from the three-argument one
            // at index 4.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 25, injectionEjsSupport, objArray);
            beanRef.validateInteractionRequest(profileId, contractId, securityCode, userId);
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 25, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
    }

    /**
     * Method index 26. Takes a BDPrincipal, an array of PasswordChallenge answers and a host name.
     */
    public void validatePasswordChallenge(BDPrincipal principal, com.teldelor.pension.service.security.bd.valueobject.PasswordChallenge[] challengePhraseAnswers, String dbServerHostName) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[3];
                        objArray[0] = principal;
                        // The challenge array is stored as one element, the array reference
                        // itself, not spread into separate slots. An array of three answers still
                        // takes only slot 1.
                        objArray[1] = challengePhraseAnswers;
                        objArray[2] = dbServerHostName;
            }

            // Index 26. The bean receives the same array reference the caller passed.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 26, injectionEjsSupport, objArray);
            beanRef.validatePasswordChallenge(principal, challengePhraseAnswers, dbServerHostName);
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 26, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
    }

    /**
     * Method index 27, the last one. It has the same shape as validateFirmRepRegistrationRequest:
     * a boxed order number and a host name, with SecurityServiceException and SystemException
     * passed through as checked.
     */
    public void validateRiaUserRegistrationRequest(long orderNumber, String dbServerHostName) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object[] objArray = null;
        com.ibm.ejs.container.EJSDeployedSupport injectionEjsSupport = container.getEJSDeployedSupport(this);
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                        objArray = new java.lang.Object[2];
                        objArray[0] = orderNumber;
                        objArray[1] = dbServerHostName;
            }

            // Index 27, the highest in the class. A method added after this one would take 28 in
            // both its preInvoke and postInvoke calls.
            BDPublicSecurityServiceBean  beanRef = (BDPublicSecurityServiceBean ) container.preInvoke(this, 27, injectionEjsSupport, objArray);
            beanRef.validateRiaUserRegistrationRequest(orderNumber, dbServerHostName);
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException securityServiceException) {
            injectionEjsSupport.setCheckedException(securityServiceException);
            throw securityServiceException;
        } catch (com.teldelor.pension.exception.SystemException systemException) {
            injectionEjsSupport.setCheckedException(systemException);
            throw systemException;
        } catch (java.rmi.RemoteException remoteException) {
            injectionEjsSupport.setUncheckedException(remoteException);
        } catch (Throwable throwable) {
            injectionEjsSupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 27, injectionEjsSupport);
            } finally {
                container.putEJSDeployedSupport(injectionEjsSupport);
            }
        }
    }
}
