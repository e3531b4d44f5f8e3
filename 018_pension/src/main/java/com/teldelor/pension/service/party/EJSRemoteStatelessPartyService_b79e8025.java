/*
 * Forwards every PartyService call to a PartyServiceBean obtained from the inherited container,
 * wrapping each call in the same preInvoke/postInvoke bracket. Each method borrows an
 * EJSDeployedSupport and builds an argument array only when doesJaccNeedsEJBArguments asks for
 * one. It passes a method index to preInvoke to get the bean, calls the bean method with the same
 * name and signature, and then calls postInvoke with the same index before handing the support
 * object back. Declared exceptions are recorded as checked and rethrown unchanged, and a
 * RemoteException is recorded as unchecked. Any other Throwable is recorded and rethrown wrapped
 * in a RemoteException. The class declares no fields, so all state for one call lives in locals
 * and the borrowed support object.
 */
package com.teldelor.pension.service.party;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.valueobject.ClientValueObject;
import com.teldelor.pension.service.party.valueobject.EmailHistoryValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailPreferenceValueObject;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import com.teldelor.pension.service.party.valueobject.ParticipantRORHistoryValueObject;
import com.teldelor.pension.service.party.valueobject.PhoneHistoryValueObject;
import com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject;
import com.teldelor.pension.service.party.valueobject.RiskProfileValueObject;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Implements PartyService by bracketing and delegating only. Any work beyond the container calls
 * is done by the PartyServiceBean method of the same name. The container field used in every
 * method is not declared here, so it comes from EJSWrapper.
 */
