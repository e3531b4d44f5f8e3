/*
 * Routes calls on the remote AccountService interface to an AccountServiceBean that the inherited
 * container supplies, one business method per operation. Every business method follows the same
 * sequence: take a per-call EJSDeployedSupport, optionally pack the arguments (primitives boxed)
 * into an Object array, call preInvoke with the method's fixed index to obtain the bean, delegate
 * to the same-named bean method, and record any failure on the support object. In finally it calls
 * postInvoke with the same index and then hands the support object back. Exceptions declared by a
 * signature are rethrown unchanged, and other throwables are wrapped in a RemoteException. The
 * indices run from 0 to 92 in declaration order, one per method, overloads included.
 */
package com.teldelor.pension.service.account;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Container-generated remote wrapper: each call is passed through the EJB
 * container's preInvoke/postInvoke to the pooled AccountServiceBean.
 */
public class EJSRemoteStatelessAccountService_e6f3b3ae
                extends EJSWrapper
                implements AccountService
{

    /**
     * Does nothing beyond the implicit superclass construction, yet declares RemoteException so
     * construction fits the remote contract. No field is set here; container, used by every
     * business method, is an inherited field and must be in place before the first business call.
     */
    public EJSRemoteStatelessAccountService_e6f3b3ae()
                    throws RemoteException
    {
    }

    /**
     * Returns the bean's boolean for one string through container slot 0. The shape of this method
     * repeats throughout the class. A support object is taken first, the argument array is built
     * only on request, and preInvoke yields the bean. The call is delegated, failures are recorded
     * by kind, and postInvoke plus the return of the support object always run last.
     */
    public boolean checkForDemoContract(java.lang.String s)
                    throws java.rmi.RemoteException
    {
        // Carries the per-call state from the catch blocks to postInvoke. It is handed back to the
        // container in the innermost finally.
        EJSDeployedSupport ejsdeployedsupport;
        // Stays null unless the container asks for the arguments, and in that case preInvoke is
        // passed null.
        Object aobj[] = null;
        // Default result that the bean's answer replaces only when the delegated call returns
        // normally.
        boolean flag = false;
        // Taken before the try, so the finally block always has a support object to pass on. If
        // this call itself throws, neither postInvoke nor putEJSDeployedSupport runs, because
        // nothing was acquired.
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            // The arguments are copied into an array only when this check reports true for this
            // wrapper, so the common path skips the allocation.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One slot per parameter in declaration order, holding the caller's reference to
                // s, not a copy of it.
                aobj = new Object[1];
                aobj[0] = s;
            }
            // Index 0 names this method to the container and must equal the index passed to
            // postInvoke below. The returned object is cast to AccountServiceBean, so an object of
            // any other type raises ClassCastException, which the Throwable branch wraps.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 0, ejsdeployedsupport, aobj);
            // The bean runs with the original primitive and reference arguments, not with the
            // packed array.
            flag = accountservicebean.checkForDemoContract(s);
        }
        catch(RemoteException remoteexception)
        {
            // The exception is recorded as unchecked but not rethrown in this block. The only step
            // left that can still raise anything is postInvoke in the finally below.
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            // Everything else lands here, including errors from the cast or from a null bean, and
            // it is recorded as unchecked before being wrapped.
            ejsdeployedsupport.setUncheckedException(throwable);
            // The caller sees a RemoteException whose cause is the original throwable, so the
            // original stack trace stays reachable through getCause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            // Nested try so that a failure inside postInvoke still lets the support object be
            // returned.
            try
            {
                // Same index 0 as preInvoke. It runs after success, after a recorded exception,
                // and during the unwinding of a rethrow or a wrapped exception.
                container.postInvoke(this, 0, ejsdeployedsupport);
            }
            finally
            {
                // Runs on every path, even when postInvoke throws, so each support object taken at
                // the top is handed back exactly once.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        // Reached only when no exception left the try or the finally, and it returns whatever flag
        // holds at that point.
        return flag;
    }

    /**
     * Forwards a principal and two strings to the bean under index 1 and returns its boolean.
     * AccountException is the declared application exception, and it is recorded as checked and
     * rethrown unchanged. Callers therefore catch the declared type instead of a RemoteException
     * wrapper.
     */
    public boolean executeIsInterAccountTransferPendingTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        boolean flag = false;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots in call order, with the principal at 0, s at 1 and s1 at 2.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 1 pairs with the postInvoke call in finally, and the two must change together
            // if the method list is reordered.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 1, ejsdeployedsupport, aobj);
            flag = accountservicebean.executeIsInterAccountTransferPendingTransaction(customerserviceprincipal, s, s1);
        }
        catch(RemoteException remoteexception)
        {
            // A RemoteException from the bean or from preInvoke is stored on the support object
            // only, with no throw here.
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            // setCheckedException runs before the rethrow, so postInvoke in finally already holds
            // the exception while it unwinds.
            ejsdeployedsupport.setCheckedException(accountexception);
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Any throwable other than the two types above, runtime exceptions included, becomes a
            // RemoteException carrying the original as its cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return flag;
    }

    /**
     * Passes two strings to the bean at index 2 and returns its boolean. Here the AccountException
     * clause comes before the RemoteException one. Each clause matches only its own type, and both
     * precede the catch-all Throwable clause.
     */
    public boolean getParticipantGiflStatusFromApollo(java.lang.String s, java.lang.String s1)
                    throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        boolean flag = false;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, s then s1, in the same order as the bean call below.
                aobj = new Object[2];
                aobj[0] = s;
                aobj[1] = s1;
            }
            // Index 2 ties this call to the postInvoke in the finally block.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 2, ejsdeployedsupport, aobj);
            flag = accountservicebean.getParticipantGiflStatusFromApollo(s, s1);
        }
        catch(AccountException accountexception)
        {
            // Recorded as checked, then rethrown as the same object after the finally block has
            // run.
            ejsdeployedsupport.setCheckedException(accountexception);
            throw accountexception;
        }
        catch(RemoteException remoteexception)
        {
            // Only stored, with no throw from this clause.
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Covers every other failure, including any raised by preInvoke that is neither of the
            // two types above.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // The same index 2 as the preInvoke above, on every exit path.
                container.postInvoke(this, 2, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return flag;
    }

    /**
     * Asks the bean at index 3 for a boolean about the given principal. Only RemoteException is
     * declared, so there is no checked branch, and any non-remote failure reaches the caller as
     * the wrapped RemoteException from the last catch.
     */
    public boolean isAPOLLOAvailable(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal)
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        boolean flag = false;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // A single-slot array that holds the principal reference as given, null included.
                aobj = new Object[1];
                aobj[0] = customerserviceprincipal;
            }
            // Index 3, matched by the postInvoke below.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 3, ejsdeployedsupport, aobj);
            flag = accountservicebean.isAPOLLOAvailable(customerserviceprincipal);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // For example, a NullPointerException thrown inside the bean arrives at the caller as
            // a RemoteException whose cause is that NullPointerException.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Runs with index 3 whether the bean returned or threw.
                container.postInvoke(this, 3, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return flag;
    }

    /**
     * Checks a condition for an int and a BigDecimal through the bean at index 4. Two application
     * exceptions are declared, SystemException and DAOException, and each is stored with
     * setCheckedException and rethrown unchanged. RemoteException is only stored, and anything
     * else is wrapped.
     */
    public boolean isEmployeeFullyEnrolled(int i, java.math.BigDecimal bigdecimal)
                    throws com.teldelor.pension.exception.SystemException, com.pelrofen.dao.DAOException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        boolean flag = false;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[2];
                // The int is boxed because the array holds objects. A call with 7 and an amount
                // yields the array {Integer 7, amount}, while the bean still receives the
                // primitive 7.
                aobj[0] = new Integer(i);
                // The BigDecimal is stored as the same reference, and a null amount stays null in
                // the slot.
                aobj[1] = bigdecimal;
            }
            // Index 4 identifies this signature to the container.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 4, ejsdeployedsupport, aobj);
            flag = accountservicebean.isEmployeeFullyEnrolled(i, bigdecimal);
        }
        catch(SystemException systemexception)
        {
            ejsdeployedsupport.setCheckedException(systemexception);
            // The SystemException reaches the caller as its declared type, not wrapped.
            throw systemexception;
        }
        catch(DAOException daoexception)
        {
            ejsdeployedsupport.setCheckedException(daoexception);
            // Likewise for DAOException, which the signature declares as well.
            throw daoexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 4 again, so the container closes the same call it opened.
                container.postInvoke(this, 4, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return flag;
    }

    /**
     * Returns the byte array the bean builds at index 5 from the principal and a LoanScenarioTPA.
     * abyte0 starts as null and keeps that value unless the delegated call returns.
     */
    public byte[] getTPALoanAmortizationSchedulePDF(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, com.teldelor.pension.service.account.valueobject.LoanScenarioTPA loanscenariotpa)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        // Null default, replaced only by the bean's return value.
        byte abyte0[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, the principal and the scenario object.
                aobj = new Object[2];
                aobj[0] = customerserviceprincipal;
                aobj[1] = loanscenariotpa;
            }
            // Index 5, paired with the postInvoke below.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 5, ejsdeployedsupport, aobj);
            abyte0 = accountservicebean.getTPALoanAmortizationSchedulePDF(customerserviceprincipal, loanscenariotpa);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is the declared checked type here and passes through unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Undeclared failures are wrapped with the original as cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Same index 5 as preInvoke.
                container.postInvoke(this, 5, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return abyte0;
    }

    /**
     * Returns the bean's RetirementEngineLoanData array for a principal and two strings, through
     * index 6. The array reference comes straight from the bean, so a null or empty result is
     * passed on as received.
     */
    public com.teldelor.pension.retirementengine.util.RetirementEngineLoanData[] getRetirementEngineLoanData(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.retirementengine.util.RetirementEngineLoanData aretirementengineloandata[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s and s1, in parameter order.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 6, matched by postInvoke.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 6, ejsdeployedsupport, aobj);
            aretirementengineloandata = accountservicebean.getRetirementEngineLoanData(customerserviceprincipal, s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through after being recorded.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 6 closes the call.
                container.postInvoke(this, 6, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return aretirementengineloandata;
    }

    /**
     * Gets an AvailabilityStatus for a date and a flag at index 7. Only RemoteException is
     * declared, so there is no checked branch, and every throwable other than RemoteException is
     * wrapped.
     */
    public com.teldelor.pension.service.account.entity.AvailabilityStatus getNYSEAvailabilityStatusAsOf(java.util.Date date, boolean flag)
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.entity.AvailabilityStatus availabilitystatus = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[2];
                // The date is stored as the same reference.
                aobj[0] = date;
                // The primitive flag is boxed, so passing true stores a Boolean object holding
                // true in slot 1.
                aobj[1] = new Boolean(flag);
            }
            // Index 7 for this method.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 7, ejsdeployedsupport, aobj);
            availabilitystatus = accountservicebean.getNYSEAvailabilityStatusAsOf(date, flag);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps any non-remote failure, since the signature allows no other checked type.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Same index 7.
                container.postInvoke(this, 7, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return availabilitystatus;
    }

    /**
     * Passes one string to the bean at index 8 and returns its FundGrouping array. The
     * AccountException clause precedes RemoteException, and its handling matches the other
     * methods: it is recorded as checked and rethrown.
     */
    public com.teldelor.pension.service.account.entity.FundGrouping[] executeFundGroupsOnlyByRiskCategoryTransaction(java.lang.String s)
                    throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.entity.FundGrouping afundgrouping[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // A single slot holding s.
                aobj = new Object[1];
                aobj[0] = s;
            }
            // Index 8, paired below.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 8, ejsdeployedsupport, aobj);
            afundgrouping = accountservicebean.executeFundGroupsOnlyByRiskCategoryTransaction(s);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException is rethrown after being recorded.
            throw accountexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 8 closes the call.
                container.postInvoke(this, 8, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return afundgrouping;
    }

    /**
     * Returns the AccessControlInformation the bean computes at index 9 from a principal and two
     * strings. The result reference is returned as the bean gave it.
     */
    public com.teldelor.pension.service.account.valueobject.AccessControlInformation getAccessControlInformation(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.AccessControlInformation accesscontrolinformation = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s and s1.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 9 for this method.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 9, ejsdeployedsupport, aobj);
            accesscontrolinformation = accountservicebean.getAccessControlInformation(customerserviceprincipal, s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException passes through as declared.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 9 again.
                container.postInvoke(this, 9, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return accesscontrolinformation;
    }

    /**
     * Fetches an AccountBalance through index 10 with a principal and two strings. It shares its
     * argument shape with the method at index 11, and the distinct index is what tells the two
     * apart inside the container.
     */
    public com.teldelor.pension.service.account.valueobject.AccountBalance executeViewAccountBalanceForUpdateTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.AccountBalance accountbalance = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The same three-slot layout as the plain balance view below.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 10, different from the plain view's 11.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 10, ejsdeployedsupport, aobj);
            accountbalance = accountservicebean.executeViewAccountBalanceForUpdateTransaction(customerserviceprincipal, s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is recorded as checked and rethrown.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Must stay 10 to match preInvoke.
                container.postInvoke(this, 10, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return accountbalance;
    }

    /**
     * Returns the AccountBalance from the bean at index 11. Its arguments and exception handling
     * are identical to the method at index 10, and only the index and the bean method differ.
     */
    public com.teldelor.pension.service.account.valueobject.AccountBalance executeViewAccountBalanceTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.AccountBalance accountbalance = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s and s1.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 11.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 11, ejsdeployedsupport, aobj);
            accountbalance = accountservicebean.executeViewAccountBalanceTransaction(customerserviceprincipal, s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 11 closes the call.
                container.postInvoke(this, 11, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return accountbalance;
    }

    /**
     * Commits through the bean at index 12 and returns the AccountUpdateData it gives back. Unlike
     * most methods here, the string comes before the principal, and the argument array follows
     * that same order.
     */
    public com.teldelor.pension.service.account.valueobject.AccountUpdateData commitAccountUpdateTransaction(java.lang.String s, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.AccountUpdateData accountupdatedata = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // s at slot 0 and the principal at slot 1, mirroring this signature rather than
                // the more common principal-first order.
                aobj = new Object[2];
                aobj[0] = s;
                aobj[1] = customerserviceprincipal;
            }
            // Index 12.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 12, ejsdeployedsupport, aobj);
            accountupdatedata = accountservicebean.commitAccountUpdateTransaction(s, customerserviceprincipal);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException passes through unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 12 again.
                container.postInvoke(this, 12, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return accountupdatedata;
    }

    /**
     * Sends a string, a principal and an AccountUpdateData to the bean at index 13. The method
     * returns the bean's result, which is kept in a separate variable from the argument. The
     * caller therefore gets whatever object the bean returns, not necessarily the one it passed
     * in.
     */
    public com.teldelor.pension.service.account.valueobject.AccountUpdateData mergeAccountUpdateTransaction(java.lang.String s, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, com.teldelor.pension.service.account.valueobject.AccountUpdateData accountupdatedata)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        // A separate variable from the accountupdatedata parameter, starting at null.
        com.teldelor.pension.service.account.valueobject.AccountUpdateData accountupdatedata1 = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots: s, the principal and the caller's AccountUpdateData reference.
                aobj = new Object[3];
                aobj[0] = s;
                aobj[1] = customerserviceprincipal;
                aobj[2] = accountupdatedata;
            }
            // Index 13.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 13, ejsdeployedsupport, aobj);
            accountupdatedata1 = accountservicebean.mergeAccountUpdateTransaction(s, customerserviceprincipal, accountupdatedata);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is recorded as checked and rethrown.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 13 closes the call.
                container.postInvoke(this, 13, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return accountupdatedata1;
    }

    /**
     * Starts an update through the bean at index 14 with a principal and two strings, and returns
     * its AccountUpdateTransactionStartUpData unchanged.
     */
    public com.teldelor.pension.service.account.valueobject.AccountUpdateTransactionStartUpData startAccountUpdateTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.AccountUpdateTransactionStartUpData accountupdatetransactionstartupdata = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s and s1.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 14.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 14, ejsdeployedsupport, aobj);
            accountupdatetransactionstartupdata = accountservicebean.startAccountUpdateTransaction(customerserviceprincipal, s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 14 again.
                container.postInvoke(this, 14, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return accountupdatetransactionstartupdata;
    }

    /**
     * Runs the bean method at index 15 with a principal, two dates and two strings. It has the
     * widest set of exception paths in the class. EJBException and RemoteException are only
     * stored, AdhocRORException and SystemUnavailableException are stored as checked and rethrown,
     * and anything else is wrapped.
     */
    public com.teldelor.pension.service.account.valueobject.AdhocROROutput executeAdhocRORTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.util.Date date, java.util.Date date1, java.lang.String s, java.lang.String s1)
                    throws javax.ejb.EJBException, com.teldelor.pension.service.account.AdhocRORException, java.rmi.RemoteException, com.teldelor.pension.service.account.SystemUnavailableException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.AdhocROROutput adhocroroutput = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Five slots: principal, date, date1, s and s1.
                aobj = new Object[5];
                aobj[0] = customerserviceprincipal;
                aobj[1] = date;
                aobj[2] = date1;
                aobj[3] = s;
                aobj[4] = s1;
            }
            // Index 15.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 15, ejsdeployedsupport, aobj);
            adhocroroutput = accountservicebean.executeAdhocRORTransaction(customerserviceprincipal, date, date1, s, s1);
        }
        catch(EJBException ejbexception)
        {
            // EJBException is a RuntimeException, and catching it here keeps it out of the last
            // clause. It is recorded as unchecked but neither rethrown nor wrapped in this block.
            ejsdeployedsupport.setUncheckedException(ejbexception);
        }
        catch(AdhocRORException adhocrorexception)
        {
            ejsdeployedsupport.setCheckedException(adhocrorexception);
            // The first declared application exception passes through unchanged.
            throw adhocrorexception;
        }
        catch(RemoteException remoteexception)
        {
            // Only stored, as for EJBException above.
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(SystemUnavailableException systemunavailableexception)
        {
            ejsdeployedsupport.setCheckedException(systemunavailableexception);
            // The second declared application exception, also rethrown as is.
            throw systemunavailableexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Catches what remains, such as an IllegalStateException from the bean, and wraps it.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 15 on every path.
                container.postInvoke(this, 15, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return adhocroroutput;
    }

    /**
     * Sends a principal, two strings and an AutoRebalanceValueObject to the bean at index 16. The
     * method returns the bean's AutoRebalanceValueObject, which is held apart from the argument.
     */
    public com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject executeUpdateAutomatedRebalance(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject autorebalancevalueobject)
                    throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject autorebalancevalueobject1 = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots, with the value object last.
                aobj = new Object[4];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                aobj[3] = autorebalancevalueobject;
            }
            // Index 16.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 16, ejsdeployedsupport, aobj);
            autorebalancevalueobject1 = accountservicebean.executeUpdateAutomatedRebalance(customerserviceprincipal, s, s1, autorebalancevalueobject);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is recorded and rethrown.
            throw accountexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 16 again.
                container.postInvoke(this, 16, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return autorebalancevalueobject1;
    }

    /**
     * Returns the BenefitBaseBatchStatus the bean gives for one string at index 17. Only
     * AccountException is declared besides RemoteException.
     */
    public com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus getBenefitBaseBatchStatusData(java.lang.String s)
                    throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus benefitbasebatchstatus = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // A single slot holding s.
                aobj = new Object[1];
                aobj[0] = s;
            }
            // Index 17.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 17, ejsdeployedsupport, aobj);
            benefitbasebatchstatus = accountservicebean.getBenefitBaseBatchStatusData(s);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 17 closes the call.
                container.postInvoke(this, 17, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return benefitbasebatchstatus;
    }

    /**
     * Sends a principal, two strings and a Contribution to the bean at index 18 and returns the
     * bean's Contribution. SystemException, not AccountException, is the declared checked type
     * here.
     */
    public com.teldelor.pension.service.account.valueobject.Contribution cancelPendingContribution(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, com.teldelor.pension.service.account.valueobject.Contribution contribution)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.Contribution contribution1 = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots, with the Contribution at slot 3.
                aobj = new Object[4];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                aobj[3] = contribution;
            }
            // Index 18.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 18, ejsdeployedsupport, aobj);
            contribution1 = accountservicebean.cancelPendingContribution(customerserviceprincipal, s, s1, contribution);
        }
        catch(SystemException systemexception)
        {
            ejsdeployedsupport.setCheckedException(systemexception);
            // SystemException is recorded as checked and rethrown unchanged.
            throw systemexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 18 again.
                container.postInvoke(this, 18, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return contribution1;
    }

    /**
     * Sends the same four-argument shape as the method at index 18, but it goes to index 19 and
     * declares AccountException instead of SystemException.
     */
    public com.teldelor.pension.service.account.valueobject.Contribution executeUpdateOngoingContribution(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, com.teldelor.pension.service.account.valueobject.Contribution contribution)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.Contribution contribution1 = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s, s1 and the Contribution.
                aobj = new Object[4];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                aobj[3] = contribution;
            }
            // Index 19.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 19, ejsdeployedsupport, aobj);
            contribution1 = accountservicebean.executeUpdateOngoingContribution(customerserviceprincipal, s, s1, contribution);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 19 closes the call.
                container.postInvoke(this, 19, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return contribution1;
    }

    /**
     * Returns the bean's Deferral array for a principal and two strings through index 20.
     */
    public com.teldelor.pension.service.account.valueobject.Deferral[] executeRetrieveOngoingContribution(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.Deferral adeferral[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s and s1.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 20.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 20, ejsdeployedsupport, aobj);
            adeferral = accountservicebean.executeRetrieveOngoingContribution(customerserviceprincipal, s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException is rethrown after being recorded.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 20 again.
                container.postInvoke(this, 20, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return adeferral;
    }

    /**
     * Takes no arguments and returns the bean's FundDisplayInformation array through index 21.
     * When arguments are requested, an empty array is built, so preInvoke sees either null or a
     * zero-length array.
     */
    public com.teldelor.pension.service.account.valueobject.FundDisplayInformation[] executeAllFundsDisplayInformationTransaction()
                    throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.FundDisplayInformation afunddisplayinformation[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // A zero-length array rather than null, marking that the check asked for arguments
                // and there simply are none.
                aobj = new Object[0];
            }
            // Index 21.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 21, ejsdeployedsupport, aobj);
            afunddisplayinformation = accountservicebean.executeAllFundsDisplayInformationTransaction();
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException passes through unchanged.
            throw accountexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 21 closes the call.
                container.postInvoke(this, 21, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return afunddisplayinformation;
    }

    /**
     * Returns the bean's FundGroup array for one principal through index 22. It is the first of
     * four fund-group lookups at indices 22 to 25.
     */
    public com.teldelor.pension.service.account.valueobject.FundGroup[] executeAllFundGroupsTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.FundGroup afundgroup[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The principal alone.
                aobj = new Object[1];
                aobj[0] = customerserviceprincipal;
            }
            // Index 22.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 22, ejsdeployedsupport, aobj);
            afundgroup = accountservicebean.executeAllFundGroupsTransaction(customerserviceprincipal);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is recorded and rethrown.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 22 again.
                container.postInvoke(this, 22, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return afundgroup;
    }

    /**
     * Returns a FundGroup array for a principal and a string through index 23. Its arguments match
     * the methods at indices 24 and 25, and the index selects which bean method the container sets
     * up.
     */
    public com.teldelor.pension.service.account.valueobject.FundGroup[] executeAllFundsForActionPlanTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.FundGroup afundgroup[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, then s.
                aobj = new Object[2];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
            }
            // Index 23.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 23, ejsdeployedsupport, aobj);
            afundgroup = accountservicebean.executeAllFundsForActionPlanTransaction(customerserviceprincipal, s);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 23 closes the call.
                container.postInvoke(this, 23, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return afundgroup;
    }

    /**
     * Returns a FundGroup array from the bean at index 24, with the same principal and string
     * arguments as the neighbouring lookups.
     */
    public com.teldelor.pension.service.account.valueobject.FundGroup[] executeAllFundsForEnrollmentTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.FundGroup afundgroup[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, then s.
                aobj = new Object[2];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
            }
            // Index 24.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 24, ejsdeployedsupport, aobj);
            afundgroup = accountservicebean.executeAllFundsForEnrollmentTransaction(customerserviceprincipal, s);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is rethrown unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 24 again.
                container.postInvoke(this, 24, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return afundgroup;
    }

    /**
     * Returns a FundGroup array from the bean at index 25 for a principal and a string.
     */
    public com.teldelor.pension.service.account.valueobject.FundGroup[] executeAllFundsTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.FundGroup afundgroup[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, then s.
                aobj = new Object[2];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
            }
            // Index 25.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 25, ejsdeployedsupport, aobj);
            afundgroup = accountservicebean.executeAllFundsTransaction(customerserviceprincipal, s);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 25 closes the call.
                container.postInvoke(this, 25, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return afundgroup;
    }

    /**
     * Returns the bean's FundToFundFromList for a principal and two strings through index 26. The
     * AccountException clause precedes RemoteException.
     */
    public com.teldelor.pension.service.account.valueobject.FundToFundFromList executeFundToFundListTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.FundToFundFromList fundtofundfromlist = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s and s1.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 26.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 26, ejsdeployedsupport, aobj);
            fundtofundfromlist = accountservicebean.executeFundToFundListTransaction(customerserviceprincipal, s, s1);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // Recorded as checked and rethrown.
            throw accountexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 26 again.
                container.postInvoke(this, 26, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return fundtofundfromlist;
    }

    /**
     * Passes a FundToFundUpdateData with a principal and two strings to the bean at index 27 and
     * returns the bean's FundToFundUpdateData. Its shape matches the validation call at index 28,
     * and only the index and the bean method differ.
     */
    public com.teldelor.pension.service.account.valueobject.FundToFundUpdateData executeCommitFundToFundUpdateTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, com.teldelor.pension.service.account.valueobject.FundToFundUpdateData fundtofundupdatedata)
                    throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.FundToFundUpdateData fundtofundupdatedata1 = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots, with the update data last.
                aobj = new Object[4];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                aobj[3] = fundtofundupdatedata;
            }
            // Index 27.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 27, ejsdeployedsupport, aobj);
            fundtofundupdatedata1 = accountservicebean.executeCommitFundToFundUpdateTransaction(customerserviceprincipal, s, s1, fundtofundupdatedata);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException passes through.
            throw accountexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 27 closes the call.
                container.postInvoke(this, 27, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return fundtofundupdatedata1;
    }

    /**
     * Sends the same four arguments as the commit call at index 27, but to index 28. The result
     * variable stays separate from the data argument.
     */
    public com.teldelor.pension.service.account.valueobject.FundToFundUpdateData executeValidateFundToFundUpdateTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, com.teldelor.pension.service.account.valueobject.FundToFundUpdateData fundtofundupdatedata)
                    throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.FundToFundUpdateData fundtofundupdatedata1 = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s, s1 and the update data.
                aobj = new Object[4];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                aobj[3] = fundtofundupdatedata;
            }
            // Index 28.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 28, ejsdeployedsupport, aobj);
            fundtofundupdatedata1 = accountservicebean.executeValidateFundToFundUpdateTransaction(customerserviceprincipal, s, s1, fundtofundupdatedata);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is rethrown unchanged.
            throw accountexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 28 again.
                container.postInvoke(this, 28, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return fundtofundupdatedata1;
    }

    /**
     * Returns the bean's FundUnitValueHistorySummary array for a principal, two strings and a flag
     * through index 29.
     */
    public com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary[] executeFundListForUnitValueHistoryTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, boolean flag)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary afundunitvaluehistorysummary[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[4];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                // The flag is boxed into a new Boolean for slot 3.
                aobj[3] = new Boolean(flag);
            }
            // Index 29.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 29, ejsdeployedsupport, aobj);
            afundunitvaluehistorysummary = accountservicebean.executeFundListForUnitValueHistoryTransaction(customerserviceprincipal, s, s1, flag);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 29 closes the call.
                container.postInvoke(this, 29, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return afundunitvaluehistorysummary;
    }

    /**
     * Returns the bean's FundUnitValueHistory array through index 30 from six arguments, one of
     * which is a String array.
     */
    public com.teldelor.pension.service.account.valueobject.FundUnitValueHistory[] executeViewFundsUnitValueHistoriesTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, java.lang.String as[], java.util.Date date, java.util.Date date1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.FundUnitValueHistory afundunitvaluehistory[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[6];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                // The whole String array goes into one slot as a single object, not spread across
                // slots, so a two-element array still occupies only slot 3.
                aobj[3] = as;
                aobj[4] = date;
                // The second date fills the last of the six slots.
                aobj[5] = date1;
            }
            // Index 30.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 30, ejsdeployedsupport, aobj);
            afundunitvaluehistory = accountservicebean.executeViewFundsUnitValueHistoriesTransaction(customerserviceprincipal, s, s1, as, date, date1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is recorded and rethrown.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 30 again.
                container.postInvoke(this, 30, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return afundunitvaluehistory;
    }

    /**
     * Returns the bean's GiflMarketValue for two strings through index 31. No principal is passed,
     * and the AccountException clause precedes RemoteException.
     */
    public com.teldelor.pension.service.account.valueobject.GiflMarketValue getParticipantGiflMarketValue(java.lang.String s, java.lang.String s1)
                    throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.GiflMarketValue giflmarketvalue = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // s, then s1.
                aobj = new Object[2];
                aobj[0] = s;
                aobj[1] = s1;
            }
            // Index 31.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 31, ejsdeployedsupport, aobj);
            giflmarketvalue = accountservicebean.getParticipantGiflMarketValue(s, s1);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 31 closes the call.
                container.postInvoke(this, 31, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return giflmarketvalue;
    }

    /**
     * Returns the InvestmentInstructions the bean gives at index 32. Its arguments match the plain
     * inquiry at index 33, and the index keeps the two apart for the container.
     */
    public com.teldelor.pension.service.account.valueobject.InvestmentInstructions executeInvestmentInstructionInquiryForUpdateTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.InvestmentInstructions investmentinstructions = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s and s1.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 32.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 32, ejsdeployedsupport, aobj);
            investmentinstructions = accountservicebean.executeInvestmentInstructionInquiryForUpdateTransaction(customerserviceprincipal, s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException passes through unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 32 again.
                container.postInvoke(this, 32, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return investmentinstructions;
    }

    /**
     * Returns InvestmentInstructions from the bean at index 33, with the same arguments as the
     * method at index 32.
     */
    public com.teldelor.pension.service.account.valueobject.InvestmentInstructions executeInvestmentInstructionInquiryTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.InvestmentInstructions investmentinstructions = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s and s1.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 33.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 33, ejsdeployedsupport, aobj);
            investmentinstructions = accountservicebean.executeInvestmentInstructionInquiryTransaction(customerserviceprincipal, s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is rethrown after being recorded.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 33 closes the call.
                container.postInvoke(this, 33, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return investmentinstructions;
    }

    /**
     * Returns an InvestmentReport from the bean at index 34 for a principal, two strings and a
     * flag. The method at index 35 takes the identical argument list.
     */
    public com.teldelor.pension.service.account.valueobject.InvestmentReport executeViewFundsByAssetClassTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, boolean flag)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.InvestmentReport investmentreport = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[4];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                // The flag is boxed into slot 3.
                aobj[3] = new Boolean(flag);
            }
            // Index 34.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 34, ejsdeployedsupport, aobj);
            investmentreport = accountservicebean.executeViewFundsByAssetClassTransaction(customerserviceprincipal, s, s1, flag);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 34 again.
                container.postInvoke(this, 34, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return investmentreport;
    }

    /**
     * Returns an InvestmentReport from the bean at index 35. Its arguments and exception handling
     * mirror the method at index 34.
     */
    public com.teldelor.pension.service.account.valueobject.InvestmentReport executeViewFundsByRiskCategoryTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, boolean flag)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.InvestmentReport investmentreport = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[4];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                // The flag is boxed into slot 3.
                aobj[3] = new Boolean(flag);
            }
            // Index 35.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 35, ejsdeployedsupport, aobj);
            investmentreport = accountservicebean.executeViewFundsByRiskCategoryTransaction(customerserviceprincipal, s, s1, flag);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is rethrown unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 35 closes the call.
                container.postInvoke(this, 35, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return investmentreport;
    }

    /**
     * The first of two overloads of this name. It passes a principal and a LoanScenario to the
     * bean at index 36 and returns the LoanAmortizationSchedule.
     */
    public com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule generateLoanAmortizationSchedule(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, com.teldelor.pension.service.account.valueobject.LoanScenario loanscenario)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule loanamortizationschedule = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, principal and scenario.
                aobj = new Object[2];
                aobj[0] = customerserviceprincipal;
                aobj[1] = loanscenario;
            }
            // Index 36. The overload below shares the name but uses 37, so the container
            // distinguishes overloads by index, not by name.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 36, ejsdeployedsupport, aobj);
            loanamortizationschedule = accountservicebean.generateLoanAmortizationSchedule(customerserviceprincipal, loanscenario);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 36 again.
                container.postInvoke(this, 36, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanamortizationschedule;
    }

    /**
     * The second overload, which also takes two dates between the principal and the scenario and
     * is routed through index 37.
     */
    public com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule generateLoanAmortizationSchedule(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.util.Date date, java.util.Date date1, com.teldelor.pension.service.account.valueobject.LoanScenario loanscenario)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule loanamortizationschedule = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots: principal, date, date1 and scenario.
                aobj = new Object[4];
                aobj[0] = customerserviceprincipal;
                aobj[1] = date;
                aobj[2] = date1;
                aobj[3] = loanscenario;
            }
            // Index 37.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 37, ejsdeployedsupport, aobj);
            loanamortizationschedule = accountservicebean.generateLoanAmortizationSchedule(customerserviceprincipal, date, date1, loanscenario);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is recorded and rethrown.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 37 closes the call.
                container.postInvoke(this, 37, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanamortizationschedule;
    }

    /**
     * Returns the bean's LoanHoldings for a principal and two strings through index 38.
     */
    public com.teldelor.pension.service.account.valueobject.LoanHoldings executeLoanListTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanHoldings loanholdings = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s and s1.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 38.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 38, ejsdeployedsupport, aobj);
            loanholdings = accountservicebean.executeLoanListTransaction(customerserviceprincipal, s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException passes through unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 38 again.
                container.postInvoke(this, 38, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanholdings;
    }

    /**
     * Commits through the bean at index 39 with a string followed by a principal, and returns the
     * LoanRequestData it produces.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData commitLoanRequestTPAApprovalTransaction(java.lang.String s, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestData loanrequestdata = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // s first, then the principal, matching the signature.
                aobj = new Object[2];
                aobj[0] = s;
                aobj[1] = customerserviceprincipal;
            }
            // Index 39.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 39, ejsdeployedsupport, aobj);
            loanrequestdata = accountservicebean.commitLoanRequestTPAApprovalTransaction(s, customerserviceprincipal);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 39 closes the call.
                container.postInvoke(this, 39, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequestdata;
    }

    /**
     * Uses the same string-then-principal shape as the method at index 39, but is routed to index
     * 40 and a different bean method.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData commitLoanRequestTransaction(java.lang.String s, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestData loanrequestdata = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // s, then the principal.
                aobj = new Object[2];
                aobj[0] = s;
                aobj[1] = customerserviceprincipal;
            }
            // Index 40.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 40, ejsdeployedsupport, aobj);
            loanrequestdata = accountservicebean.commitLoanRequestTransaction(s, customerserviceprincipal);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is rethrown unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 40 again.
                container.postInvoke(this, 40, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequestdata;
    }

    /**
     * Returns a LoanRequestData from the bean at index 41 for a principal and three strings.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData getLoanRequest(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, java.lang.String s2)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestData loanrequestdata = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots: principal, s, s1 and s2.
                aobj = new Object[4];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                aobj[3] = s2;
            }
            // Index 41.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 41, ejsdeployedsupport, aobj);
            loanrequestdata = accountservicebean.getLoanRequest(customerserviceprincipal, s, s1, s2);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 41 closes the call.
                container.postInvoke(this, 41, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequestdata;
    }

    /**
     * Uses the same four-argument shape as the method at index 41, but calls the bean's
     * getLoanRequestTPA through index 42.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData getLoanRequestTPA(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, java.lang.String s2)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestData loanrequestdata = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s, s1 and s2.
                aobj = new Object[4];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                aobj[3] = s2;
            }
            // Index 42.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 42, ejsdeployedsupport, aobj);
            loanrequestdata = accountservicebean.getLoanRequestTPA(customerserviceprincipal, s, s1, s2);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is recorded and rethrown.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 42 again.
                container.postInvoke(this, 42, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequestdata;
    }

    /**
     * Merges approval values into a loan request through the bean at index 43. At nine parameters,
     * it is the longest argument list in the class. The bean's LoanRequestData is returned as
     * given.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData mergeLoanRequestTPAApprovalTransactionApproval(java.lang.String s, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, boolean flag, java.math.BigDecimal bigdecimal, java.lang.String s1, java.util.Date date, java.lang.String s2, java.lang.String s3, java.lang.String s4)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestData loanrequestdata = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Nine slots in parameter order, with only the boolean needing boxing.
                aobj = new Object[9];
                aobj[0] = s;
                aobj[1] = customerserviceprincipal;
                // The flag is boxed into slot 2, between the principal and the BigDecimal.
                aobj[2] = new Boolean(flag);
                aobj[3] = bigdecimal;
                aobj[4] = s1;
                aobj[5] = date;
                aobj[6] = s2;
                aobj[7] = s3;
                // The last string fills slot 8, the final index of the nine-slot array.
                aobj[8] = s4;
            }
            // Index 43.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 43, ejsdeployedsupport, aobj);
            loanrequestdata = accountservicebean.mergeLoanRequestTPAApprovalTransactionApproval(s, customerserviceprincipal, flag, bigdecimal, s1, date, s2, s3, s4);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 43 closes the call.
                container.postInvoke(this, 43, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequestdata;
    }

    /**
     * Passes eight values, including three BigDecimals and an int, to the bean at index 44 and
     * returns its LoanRequestData.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData mergeLoanRequestTPAApprovalTransactionLoanInfo(java.lang.String s, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.math.BigDecimal bigdecimal, int i, java.math.BigDecimal bigdecimal1, java.math.BigDecimal bigdecimal2, java.lang.String s1, java.lang.String s2)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestData loanrequestdata = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Eight slots in parameter order.
                aobj = new Object[8];
                aobj[0] = s;
                aobj[1] = customerserviceprincipal;
                aobj[2] = bigdecimal;
                // The int is boxed into slot 3. For example, 60 becomes an Integer holding 60
                // between the first and second BigDecimal.
                aobj[3] = new Integer(i);
                aobj[4] = bigdecimal1;
                aobj[5] = bigdecimal2;
                aobj[6] = s1;
                aobj[7] = s2;
            }
            // Index 44.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 44, ejsdeployedsupport, aobj);
            loanrequestdata = accountservicebean.mergeLoanRequestTPAApprovalTransactionLoanInfo(s, customerserviceprincipal, bigdecimal, i, bigdecimal1, bigdecimal2, s1, s2);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is rethrown unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 44 again.
                container.postInvoke(this, 44, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequestdata;
    }

    /**
     * Sends eight values, three of them ints, to the bean at index 45 and returns its
     * LoanRequestData.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData mergeLoanRequestTPAApprovalTransactionRepayment(java.lang.String s, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, int i, java.math.BigDecimal bigdecimal, int j, int k, java.math.BigDecimal bigdecimal1, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestData loanrequestdata = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[8];
                aobj[0] = s;
                aobj[1] = customerserviceprincipal;
                // The first int is boxed into slot 2.
                aobj[2] = new Integer(i);
                aobj[3] = bigdecimal;
                // The second and third ints are boxed separately into slots 4 and 5, so each keeps
                // its own position.
                aobj[4] = new Integer(j);
                aobj[5] = new Integer(k);
                aobj[6] = bigdecimal1;
                aobj[7] = s1;
            }
            // Index 45.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 45, ejsdeployedsupport, aobj);
            loanrequestdata = accountservicebean.mergeLoanRequestTPAApprovalTransactionRepayment(s, customerserviceprincipal, i, bigdecimal, j, k, bigdecimal1, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 45 closes the call.
                container.postInvoke(this, 45, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequestdata;
    }

    /**
     * Passes eight values, including a flag and a LoanRequestMoneyType array, to the bean at index
     * 46 and returns its LoanRequestData.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData mergeLoanRequestTPAApprovalTransactionVestedMoney(java.lang.String s, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.math.BigDecimal bigdecimal, java.math.BigDecimal bigdecimal1, boolean flag, com.teldelor.pension.service.account.valueobject.LoanRequestMoneyType aloanrequestmoneytype[], java.lang.String s1, java.lang.String s2)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestData loanrequestdata = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[8];
                aobj[0] = s;
                aobj[1] = customerserviceprincipal;
                aobj[2] = bigdecimal;
                aobj[3] = bigdecimal1;
                // The flag is boxed into slot 4.
                aobj[4] = new Boolean(flag);
                // The money-type array is stored whole in slot 5, as one reference.
                aobj[5] = aloanrequestmoneytype;
                aobj[6] = s1;
                aobj[7] = s2;
            }
            // Index 46.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 46, ejsdeployedsupport, aobj);
            loanrequestdata = accountservicebean.mergeLoanRequestTPAApprovalTransactionVestedMoney(s, customerserviceprincipal, bigdecimal, bigdecimal1, flag, aloanrequestmoneytype, s1, s2);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is recorded and rethrown.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 46 again.
                container.postInvoke(this, 46, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequestdata;
    }

    /**
     * Sends a string, a principal and four more strings to the bean at index 47 and returns its
     * LoanRequestData.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData mergePersonalDataTransaction(java.lang.String s, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s1, java.lang.String s2, java.lang.String s3, java.lang.String s4)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestData loanrequestdata = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Six slots in parameter order, with no primitives to box.
                aobj = new Object[6];
                aobj[0] = s;
                aobj[1] = customerserviceprincipal;
                aobj[2] = s1;
                aobj[3] = s2;
                aobj[4] = s3;
                aobj[5] = s4;
            }
            // Index 47.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 47, ejsdeployedsupport, aobj);
            loanrequestdata = accountservicebean.mergePersonalDataTransaction(s, customerserviceprincipal, s1, s2, s3, s4);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException passes through unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 47 closes the call.
                container.postInvoke(this, 47, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequestdata;
    }

    /**
     * Passes seven arguments, one of them a ParticipantLoanModel, to the bean at index 48 and
     * returns its LoanRequestData.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData mergeScenarioTransaction(java.lang.String s, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s1, java.lang.String s2, com.teldelor.pension.service.account.valueobject.ParticipantLoanModel participantloanmodel, java.lang.String s3, java.lang.String s4)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestData loanrequestdata = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Seven slots, with the model at slot 4.
                aobj = new Object[7];
                aobj[0] = s;
                aobj[1] = customerserviceprincipal;
                aobj[2] = s1;
                aobj[3] = s2;
                aobj[4] = participantloanmodel;
                aobj[5] = s3;
                aobj[6] = s4;
            }
            // Index 48.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 48, ejsdeployedsupport, aobj);
            loanrequestdata = accountservicebean.mergeScenarioTransaction(s, customerserviceprincipal, s1, s2, participantloanmodel, s3, s4);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 48 again.
                container.postInvoke(this, 48, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequestdata;
    }

    /**
     * Sends a principal, two strings and a LoanRequestData to the bean's rylCalculate at index 49.
     * The bean's result is held in its own variable, apart from the incoming data.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData rylCalculate(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, com.teldelor.pension.service.account.valueobject.LoanRequestData loanrequestdata)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestData loanrequestdata1 = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots, with the incoming LoanRequestData last.
                aobj = new Object[4];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                aobj[3] = loanrequestdata;
            }
            // Index 49.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 49, ejsdeployedsupport, aobj);
            loanrequestdata1 = accountservicebean.rylCalculate(customerserviceprincipal, s, s1, loanrequestdata);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is rethrown unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 49 closes the call.
                container.postInvoke(this, 49, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequestdata1;
    }

    /**
     * Passes a string, a principal and another string to the bean at index 50 and returns its
     * LoanRequestData.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData saveLoanRequestTPAApprovalTransaction(java.lang.String s, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestData loanrequestdata = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // s, the principal, then s1.
                aobj = new Object[3];
                aobj[0] = s;
                aobj[1] = customerserviceprincipal;
                aobj[2] = s1;
            }
            // Index 50.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 50, ejsdeployedsupport, aobj);
            loanrequestdata = accountservicebean.saveLoanRequestTPAApprovalTransaction(s, customerserviceprincipal, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 50 again.
                container.postInvoke(this, 50, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequestdata;
    }

    /**
     * The principal-only overload returns the bean's LoanRequestData array through index 51. The
     * overload below adds a String array and uses index 52.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData[] getLoanRequestsForTPA(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestData aloanrequestdata[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The principal alone.
                aobj = new Object[1];
                aobj[0] = customerserviceprincipal;
            }
            // Index 51.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 51, ejsdeployedsupport, aobj);
            aloanrequestdata = accountservicebean.getLoanRequestsForTPA(customerserviceprincipal);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is recorded and rethrown.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 51 closes the call.
                container.postInvoke(this, 51, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return aloanrequestdata;
    }

    /**
     * Same name as the method above, but it also takes a String array and is routed through index
     * 52.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData[] getLoanRequestsForTPA(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String as[])
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestData aloanrequestdata[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[2];
                aobj[0] = customerserviceprincipal;
                // The String array is stored whole as slot 1.
                aobj[1] = as;
            }
            // Index 52.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 52, ejsdeployedsupport, aobj);
            aloanrequestdata = accountservicebean.getLoanRequestsForTPA(customerserviceprincipal, as);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException passes through unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 52 again.
                container.postInvoke(this, 52, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return aloanrequestdata;
    }

    /**
     * Returns a LoanRequestPackage from the bean at index 53, built from a principal, three
     * strings and two dates.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestPackage getLoanRequestPackage(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, java.lang.String s2, java.util.Date date, java.util.Date date1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestPackage loanrequestpackage = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Six slots, with the dates last.
                aobj = new Object[6];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                aobj[3] = s2;
                aobj[4] = date;
                aobj[5] = date1;
            }
            // Index 53.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 53, ejsdeployedsupport, aobj);
            loanrequestpackage = accountservicebean.getLoanRequestPackage(customerserviceprincipal, s, s1, s2, date, date1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 53 closes the call.
                container.postInvoke(this, 53, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequestpackage;
    }

    /**
     * Uses the same six arguments as the method at index 53, but calls getLoanRequestTPAPackage on
     * the bean through index 54.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestPackage getLoanRequestTPAPackage(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, java.lang.String s2, java.util.Date date, java.util.Date date1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestPackage loanrequestpackage = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, three strings and two dates.
                aobj = new Object[6];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                aobj[3] = s2;
                aobj[4] = date;
                aobj[5] = date1;
            }
            // Index 54.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 54, ejsdeployedsupport, aobj);
            loanrequestpackage = accountservicebean.getLoanRequestTPAPackage(customerserviceprincipal, s, s1, s2, date, date1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is rethrown unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 54 again.
                container.postInvoke(this, 54, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequestpackage;
    }

    /**
     * Returns the bean's LoanRequestStatusData for a principal and two strings through index 55.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestStatusData getLoanRequestStatusData(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestStatusData loanrequeststatusdata = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s and s1.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 55.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 55, ejsdeployedsupport, aobj);
            loanrequeststatusdata = accountservicebean.getLoanRequestStatusData(customerserviceprincipal, s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 55 closes the call.
                container.postInvoke(this, 55, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequeststatusdata;
    }

    /**
     * Starts a TPA approval flow through the bean at index 56 with a principal and three strings,
     * and returns its start-up data object.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestTPAApprovalTransactionStartUpData startLoanRequestTPAApprovalTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, java.lang.String s2)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestTPAApprovalTransactionStartUpData loanrequesttpaapprovaltransactionstartupdata = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s, s1 and s2.
                aobj = new Object[4];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                aobj[3] = s2;
            }
            // Index 56.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 56, ejsdeployedsupport, aobj);
            loanrequesttpaapprovaltransactionstartupdata = accountservicebean.startLoanRequestTPAApprovalTransaction(customerserviceprincipal, s, s1, s2);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is recorded and rethrown.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 56 again.
                container.postInvoke(this, 56, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequesttpaapprovaltransactionstartupdata;
    }

    /**
     * Starts a loan request through the bean at index 57 with a principal and two strings, and
     * returns its start-up data object.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestTransactionStartUpData startLoanRequestTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanRequestTransactionStartUpData loanrequesttransactionstartupdata = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s and s1.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 57.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 57, ejsdeployedsupport, aobj);
            loanrequesttransactionstartupdata = accountservicebean.startLoanRequestTransaction(customerserviceprincipal, s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException passes through unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 57 closes the call.
                container.postInvoke(this, 57, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequesttransactionstartupdata;
    }

    /**
     * Passes five arguments, including a LoanScenarioParticipant and a ParticipantLoanModel, to
     * the bean at index 58 and returns the bean's LoanScenarioParticipant. The inverse-named
     * method at index 59 takes the same arguments.
     */
    public com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant calculateLoanAmountGivenPayment(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant loanscenarioparticipant, com.teldelor.pension.service.account.valueobject.ParticipantLoanModel participantloanmodel)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant loanscenarioparticipant1 = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Five slots, with the scenario at 3 and the model at 4.
                aobj = new Object[5];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                aobj[3] = loanscenarioparticipant;
                aobj[4] = participantloanmodel;
            }
            // Index 58.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 58, ejsdeployedsupport, aobj);
            loanscenarioparticipant1 = accountservicebean.calculateLoanAmountGivenPayment(customerserviceprincipal, s, s1, loanscenarioparticipant, participantloanmodel);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 58 again.
                container.postInvoke(this, 58, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanscenarioparticipant1;
    }

    /**
     * Uses the same five arguments as the method at index 58, routed to the bean's
     * calculatePaymentGivenLoanAmount through index 59.
     */
    public com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant calculatePaymentGivenLoanAmount(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant loanscenarioparticipant, com.teldelor.pension.service.account.valueobject.ParticipantLoanModel participantloanmodel)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant loanscenarioparticipant1 = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, two strings, scenario and model.
                aobj = new Object[5];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                aobj[3] = loanscenarioparticipant;
                aobj[4] = participantloanmodel;
            }
            // Index 59.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 59, ejsdeployedsupport, aobj);
            loanscenarioparticipant1 = accountservicebean.calculatePaymentGivenLoanAmount(customerserviceprincipal, s, s1, loanscenarioparticipant, participantloanmodel);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is rethrown unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 59 closes the call.
                container.postInvoke(this, 59, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanscenarioparticipant1;
    }

    /**
     * Returns the bean's LoanScenarioParticipant array for a principal and two strings through
     * index 60.
     */
    public com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant[] getLoanScenarios(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant aloanscenarioparticipant[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s and s1.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 60.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 60, ejsdeployedsupport, aobj);
            aloanscenarioparticipant = accountservicebean.getLoanScenarios(customerserviceprincipal, s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is recorded and rethrown.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 60 again.
                container.postInvoke(this, 60, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return aloanscenarioparticipant;
    }

    /**
     * The shortest of three overloads at indices 61 to 63. It passes a principal and one string
     * and declares only RemoteException, so every non-remote failure comes back wrapped.
     */
    public com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject getParticipantDataValueObject(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s)
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject participantdatavalueobject = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, then s.
                aobj = new Object[2];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
            }
            // Index 61.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 61, ejsdeployedsupport, aobj);
            participantdatavalueobject = accountservicebean.getParticipantDataValueObject(customerserviceprincipal, s);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // No checked type is declared, so this clause covers every remaining failure.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 61 closes the call.
                container.postInvoke(this, 61, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return participantdatavalueobject;
    }

    /**
     * The middle overload, which adds a second string and is routed through index 62. Its
     * exception handling is the same as the two-argument form.
     */
    public com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject getParticipantDataValueObject(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject participantdatavalueobject = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s and s1.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 62.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 62, ejsdeployedsupport, aobj);
            participantdatavalueobject = accountservicebean.getParticipantDataValueObject(customerserviceprincipal, s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps any failure other than RemoteException.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 62 again.
                container.postInvoke(this, 62, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return participantdatavalueobject;
    }

    /**
     * The longest overload, which adds a flag and uses index 63.
     */
    public com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject getParticipantDataValueObject(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, boolean flag)
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject participantdatavalueobject = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[4];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                // The flag is boxed into slot 3.
                aobj[3] = new Boolean(flag);
            }
            // Index 63.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 63, ejsdeployedsupport, aobj);
            participantdatavalueobject = accountservicebean.getParticipantDataValueObject(customerserviceprincipal, s, s1, flag);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps every failure other than RemoteException, as in the other two overloads.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 63 closes the call.
                container.postInvoke(this, 63, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return participantdatavalueobject;
    }

    /**
     * Returns the bean's ParticipantGiflData for two strings through index 64. Here
     * RemoteException is caught before AccountException.
     */
    public com.teldelor.pension.service.account.valueobject.ParticipantGiflData getParticipantGiflDetails(java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.ParticipantGiflData participantgiflata = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // s, then s1.
                aobj = new Object[2];
                aobj[0] = s;
                aobj[1] = s1;
            }
            // Index 64.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 64, ejsdeployedsupport, aobj);
            participantgiflata = accountservicebean.getParticipantGiflDetails(s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException passes through unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 64 again.
                container.postInvoke(this, 64, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return participantgiflata;
    }

    /**
     * Returns a ParticipantLoanModel from the bean at index 65 for a principal, two strings and a
     * BigDecimal.
     */
    public com.teldelor.pension.service.account.valueobject.ParticipantLoanModel getParticipantLoanModel(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, java.math.BigDecimal bigdecimal)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.ParticipantLoanModel participantloanmodel = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[4];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                // The BigDecimal is stored as the same reference in slot 3.
                aobj[3] = bigdecimal;
            }
            // Index 65.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 65, ejsdeployedsupport, aobj);
            participantloanmodel = accountservicebean.getParticipantLoanModel(customerserviceprincipal, s, s1, bigdecimal);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 65 closes the call.
                container.postInvoke(this, 65, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return participantloanmodel;
    }

    /**
     * The int-based overload returns a ParticipantStatementHistory through index 66. Only
     * RemoteException is declared.
     */
    public com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory getParticipantStatementHistory(java.lang.String s, java.lang.String s1, int i)
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory participantstatementhistory = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[3];
                aobj[0] = s;
                aobj[1] = s1;
                // The int is boxed into slot 2, so 12 becomes an Integer holding 12.
                aobj[2] = new Integer(i);
            }
            // Index 66. The date-range overload below uses 67.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 66, ejsdeployedsupport, aobj);
            participantstatementhistory = accountservicebean.getParticipantStatementHistory(s, s1, i);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps every non-remote failure.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 66 again.
                container.postInvoke(this, 66, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return participantstatementhistory;
    }

    /**
     * The date-range overload, which takes two strings and two dates and uses index 67.
     */
    public com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory getParticipantStatementHistory(java.lang.String s, java.lang.String s1, java.util.Date date, java.util.Date date1)
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory participantstatementhistory = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots: s, s1, date and date1.
                aobj = new Object[4];
                aobj[0] = s;
                aobj[1] = s1;
                aobj[2] = date;
                aobj[3] = date1;
            }
            // Index 67.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 67, ejsdeployedsupport, aobj);
            participantstatementhistory = accountservicebean.getParticipantStatementHistory(s, s1, date, date1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps every non-remote failure.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 67 closes the call.
                container.postInvoke(this, 67, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return participantstatementhistory;
    }

    /**
     * Returns the bean's RedemptionFees for a principal and two strings through index 68.
     */
    public com.teldelor.pension.service.account.valueobject.RedemptionFees executeContractRedemptionFeesTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.RedemptionFees redemptionfees = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s and s1.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 68.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 68, ejsdeployedsupport, aobj);
            redemptionfees = accountservicebean.executeContractRedemptionFeesTransaction(customerserviceprincipal, s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is rethrown unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 68 again.
                container.postInvoke(this, 68, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return redemptionfees;
    }

    /**
     * Returns a RetirementEngineOutput from the bean at index 69 for a principal and two strings.
     */
    public com.teldelor.pension.service.account.valueobject.RetirementEngineOutput getRetirementIncomeData(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.RetirementEngineOutput retirementengineoutput = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s and s1.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 69.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 69, ejsdeployedsupport, aobj);
            retirementengineoutput = accountservicebean.getRetirementIncomeData(customerserviceprincipal, s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 69 closes the call.
                container.postInvoke(this, 69, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return retirementengineoutput;
    }

    /**
     * Returns the bean's TaxRate array for a principal and a string through index 70.
     */
    public com.teldelor.pension.service.account.valueobject.TaxRate[] executeTaxRateTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.teldelor.pension.service.account.valueobject.TaxRate ataxrate[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, then s.
                aobj = new Object[2];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
            }
            // Index 70.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 70, ejsdeployedsupport, aobj);
            ataxrate = accountservicebean.executeTaxRateTransaction(customerserviceprincipal, s);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is recorded and rethrown.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 70 again.
                container.postInvoke(this, 70, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return ataxrate;
    }

    /**
     * Returns the CachedRowSetImpl the bean builds for an int through index 71. DAOException is
     * declared and passes through, while EJBException is stored without being wrapped or rethrown
     * here.
     */
    public com.sun.rowset.CachedRowSetImpl getAwdSumReportEnrollmentAssets(int i)
                    throws com.pelrofen.dao.DAOException, javax.ejb.EJBException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.sun.rowset.CachedRowSetImpl cachedrowsetimpl = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[1];
                // The int is boxed into the only slot.
                aobj[0] = new Integer(i);
            }
            // Index 71.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 71, ejsdeployedsupport, aobj);
            cachedrowsetimpl = accountservicebean.getAwdSumReportEnrollmentAssets(i);
        }
        catch(DAOException daoexception)
        {
            ejsdeployedsupport.setCheckedException(daoexception);
            // The declared DAOException is rethrown unchanged.
            throw daoexception;
        }
        catch(EJBException ejbexception)
        {
            // EJBException is a RuntimeException, and catching it here keeps it out of the
            // wrapping clause at the end.
            ejsdeployedsupport.setUncheckedException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Other failures are wrapped with the original as cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 71 closes the call.
                container.postInvoke(this, 71, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return cachedrowsetimpl;
    }

    /**
     * Returns a CachedRowSetImpl from the bean at index 72 for two strings. No checked application
     * exception is declared, and EJBException is stored without wrapping.
     */
    public com.sun.rowset.CachedRowSetImpl getAwdSumReportEnrollments(java.lang.String s, java.lang.String s1)
                    throws javax.ejb.EJBException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.sun.rowset.CachedRowSetImpl cachedrowsetimpl = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // s, then s1.
                aobj = new Object[2];
                aobj[0] = s;
                aobj[1] = s1;
            }
            // Index 72.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 72, ejsdeployedsupport, aobj);
            cachedrowsetimpl = accountservicebean.getAwdSumReportEnrollments(s, s1);
        }
        catch(EJBException ejbexception)
        {
            // Recorded as unchecked and not rethrown by this clause.
            ejsdeployedsupport.setUncheckedException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps whatever is neither EJBException nor RemoteException.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 72 again.
                container.postInvoke(this, 72, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return cachedrowsetimpl;
    }

    /**
     * Returns a CachedRowSetImpl from the bean's getStpSubmissionEnrollmemtsForApolloUpload at
     * index 73 for an int and a string.
     */
    public com.sun.rowset.CachedRowSetImpl getStpSubmissionEnrollmemtsForApolloUpload(int i, java.lang.String s)
                    throws javax.ejb.EJBException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        com.sun.rowset.CachedRowSetImpl cachedrowsetimpl = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[2];
                // The int is boxed into slot 0, ahead of the string.
                aobj[0] = new Integer(i);
                aobj[1] = s;
            }
            // Index 73.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 73, ejsdeployedsupport, aobj);
            cachedrowsetimpl = accountservicebean.getStpSubmissionEnrollmemtsForApolloUpload(i, s);
        }
        catch(EJBException ejbexception)
        {
            // EJBException is recorded as unchecked, without wrapping.
            ejsdeployedsupport.setUncheckedException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // All other failures are wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 73 closes the call.
                container.postInvoke(this, 73, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return cachedrowsetimpl;
    }

    /**
     * Returns the String the bean produces at index 74 from a principal and two strings.
     */
    public java.lang.String executeStatementTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        java.lang.String s2 = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s and s1.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 74.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 74, ejsdeployedsupport, aobj);
            s2 = accountservicebean.executeStatementTransaction(customerserviceprincipal, s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException passes through unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 74 again.
                container.postInvoke(this, 74, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return s2;
    }

    /**
     * Returns the String the bean gives for two strings at index 75. Only RemoteException is
     * declared.
     */
    public java.lang.String getParticipantId(java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        java.lang.String s2 = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // s, then s1.
                aobj = new Object[2];
                aobj[0] = s;
                aobj[1] = s1;
            }
            // Index 75.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 75, ejsdeployedsupport, aobj);
            s2 = accountservicebean.getParticipantId(s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps every non-remote failure.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 75 closes the call.
                container.postInvoke(this, 75, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return s2;
    }

    /**
     * Returns a String from the bean at index 76 for a principal and two strings. The
     * AccountException clause comes first.
     */
    public java.lang.String getProductId(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1)
                    throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        java.lang.String s2 = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s and s1.
                aobj = new Object[3];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
            }
            // Index 76.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 76, ejsdeployedsupport, aobj);
            s2 = accountservicebean.getProductId(customerserviceprincipal, s, s1);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException is rethrown.
            throw accountexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 76 again.
                container.postInvoke(this, 76, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return s2;
    }

    /**
     * Returns the Timestamp the bean derives from a given Timestamp through index 77. EJBException
     * is stored without wrapping.
     */
    public java.sql.Timestamp getAwdSummaryPeriodicProcessStartTime(java.sql.Timestamp timestamp)
                    throws javax.ejb.EJBException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        java.sql.Timestamp timestamp1 = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[1];
                // The incoming Timestamp is the only slot.
                aobj[0] = timestamp;
            }
            // Index 77.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 77, ejsdeployedsupport, aobj);
            timestamp1 = accountservicebean.getAwdSummaryPeriodicProcessStartTime(timestamp);
        }
        catch(EJBException ejbexception)
        {
            // Recorded as unchecked only.
            ejsdeployedsupport.setUncheckedException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps every other failure.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 77 closes the call.
                container.postInvoke(this, 77, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return timestamp1;
    }

    /**
     * Returns the Date the bean gives for two strings at index 78. Only RemoteException is
     * declared.
     */
    public java.util.Date getAccountBalanceAsOfDate(java.lang.String s, java.lang.String s1)
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        java.util.Date date = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // s, then s1.
                aobj = new Object[2];
                aobj[0] = s;
                aobj[1] = s1;
            }
            // Index 78.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 78, ejsdeployedsupport, aobj);
            date = accountservicebean.getAccountBalanceAsOfDate(s, s1);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps every non-remote failure.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 78 again.
                container.postInvoke(this, 78, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return date;
    }

    /**
     * Returns a Date from the bean's getNextAPOLLODowntime at index 79 for a principal. It is the
     * first of four single-principal Date lookups at indices 79 to 82.
     */
    public java.util.Date getNextAPOLLODowntime(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal)
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        java.util.Date date = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The principal alone.
                aobj = new Object[1];
                aobj[0] = customerserviceprincipal;
            }
            // Index 79.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 79, ejsdeployedsupport, aobj);
            date = accountservicebean.getNextAPOLLODowntime(customerserviceprincipal);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps every non-remote failure.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 79 closes the call.
                container.postInvoke(this, 79, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return date;
    }

    /**
     * Returns a Date from the bean's getNextAPOLLOUptime at index 80. Its arguments and handling
     * match the method at index 79.
     */
    public java.util.Date getNextAPOLLOUptime(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal)
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        java.util.Date date = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The principal alone.
                aobj = new Object[1];
                aobj[0] = customerserviceprincipal;
            }
            // Index 80.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 80, ejsdeployedsupport, aobj);
            date = accountservicebean.getNextAPOLLOUptime(customerserviceprincipal);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps every non-remote failure.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 80 again.
                container.postInvoke(this, 80, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return date;
    }

    /**
     * Returns a Date from the bean's getNextNYSEClosureDate at index 81 for a principal.
     */
    public java.util.Date getNextNYSEClosureDate(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal)
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        java.util.Date date = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The principal alone.
                aobj = new Object[1];
                aobj[0] = customerserviceprincipal;
            }
            // Index 81.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 81, ejsdeployedsupport, aobj);
            date = accountservicebean.getNextNYSEClosureDate(customerserviceprincipal);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps every non-remote failure.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 81 closes the call.
                container.postInvoke(this, 81, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return date;
    }

    /**
     * Returns a Date from the bean's getNextNYSEClosureDateIgnoringEmergencyClosure at index 82.
     * Its argument is the same as the method at index 81.
     */
    public java.util.Date getNextNYSEClosureDateIgnoringEmergencyClosure(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal)
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        java.util.Date date = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The principal alone.
                aobj = new Object[1];
                aobj[0] = customerserviceprincipal;
            }
            // Index 82.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 82, ejsdeployedsupport, aobj);
            date = accountservicebean.getNextNYSEClosureDateIgnoringEmergencyClosure(customerserviceprincipal);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps every non-remote failure.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 82 again.
                container.postInvoke(this, 82, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return date;
    }

    /**
     * Passes a principal and a Date array to the bean at index 83 and returns the Date array it
     * produces. The result is a different variable from the input array.
     */
    public java.util.Date[] getFilteredNYSEClosureDates(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.util.Date adate[])
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        java.util.Date adate1[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[2];
                aobj[0] = customerserviceprincipal;
                // The input array is stored whole as slot 1.
                aobj[1] = adate;
            }
            // Index 83.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 83, ejsdeployedsupport, aobj);
            adate1 = accountservicebean.getFilteredNYSEClosureDates(customerserviceprincipal, adate);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps every non-remote failure.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 83 closes the call.
                container.postInvoke(this, 83, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return adate1;
    }

    /**
     * Uses the same arguments as the method at index 83, routed to the bean's
     * IgnoringEmergencyClosure variant through index 84.
     */
    public java.util.Date[] getFilteredNYSEClosureDatesIgnoringEmergencyClosure(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.util.Date adate[])
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        java.util.Date adate1[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[2];
                aobj[0] = customerserviceprincipal;
                // The Date array goes in as a single slot.
                aobj[1] = adate;
            }
            // Index 84.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 84, ejsdeployedsupport, aobj);
            adate1 = accountservicebean.getFilteredNYSEClosureDatesIgnoringEmergencyClosure(customerserviceprincipal, adate);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps every non-remote failure.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 84 again.
                container.postInvoke(this, 84, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return adate1;
    }

    /**
     * Returns the Date array the bean gives for a start date and an int at index 85. Only
     * RemoteException is declared.
     */
    public java.util.Date[] getNextNBusinessDates(java.util.Date date, int i)
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        java.util.Date adate[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[2];
                aobj[0] = date;
                // The int is boxed into slot 1, so 5 becomes an Integer holding 5.
                aobj[1] = new Integer(i);
            }
            // Index 85.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 85, ejsdeployedsupport, aobj);
            adate = accountservicebean.getNextNBusinessDates(date, i);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps every non-remote failure.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 85 closes the call.
                container.postInvoke(this, 85, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return adate;
    }

    /**
     * Returns the bean's List for two strings and an int through index 86. The AccountException
     * clause comes first.
     */
    public java.util.List getAccountManagementDeferralDeclinedData(java.lang.String s, java.lang.String s1, int i)
                    throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        java.util.List list = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[3];
                aobj[0] = s;
                aobj[1] = s1;
                // The int is boxed into slot 2.
                aobj[2] = new Integer(i);
            }
            // Index 86.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 86, ejsdeployedsupport, aobj);
            list = accountservicebean.getAccountManagementDeferralDeclinedData(s, s1, i);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException is rethrown.
            throw accountexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 86 again.
                container.postInvoke(this, 86, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return list;
    }

    /**
     * Passes seven arguments, mixing objects and primitives, to the bean at index 87 and returns
     * its List. EJBException and RemoteException are only stored, ApolloBatchRunningException is
     * stored as checked and rethrown, and the rest is wrapped.
     */
    public java.util.List prepParamAndCallStpApolloUploadSp(java.util.List list, boolean flag, java.lang.Long long1, int i, java.lang.String s, boolean flag1, int j)
                    throws javax.ejb.EJBException, java.rmi.RemoteException, com.teldelor.pension.service.account.ApolloBatchRunningException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        java.util.List list1 = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                aobj = new Object[7];
                aobj[0] = list;
                // The first flag is boxed into slot 1.
                aobj[1] = new Boolean(flag);
                // long1 is already a Long object, so it goes in unboxed and may be null.
                aobj[2] = long1;
                // The first int is boxed into slot 3.
                aobj[3] = new Integer(i);
                aobj[4] = s;
                // The second flag and the second int are boxed separately into slots 5 and 6.
                aobj[5] = new Boolean(flag1);
                aobj[6] = new Integer(j);
            }
            // Index 87.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 87, ejsdeployedsupport, aobj);
            list1 = accountservicebean.prepParamAndCallStpApolloUploadSp(list, flag, long1, i, s, flag1, j);
        }
        catch(EJBException ejbexception)
        {
            // EJBException is recorded as unchecked, without wrapping or rethrow here.
            ejsdeployedsupport.setUncheckedException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(ApolloBatchRunningException apollobatchrunningexception)
        {
            ejsdeployedsupport.setCheckedException(apollobatchrunningexception);
            // The declared ApolloBatchRunningException reaches the caller unchanged.
            throw apollobatchrunningexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Every other failure is wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 87 closes the call.
                container.postInvoke(this, 87, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return list1;
    }

    /**
     * Takes no arguments and returns the bean's Map through index 88. SystemException is the
     * declared checked type.
     */
    public java.util.Map getBusinessParmMap()
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        java.util.Map map = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // An empty array when arguments are requested, null otherwise.
                aobj = new Object[0];
            }
            // Index 88.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 88, ejsdeployedsupport, aobj);
            map = accountservicebean.getBusinessParmMap();
        }
        catch(SystemException systemexception)
        {
            ejsdeployedsupport.setCheckedException(systemexception);
            // SystemException is recorded and rethrown unchanged.
            throw systemexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 88 again.
                container.postInvoke(this, 88, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return map;
    }

    /**
     * A void delegation to the bean at index 89 with a principal and three strings. With no result
     * variable, a normal exit simply ends after the finally block.
     */
    public void deleteLoanScenario(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s, java.lang.String s1, java.lang.String s2)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, s, s1 and s2.
                aobj = new Object[4];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
                aobj[2] = s1;
                aobj[3] = s2;
            }
            // Index 89.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 89, ejsdeployedsupport, aobj);
            accountservicebean.deleteLoanScenario(customerserviceprincipal, s, s1, s2);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // The declared AccountException passes through.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 89 closes the call.
                container.postInvoke(this, 89, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * A void delegation of a principal to the bean at index 90. AccountException is the declared
     * checked type.
     */
    public void executeClearProductCache(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal)
                    throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The principal alone.
                aobj = new Object[1];
                aobj[0] = customerserviceprincipal;
            }
            // Index 90.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 90, ejsdeployedsupport, aobj);
            accountservicebean.executeClearProductCache(customerserviceprincipal);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(AccountException accountexception)
        {
            ejsdeployedsupport.setCheckedException(accountexception);
            // AccountException is rethrown unchanged.
            throw accountexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 90 again.
                container.postInvoke(this, 90, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * A void delegation of a principal and a string to the bean at index 91. Only RemoteException
     * is declared, so any other failure is wrapped.
     */
    public void executeNotificationFromApollo(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerserviceprincipal, java.lang.String s)
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Principal, then s.
                aobj = new Object[2];
                aobj[0] = customerserviceprincipal;
                aobj[1] = s;
            }
            // Index 91.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 91, ejsdeployedsupport, aobj);
            accountservicebean.executeNotificationFromApollo(customerserviceprincipal, s);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps every non-remote failure.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 91 closes the call.
                container.postInvoke(this, 91, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * A void delegation of three strings to the bean at index 92, the last index in the class.
     * DAOException and SystemException are both declared, and each is recorded as checked and
     * rethrown.
     */
    public void updateEnrollmentReportStatusForProfile(java.lang.String s, java.lang.String s1, java.lang.String s2)
                    throws com.pelrofen.dao.DAOException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport;
        Object aobj[] = null;
        ejsdeployedsupport = container.getEJSDeployedSupport(this);
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // s, s1 and s2, in parameter order.
                aobj = new Object[3];
                aobj[0] = s;
                aobj[1] = s1;
                aobj[2] = s2;
            }
            // Index 92.
            AccountServiceBean accountservicebean = (AccountServiceBean)container.preInvoke(this, 92, ejsdeployedsupport, aobj);
            accountservicebean.updateEnrollmentReportStatusForProfile(s, s1, s2);
        }
        catch(DAOException daoexception)
        {
            ejsdeployedsupport.setCheckedException(daoexception);
            // The declared DAOException passes through.
            throw daoexception;
        }
        catch(SystemException systemexception)
        {
            ejsdeployedsupport.setCheckedException(systemexception);
            // The declared SystemException passes through as well.
            throw systemexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps any remaining failure with the original as cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 92 closes the call, matching preInvoke.
                container.postInvoke(this, 92, ejsdeployedsupport);
            }
            finally
            {
                // The support object is handed back on every path, as in all the other methods.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
}