public class EJSRemoteStatelessPartyService_b79e8025 extends EJSWrapper
        implements PartyService {
    /**
     * The body is empty, so construction runs only the EJSWrapper no-argument constructor. The
     * RemoteException in the signature is never raised by this body itself.
     */
    public EJSRemoteStatelessPartyService_b79e8025()
            throws java.rmi.RemoteException {
    }

    /**
     * Delegates to the bean's isRetirementGoalExists with the same three arguments, unchanged and
     * in the same order. The wrapper adds no check of its own on customerPrincipal, partyId or id,
     * so null values reach the bean exactly as given.
     */
    public boolean isRetirementGoalExists(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            java.lang.String partyId, java.lang.String id)
            throws RemoteException {
        // Borrows a per-call support object from the container. It carries the exception state
        // from the catch blocks into postInvoke. It must be handed back by putEJSDeployedSupport
        // in the inner finally below, which is why it is obtained before the try.
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        // Starts as false so that a value exists on every path. If the bean call never completes
        // and nothing escapes, for example when a RemoteException is only recorded, this false is
        // what the caller receives.
        boolean result = false;

        try {
            // Stays null unless the container asks for the arguments, so the array is built only
            // when it will be used.
            Object[] parameters = null;
            // The container reports whether JACC authorization needs the call's arguments. When it
            // does, they are packed into an Object array that travels with preInvoke.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Elements follow the parameter order, customerPrincipal then partyId then id, so
                // anything reading the array by position sees the signature's order.
                Object[] p = new Object[] {
                    customerPrincipal, partyId, id
                };

                parameters = p;
            }

            // preInvoke receives this wrapper, index 0, the support object and the optional
            // arguments, and returns the instance to call, cast to PartyServiceBean. Index 0 must
            // match the postInvoke call below so that both refer to the same method.
            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 0,
                            ejsDeployedSupport, parameters);

            // This is the only line that touches the bean. The answer is stored rather than
            // returned, so postInvoke still runs before the value leaves the method.
            result = bean.isRetirementGoalExists(customerPrincipal, partyId, id);
        }
        catch (java.rmi.RemoteException ex) {
            // A RemoteException is recorded as unchecked on the support object and is not rethrown
            // from this block. It is caught before Throwable so that it is not wrapped inside a
            // second RemoteException.
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // Every other failure, including runtime exceptions and errors, is recorded as
            // unchecked. It is then rethrown as a RemoteException with the original as its cause,
            // which fits the throws clause of this remote method.
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            // Runs on every exit path, whether after success or after any catch, so the container
            // always gets its post-call step for index 0.
            try {
                container.postInvoke(this, 0, ejsDeployedSupport);
            }
            finally {
                // Sits in its own finally so the support object is returned even when postInvoke
                // itself throws. Without this nesting, an exception from postInvoke would leave
                // the borrowed object unreturned.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // Reached only when nothing propagated from the try, the catches or the finally. It
        // returns the bean's answer or the initial false.
        return result;
    }

    /**
     * Delegates isRiskQuizTaken under method index 1, passing the single partyId string through as
     * given. The boolean defaults to false, the same way as in isRetirementGoalExists.
     */
    public boolean isRiskQuizTaken(java.lang.String partyId)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        boolean result = false;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A one-element array, built only when JACC needs the arguments, holding partyId
                // exactly as received, including null.
                Object[] p = new Object[] {
                    partyId
                };

                parameters = p;
            }

            // Index 1 is used here and again in postInvoke below. Giving the two calls different
            // values would pair this method's pre-call step with another method's post-call step.
            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 1,
                            ejsDeployedSupport, parameters);

            result = bean.isRiskQuizTaken(partyId);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 1, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // Returns the bean's boolean, or false when the bean call did not complete and nothing was
        // thrown out.
        return result;
    }

    /**
     * Delegates verifyRegisteredUser under index 2. It passes the BigDecimal partyId and the
     * primitive int contractNumber to the bean unchanged.
     */
    public boolean verifyRegisteredUser(java.math.BigDecimal partyId,
            int contractNumber) throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        boolean result = false;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // An int cannot sit in an Object array directly, so contractNumber is boxed with
                // new Integer. For example, contractNumber 7 becomes Integer 7 in slot 1, after
                // partyId in slot 0.
                Object[] p = new Object[] {
                    partyId, new Integer(contractNumber)
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 2,
                            ejsDeployedSupport, parameters);

            // The bean still receives the primitive int. Boxing applies only to the authorization
            // array built above.
            result = bean.verifyRegisteredUser(partyId, contractNumber);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 2, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Returns the Employee entity from the bean's getEmployee under index 3, keyed by
     * userProfileID. The result starts as null, which is also what the caller gets if the bean
     * call did not complete and nothing was thrown.
     */
    public com.teldelor.pension.service.party.entity.Employee getEmployee(
            java.math.BigDecimal userProfileID) throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.entity.Employee result = null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    userProfileID
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 3,
                            ejsDeployedSupport, parameters);

            // The entity reference is handed back exactly as the bean returned it. The wrapper
            // neither inspects it nor builds a new object from it.
            result = bean.getEmployee(userProfileID);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 3, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates getConfirmedEmployeeContractBySSN under index 4, taking the ssn string and a
     * primitive int userType.
     */
    public com.teldelor.pension.service.party.entity.EmployeeContract getConfirmedEmployeeContractBySSN(
            java.lang.String ssn, int userType) throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.entity.EmployeeContract result = null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // ssn is stored as given, and userType is boxed after it. For example, userType 2
                // is stored as Integer 2 in slot 1.
                Object[] p = new Object[] {
                    ssn, new Integer(userType)
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 4,
                            ejsDeployedSupport, parameters);

            // Forwards the original primitive userType, not the boxed copy.
            result = bean.getConfirmedEmployeeContractBySSN(ssn, userType);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 4, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates the no-argument getBusinessParameterValueObject under index 5. The result defaults
     * to null.
     */
    public com.teldelor.pension.service.party.valueobject.BusinessParameterValueObject getBusinessParameterValueObject()
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.valueobject.BusinessParameterValueObject result =
                null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters, a zero-length array is supplied when arguments are
                // requested. This keeps the two cases distinct: null when arguments were not
                // requested, and an empty array when they were.
                Object[] p = new Object[] {};

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 5,
                            ejsDeployedSupport, parameters);

            // The value object is returned as the bean produced it, or null if this line never
            // completed.
            result = bean.getBusinessParameterValueObject();
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 5, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates getClient under index 6 with the clientId string. The return type is the imported
     * ClientValueObject, and the local below names the same type by its full package path.
     */
    public ClientValueObject getClient(java.lang.String clientId)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.valueobject.ClientValueObject result =
                null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    clientId
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 6,
                            ejsDeployedSupport, parameters);

            // A null clientId is passed on unchanged. Any handling of it happens in the bean.
            result = bean.getClient(clientId);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 6, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates getEmployeeContractBySSNAndContract under index 7. contractNumber is already an
     * Integer, so unlike the int parameters elsewhere it enters the array without boxing and may
     * be null.
     */
    public com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject getEmployeeContractBySSNAndContract(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            java.lang.String ssn, java.lang.Integer contractNumber)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject result =
                null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    customerPrincipal, ssn, contractNumber
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 7,
                            ejsDeployedSupport, parameters);

            // Arguments go to the bean in signature order: principal, ssn, then contract number.
            result =
                    bean.getEmployeeContractBySSNAndContract(customerPrincipal,
                            ssn, contractNumber);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 7, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates getEmployeeContract under index 8 with customerPrincipal, a BigDecimal partyId and
     * an Integer contractNumber. They appear in that order in both the array and the bean call.
     */
    public com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject getEmployeeContract(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            java.math.BigDecimal partyId, java.lang.Integer contractNumber)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject result =
                null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    customerPrincipal, partyId, contractNumber
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 8,
                            ejsDeployedSupport, parameters);

            // Returns the bean's EmployeeContractValueObject, or null when the call did not
            // complete and no exception escaped.
            result =
                    bean.getEmployeeContract(customerPrincipal, partyId,
                            contractNumber);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 8, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * The one-argument overload of getCurrentEmployeeEmailAddress, bracketed under index 9.
     * Overload resolution on the bean call below picks the bean's one-argument method.
     */
    public EmployeeEmailAddressValueObject getCurrentEmployeeEmailAddress(
            java.math.BigDecimal partyId) throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject result =
                null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    partyId
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 9,
                            ejsDeployedSupport, parameters);

            // Uses the bean's BigDecimal-only overload, not the two-argument overload at index 10.
            result = bean.getCurrentEmployeeEmailAddress(partyId);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 9, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * The two-argument overload, bracketed under index 10. It shares a name with the overload at
     * index 9, and in the calls to the container the two differ by this index and their argument
     * arrays.
     */
    public EmployeeEmailAddressValueObject getCurrentEmployeeEmailAddress(
            java.math.BigDecimal partyId, java.lang.String emailType)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject result =
                null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two elements, partyId then emailType, with no boxing needed because both are
                // objects.
                Object[] p = new Object[] {
                    partyId, emailType
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 10,
                            ejsDeployedSupport, parameters);

            // Resolves to the bean's (BigDecimal, String) overload.
            result = bean.getCurrentEmployeeEmailAddress(partyId, emailType);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 10, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates selectBothEmployeeEmailAddresses under index 11 and returns the bean's array as
     * is, or null. Unlike most methods here, it also declares SystemException.
     */
    public EmployeeEmailAddressValueObject[] selectBothEmployeeEmailAddresses(
            java.math.BigDecimal partyId, java.lang.String emailType)
            throws com.teldelor.pension.exception.SystemException,
                    RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject[] result =
                null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    partyId, emailType
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 11,
                            ejsDeployedSupport, parameters);

            result = bean.selectBothEmployeeEmailAddresses(partyId, emailType);
        }
        catch (com.teldelor.pension.exception.SystemException ex) {
            // SystemException is a declared exception, so it is recorded as checked and rethrown
            // unchanged. Catching it ahead of the Throwable handler keeps it from being wrapped in
            // a RemoteException.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // postInvoke runs after the SystemException is rethrown as well, because the
                // finally executes before that exception leaves the method.
                container.postInvoke(this, 11, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates getEmailMessageCompleteHistory under index 12 with partyId and an Integer
     * contractNumber. It returns the bean's message array or the initial null.
     */
    public EmployeeEmailMessageValueObject[] getEmailMessageCompleteHistory(
            java.math.BigDecimal partyId, java.lang.Integer contractNumber)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject[] result =
                null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    partyId, contractNumber
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 12,
                            ejsDeployedSupport, parameters);

            // The array reference is passed straight back. An empty array from the bean stays
            // empty and is not turned into null here.
            result = bean.getEmailMessageCompleteHistory(partyId, contractNumber);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 12, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates getEmailMessageHistory under index 13. Within this wrapper it differs from the
     * complete-history method only in the bean method called and the index used.
     */
    public EmployeeEmailMessageValueObject[] getEmailMessageHistory(
            java.math.BigDecimal partyId, java.lang.Integer contractNumber)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject[] result =
                null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    partyId, contractNumber
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 13,
                            ejsDeployedSupport, parameters);

            // Calls the bean's getEmailMessageHistory, not the complete-history variant at index
            // 12, with the same two arguments.
            result = bean.getEmailMessageHistory(partyId, contractNumber);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 13, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates getGeneralInformation under index 14. The customerPrincipal and the clientId and
     * contactId strings are passed through unchanged.
     */
    public GeneralInformationValueObject getGeneralInformation(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            java.lang.String clientId, java.lang.String contactId)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject result =
                null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    customerPrincipal, clientId, contactId
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 14,
                            ejsDeployedSupport, parameters);

            // The returned GeneralInformationValueObject, or null, goes back to the caller after
            // postInvoke has run.
            result =
                    bean.getGeneralInformation(customerPrincipal, clientId,
                            contactId);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 14, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates getGeneralInformationForEnrollment under index 15. It takes the same three
     * arguments as getGeneralInformation, but the container bracket and bean method are its own.
     */
    public GeneralInformationValueObject getGeneralInformationForEnrollment(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            java.lang.String clientId, java.lang.String contactId)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject result =
                null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    customerPrincipal, clientId, contactId
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 15,
                            ejsDeployedSupport, parameters);

            // Calls the enrollment variant of the bean method. The argument order matches the
            // array built above.
            result =
                    bean.getGeneralInformationForEnrollment(customerPrincipal,
                            clientId, contactId);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 15, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates getParticipantRORHistoryValueObject under index 16 with customerPrincipal, a
     * BigDecimal partyId and an Integer contractNumber.
     */
    public ParticipantRORHistoryValueObject getParticipantRORHistoryValueObject(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            java.math.BigDecimal partyId, java.lang.Integer contractNumber)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.valueobject.ParticipantRORHistoryValueObject result =
                null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    customerPrincipal, partyId, contractNumber
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 16,
                            ejsDeployedSupport, parameters);

            // Returns the bean's history value object, or null if this assignment never happened
            // and nothing escaped.
            result =
                    bean.getParticipantRORHistoryValueObject(customerPrincipal,
                            partyId, contractNumber);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 16, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates getRetirementGoal under index 17. This is one of the few methods here with four
     * object arguments, all strings apart from the principal.
     */
    public RetirementGoalValueObject getRetirementGoal(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            java.lang.String partyId, java.lang.String contractId,
            java.lang.String id) throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject result =
                null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four slots in signature order: customerPrincipal, partyId, contractId, id.
                Object[] p = new Object[] {
                    customerPrincipal, partyId, contractId, id
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 17,
                            ejsDeployedSupport, parameters);

            // The bean receives the same four references that were placed in the array.
            result =
                    bean.getRetirementGoal(customerPrincipal, partyId,
                            contractId, id);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 17, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates getRiskProfile under index 18 with a partyId string and returns the bean's
     * RiskProfileValueObject or null.
     */
    public RiskProfileValueObject getRiskProfile(java.lang.String partyId)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.valueobject.RiskProfileValueObject result =
                null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    partyId
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 18,
                            ejsDeployedSupport, parameters);

            // partyId is a String here, while several other methods take a BigDecimal partyId. The
            // wrapper passes whichever type it receives without conversion.
            result = bean.getRiskProfile(partyId);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 18, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates extensionAlreadyExistORNot under index 19 and returns the bean's int. It also
     * declares SystemException, which passes through unchanged.
     */
    public int extensionAlreadyExistORNot(java.math.BigDecimal partyId)
            throws com.teldelor.pension.exception.SystemException,
                    RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        // The default is 0, returned only when nothing escapes and the bean call did not complete.
        // A caller therefore cannot tell it apart from a bean result of 0 by value alone.
        int result = 0;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    partyId
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 19,
                            ejsDeployedSupport, parameters);

            result = bean.extensionAlreadyExistORNot(partyId);
        }
        catch (com.teldelor.pension.exception.SystemException ex) {
            // Records the SystemException as checked and rethrows it. Being checked first, it
            // never reaches the generic wrapping handler below.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 19, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates getEmployeeParameterValue under index 20 with principal, partyId and
     * parameterName. It passes through two declared finder exceptions unchanged.
     */
    public String getEmployeeParameterValue(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            java.math.BigDecimal partyId, String parameterName)
            throws javax.ejb.ObjectNotFoundException, javax.ejb.FinderException,
                    RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    customerPrincipal, partyId, parameterName
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 20,
                            ejsDeployedSupport, parameters);

            result =
                    bean.getEmployeeParameterValue(customerPrincipal, partyId,
                            parameterName);
        }
        catch (javax.ejb.ObjectNotFoundException ex) {
            // ObjectNotFoundException is a subclass of FinderException, so it has to be caught
            // first. In the reverse order, the compiler would reject this catch as unreachable.
            // Both are recorded as checked and rethrown as they are.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.FinderException ex) {
            // Any other FinderException arriving here is likewise recorded as checked and
            // rethrown, never wrapped.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 20, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates getRiskTolerance under index 21 with riskToleranceID and returns the bean's
     * string, or null.
     */
    public java.lang.String getRiskTolerance(java.lang.String riskToleranceID)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    riskToleranceID
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 21,
                            ejsDeployedSupport, parameters);

            // The string is returned as is. A null from the bean and a null from an unfinished
            // call look the same to the caller.
            result = bean.getRiskTolerance(riskToleranceID);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 21, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates selectEmployeeEmailPreference under index 22 with a BigDecimal partyId and an
     * emailTypeCode string.
     */
    public java.lang.String selectEmployeeEmailPreference(
            java.math.BigDecimal partyId, java.lang.String emailTypeCode)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    partyId, emailTypeCode
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 22,
                            ejsDeployedSupport, parameters);

            // Returns the bean's preference string unchanged.
            result = bean.selectEmployeeEmailPreference(partyId, emailTypeCode);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 22, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates the no-argument getRetirementLifestyleRecords under index 23. It returns the
     * bean's HashMap reference or null.
     */
    public HashMap getRetirementLifestyleRecords() throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        java.util.HashMap result = null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // An empty array is used when arguments are requested, matching the other
                // no-argument methods.
                Object[] p = new Object[] {};

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 23,
                            ejsDeployedSupport, parameters);

            result = bean.getRetirementLifestyleRecords();
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 23, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates getRiskToleranceRecords under index 24. Its shape is the same as the lifestyle
     * records method, with its own index and bean method.
     */
    public HashMap getRiskToleranceRecords() throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        java.util.HashMap result = null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {};

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 24,
                            ejsDeployedSupport, parameters);

            // The HashMap is returned as the same reference the bean gave back.
            result = bean.getRiskToleranceRecords();
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 24, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates getBusinessParmMap under index 25. Its declared type is the Map interface, unlike
     * the HashMap and TreeMap returns of its neighbours.
     */
    public Map getBusinessParmMap() throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        java.util.Map result = null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {};

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 25,
                            ejsDeployedSupport, parameters);

            // Whatever Map implementation the bean returns reaches the caller unchanged.
            result = bean.getBusinessParmMap();
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 25, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates getStateRecords under index 26 and returns a TreeMap. Any key ordering it has
     * comes from the bean's map, since the wrapper does not rebuild it.
     */
    public TreeMap getStateRecords() throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        java.util.TreeMap result = null;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {};

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 26,
                            ejsDeployedSupport, parameters);

            // Assigned directly from the bean, so the returned map keeps its contents and
            // comparator as produced.
            result = bean.getStateRecords();
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 26, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * Delegates getRetirementAge under index 27 with retirementLifestyleId and returns a primitive
     * short.
     */
    public short getRetirementAge(java.lang.String retirementLifestyleId)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);
        // Defaults to 0. It is returned when the bean call did not complete and nothing was
        // thrown, and by value it is indistinguishable from a genuine 0.
        short result = 0;

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    retirementLifestyleId
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 27,
                            ejsDeployedSupport, parameters);

            result = bean.getRetirementAge(retirementLifestyleId);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 27, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    /**
     * A void overload of create, bracketed under index 28, that forwards an
     * EmployeeEmailAddressValueObject. With no result, a RemoteException recorded by the first
     * catch lets the wrapper's own code finish without throwing.
     */
    public void create(
            EmployeeEmailAddressValueObject employeeEmailAddressValueObject)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    employeeEmailAddressValueObject
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 28,
                            ejsDeployedSupport, parameters);

            // Overload resolution picks the bean's create that takes an
            // EmployeeEmailAddressValueObject.
            bean.create(employeeEmailAddressValueObject);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 28, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * The other void create overload, under index 29, forwarding an
     * EmployeeEmailMessageValueObject. Only this overload declares SystemException.
     */
    public void create(EmployeeEmailMessageValueObject email)
            throws com.teldelor.pension.exception.SystemException,
                    RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    email
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 29,
                            ejsDeployedSupport, parameters);

            bean.create(email);
        }
        catch (com.teldelor.pension.exception.SystemException ex) {
            // The declared SystemException is recorded as checked and rethrown, so callers see the
            // bean's exception itself.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 29, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Delegates insertChangeHistoryDetailsForEmail under index 30. It passes one
     * EmailHistoryValueObject and lets SystemException through unchanged.
     */
    public void insertChangeHistoryDetailsForEmail(EmailHistoryValueObject emailHistory)
            throws com.teldelor.pension.exception.SystemException,
                    RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    emailHistory
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 30,
                            ejsDeployedSupport, parameters);

            bean.insertChangeHistoryDetailsForEmail(emailHistory);
        }
        catch (com.teldelor.pension.exception.SystemException ex) {
            // Caught before RemoteException and Throwable, so this declared exception is neither
            // swallowed nor wrapped.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 30, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Delegates insertChangeHistoryDetailsForMobileandAlternateMobile under index 31 with one
     * PhoneHistoryValueObject. It declares SystemException like the email history method.
     */
    public void insertChangeHistoryDetailsForMobileandAlternateMobile(
            PhoneHistoryValueObject phoneHistoryVO)
            throws com.teldelor.pension.exception.SystemException,
                    RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    phoneHistoryVO
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 31,
                            ejsDeployedSupport, parameters);

            bean.insertChangeHistoryDetailsForMobileandAlternateMobile(phoneHistoryVO);
        }
        catch (com.teldelor.pension.exception.SystemException ex) {
            // Records the declared exception as checked before the finally runs postInvoke with
            // index 31.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 31, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Delegates insertEmployeeParameter under index 32 with five arguments. The name, value and
     * type strings follow the principal and partyId.
     */
    public void insertEmployeeParameter(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            java.math.BigDecimal partyId, String parameterName,
            String parameterValue, String parameterType)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // All five arguments are already objects, so the array holds them without boxing,
                // in signature order.
                Object[] p = new Object[] {
                    customerPrincipal, partyId, parameterName, parameterValue,
                            parameterType
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 32,
                            ejsDeployedSupport, parameters);

            // Passes the five values to the bean in the same order as the array.
            bean.insertEmployeeParameter(customerPrincipal, partyId,
                    parameterName, parameterValue, parameterType);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 32, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Delegates insertOrDeleteEmployeeEmailPreference under index 33. It forwards the preference
     * object, an Integer contractNumber, a boolean isUpdate and the contract value object.
     */
    public void insertOrDeleteEmployeeEmailPreference(
            EmployeeEmailPreferenceValueObject employeeEmailPreferenceValueObject,
            java.lang.Integer contractNumber, boolean isUpdate,
            EmployeeContractValueObject employeeContractValueObject)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // isUpdate is boxed with new Boolean. For example, true is stored as
                // Boolean.TRUE's value in slot 2, between contractNumber and the contract value
                // object.
                Object[] p = new Object[] {
                    employeeEmailPreferenceValueObject, contractNumber,
                            new Boolean(isUpdate),
                            employeeContractValueObject
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 33,
                            ejsDeployedSupport, parameters);

            // The bean receives the primitive isUpdate, not the boxed element from the array.
            bean.insertOrDeleteEmployeeEmailPreference(employeeEmailPreferenceValueObject,
                    contractNumber, isUpdate, employeeContractValueObject);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 33, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Delegates performUpdateEmailInformation under index 34 with six arguments, two of them
     * primitive booleans.
     */
    public void performUpdateEmailInformation(java.math.BigDecimal partyId,
            boolean emailOptIn, java.lang.String emailAddress,
            java.lang.String emailAddressType,
            EmployeeContractValueObject employeeContractValueObject,
            boolean updateSoftCopyUserPreference) throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // emailOptIn goes to slot 1 and updateSoftCopyUserPreference to slot 5, each
                // boxed. For example, false and true become Boolean false and Boolean true at
                // those positions.
                Object[] p = new Object[] {
                    partyId, new Boolean(emailOptIn), emailAddress,
                            emailAddressType, employeeContractValueObject,
                            new Boolean(updateSoftCopyUserPreference)
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 34,
                            ejsDeployedSupport, parameters);

            // All six values reach the bean in signature order, with the booleans as primitives.
            bean.performUpdateEmailInformation(partyId, emailOptIn,
                    emailAddress, emailAddressType,
                    employeeContractValueObject, updateSoftCopyUserPreference);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 34, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Delegates setEmployeeContract under index 35 with the principal and an
     * EmployeeContractValueObject.
     */
    public void setEmployeeContract(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            EmployeeContractValueObject employeeContractValueObject)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    customerPrincipal, employeeContractValueObject
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 35,
                            ejsDeployedSupport, parameters);

            // The same value object reference is passed to the bean; the wrapper makes no copy of
            // it.
            bean.setEmployeeContract(customerPrincipal,
                    employeeContractValueObject);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 35, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Delegates setEmployeeEmailAddressValueObject under index 36 with one value object and no
     * declared exceptions beyond RemoteException.
     */
    public void setEmployeeEmailAddressValueObject(
            EmployeeEmailAddressValueObject employeeEmailAddressValueObject)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    employeeEmailAddressValueObject
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 36,
                            ejsDeployedSupport, parameters);

            // Forwards the single argument unchanged. Because there is no result, a recorded
            // RemoteException leaves the wrapper's own code without an exception.
            bean.setEmployeeEmailAddressValueObject(employeeEmailAddressValueObject);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 36, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Delegates setEmployeeParameterValue under index 37. It has the same five parameters as
     * insertEmployeeParameter, but its own bean method and index.
     */
    public void setEmployeeParameterValue(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            java.math.BigDecimal partyId, String parameterName,
            String parameterValue, String parameterType)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Five object slots in signature order: principal, partyId, name, value, type.
                Object[] p = new Object[] {
                    customerPrincipal, partyId, parameterName, parameterValue,
                            parameterType
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 37,
                            ejsDeployedSupport, parameters);

            // Calls the bean's set variant, not the insert variant at index 32.
            bean.setEmployeeParameterValue(customerPrincipal, partyId,
                    parameterName, parameterValue, parameterType);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 37, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Delegates setGeneralAndAddressInformation under index 38 with six arguments, including a
     * primitive long timestamp and an AddressVO.
     */
    public void setGeneralAndAddressInformation(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            GeneralInformationValueObject generalInformationValueObject,
            java.lang.String clientId, long timestamp,
            AddressVO AddressVOValueObject, java.lang.String contactId)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // timestamp is boxed with new Long in slot 3. For example, 1000L becomes Long 1000
                // between clientId and AddressVOValueObject.
                Object[] p = new Object[] {
                    customerPrincipal, generalInformationValueObject, clientId,
                            new Long(timestamp), AddressVOValueObject, contactId
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 38,
                            ejsDeployedSupport, parameters);

            // The bean receives the primitive timestamp and the other five references as given.
            bean.setGeneralAndAddressInformation(customerPrincipal,
                    generalInformationValueObject, clientId, timestamp,
                    AddressVOValueObject, contactId);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 38, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * The two-argument setGeneralInformation overload under index 39, forwarding the principal and
     * a GeneralInformationValueObject.
     */
    public void setGeneralInformation(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            GeneralInformationValueObject generalInformationValueObject)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    customerPrincipal, generalInformationValueObject
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 39,
                            ejsDeployedSupport, parameters);

            // Resolves to the bean's two-argument overload.
            bean.setGeneralInformation(customerPrincipal,
                    generalInformationValueObject);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 39, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * The three-argument setGeneralInformation overload under index 40, adding contactId after the
     * value object.
     */
    public void setGeneralInformation(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            GeneralInformationValueObject generalInformationValueObject,
            java.lang.String contactId) throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots, with contactId last, matching the order used in the bean call.
                Object[] p = new Object[] {
                    customerPrincipal, generalInformationValueObject, contactId
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 40,
                            ejsDeployedSupport, parameters);

            // Resolves to the bean's overload that takes contactId, not the one at index 39.
            bean.setGeneralInformation(customerPrincipal,
                    generalInformationValueObject, contactId);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 40, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Delegates setParticipantDefaultInvestmentInd under index 41 with four object arguments and a
     * boolean defaultInvestmentInd.
     */
    public void setParticipantDefaultInvestmentInd(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            java.lang.String partyId, java.lang.String contractId,
            java.lang.String retirementLifestyleId,
            boolean defaultInvestmentInd) throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // defaultInvestmentInd is boxed into slot 4, after retirementLifestyleId. For
                // example, true becomes Boolean true there.
                Object[] p = new Object[] {
                    customerPrincipal, partyId, contractId,
                            retirementLifestyleId, new Boolean(
                                    defaultInvestmentInd)
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 41,
                            ejsDeployedSupport, parameters);

            // The bean gets the primitive boolean along with the four unchanged references.
            bean.setParticipantDefaultInvestmentInd(customerPrincipal,
                    partyId, contractId, retirementLifestyleId,
                    defaultInvestmentInd);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 41, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Delegates setRetirementGoal under index 42 with the principal and a
     * RetirementGoalValueObject.
     */
    public void setRetirementGoal(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            RetirementGoalValueObject retirementGoalValueObject)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    customerPrincipal, retirementGoalValueObject
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 42,
                            ejsDeployedSupport, parameters);

            // The value object reference goes to the bean unchanged.
            bean.setRetirementGoal(customerPrincipal, retirementGoalValueObject);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 42, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Delegates setRiskProfile under index 43. It takes four object arguments and a primitive
     * short defaultLevel.
     */
    public void setRiskProfile(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            java.lang.String partyId, java.lang.String contractId,
            java.lang.String modelPortfolioID, short defaultLevel)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // defaultLevel is boxed with new Short in slot 4, after modelPortfolioID. For
                // example, 3 becomes Short 3.
                Object[] p = new Object[] {
                    customerPrincipal, partyId, contractId, modelPortfolioID,
                            new Short(defaultLevel)
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 43,
                            ejsDeployedSupport, parameters);

            // The bean receives the primitive short, not the boxed array element.
            bean.setRiskProfile(customerPrincipal, partyId, contractId,
                    modelPortfolioID, defaultLevel);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 43, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Delegates updateEmailInformationAndPreferences under index 44. The two boolean opt-in flags
     * come first, followed by four object arguments.
     */
    public void updateEmailInformationAndPreferences(boolean hardCopyOptIn,
            boolean softCopyOptIn, java.lang.String emailAddress,
            java.lang.String emailAddressType,
            EmployeeContractValueObject employeeContractValueObject,
            EmployeeEmailPreferenceValueObject employeeEmailPreference)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // hardCopyOptIn and softCopyOptIn are boxed into slots 0 and 1. For example, true
                // and false become Boolean true and Boolean false, ahead of emailAddress.
                Object[] p = new Object[] {
                    new Boolean(hardCopyOptIn), new Boolean(softCopyOptIn),
                            emailAddress, emailAddressType,
                            employeeContractValueObject, employeeEmailPreference
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 44,
                            ejsDeployedSupport, parameters);

            // Forwards the booleans as primitives, in the same order as the array.
            bean.updateEmailInformationAndPreferences(hardCopyOptIn,
                    softCopyOptIn, emailAddress, emailAddressType,
                    employeeContractValueObject, employeeEmailPreference);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 44, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Delegates updateEmployeeEmailAddress under index 45 with partyId, two boolean flags and two
     * strings.
     */
    public void updateEmployeeEmailAddress(java.math.BigDecimal partyId,
            boolean hardCopyOptIn, java.lang.String emailAddress,
            java.lang.String emailAddressType, boolean mobileOptIn)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // hardCopyOptIn is boxed into slot 1 and mobileOptIn into slot 4. The strings
                // emailAddress and emailAddressType sit between them.
                Object[] p = new Object[] {
                    partyId, new Boolean(hardCopyOptIn), emailAddress,
                            emailAddressType, new Boolean(mobileOptIn)
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 45,
                            ejsDeployedSupport, parameters);

            // The bean receives the five values in signature order, with both flags as primitives.
            bean.updateEmployeeEmailAddress(partyId, hardCopyOptIn,
                    emailAddress, emailAddressType, mobileOptIn);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 45, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Delegates updateEnrolledLastVisitTS under index 46 with the principal and an
     * EmployeeContractValueObject.
     */
    public void updateEnrolledLastVisitTS(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            EmployeeContractValueObject employeeContractValueObject)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    customerPrincipal, employeeContractValueObject
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 46,
                            ejsDeployedSupport, parameters);

            // Calls the enrolled variant. The non-enrolled variant below takes identical arguments
            // under its own index.
            bean.updateEnrolledLastVisitTS(customerPrincipal,
                    employeeContractValueObject);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 46, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Delegates updateNonEnrolledLastVisitTS under index 47, the highest index in this class. It
     * takes the same two arguments as the enrolled variant.
     */
    public void updateNonEnrolledLastVisitTS(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerPrincipal,
            EmployeeContractValueObject employeeContractValueObject)
            throws RemoteException {
        EJSDeployedSupport ejsDeployedSupport =
                container.getEJSDeployedSupport(this);

        try {
            Object[] parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] p = new Object[] {
                    customerPrincipal, employeeContractValueObject
                };

                parameters = p;
            }

            PartyServiceBean bean =
                    (PartyServiceBean) container.preInvoke(this, 47,
                            ejsDeployedSupport, parameters);

            // Calls the bean's non-enrolled method. Swapping this with the enrolled call would
            // also need the index pair changed so that preInvoke and postInvoke still match.
            bean.updateNonEnrolledLastVisitTS(customerPrincipal,
                    employeeContractValueObject);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Index 47 here must equal the value given to preInvoke above. Every method in
                // this class keeps its own pair equal in the same way.
                container.postInvoke(this, 47, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }
}
