/*
 * Exposes the business operations of a retirement-goal transaction bean, reading and writing
 * retirement goals and risk profiles and looking up ages and risk tolerance, as a remote object
 * whose calls pass through the container inherited from EJSWrapper. Each method borrows an
 * EJSDeployedSupport and packs its arguments only when the container asks for them. It then gets a
 * RetirementGoalEntityTransactionBean from preInvoke and delegates with the same arguments in the
 * same order. Last, it calls postInvoke and returns the support object in nested finally blocks.
 * The eight methods use indices 0 through 7, and each method passes the same index to its
 * preInvoke and postInvoke calls.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.valueobject.RiskProfileValueObject;

import java.rmi.RemoteException;

/**
 * The methods share no mutable state declared in this class, because every call keeps its bean
 * reference, arguments and result in locals.
 */
public class EJSRemoteStatelessRetirementGoalEntityTransaction_349b645e extends EJSWrapper
        implements RetirementGoalEntityTransaction {

    public EJSRemoteStatelessRetirementGoalEntityTransaction_349b645e() throws RemoteException {
        super();
    }

    /**
     * @see com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransaction.isRetirementGoalExists(CustomerServicePrincipal,String,String)
     */
    public boolean isRetirementGoalExists(final CustomerServicePrincipal principal,
            final String proNum, final String prodId) throws java.rmi.RemoteException {
        // Taken fresh for each call and returned in the inner finally, so nothing in this class
        // holds on to it after the method ends.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // result starts as false so that it is definitely assigned for the return after the try.
        // It changes only when the bean call completes normally.
        boolean result = false;
        RetirementGoalEntityTransactionBean beanRef = null;
        Object[] beanArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Arguments are packed only when the container needs them for JACC. Their order
                // matches the bean method's parameters, principal through prodId.
                beanArgs = new Object[] { principal, proNum, prodId };
            }
            // preInvoke supplies the bean instance for index 0, and postInvoke below receives the
            // same index, so keep the two in step if methods are renumbered.
            beanRef = (RetirementGoalEntityTransactionBean) container.preInvoke(this, 0, s,
                    beanArgs);
            result = beanRef.isRetirementGoalExists(principal,
                    proNum, prodId);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // An unchecked exception from the bean, such as an IllegalArgumentException, is
            // recorded on s and rethrown as a RemoteException with it as the cause. This is needed
            // because the method declares only RemoteException.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The inner finally returns s to the container even when postInvoke throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @see com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransaction.getRetirementGoal(CustomerServicePrincipal,String,String,String)
     */
    public com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject getRetirementGoal(
            final CustomerServicePrincipal principal, final String lifeStyle, final String proNum,
            final String prodId) throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject result = null;
        RetirementGoalEntityTransactionBean beanRef = null;
        Object[] beanArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The four arguments follow the bean method's parameter order: principal,
                // lifeStyle, proNum, prodId. Here lifeStyle comes second, whereas in
                // isRetirementGoalExists proNum follows principal directly.
                beanArgs = new Object[] { principal, lifeStyle, proNum, prodId };
            }
            // Index 1 identifies getRetirementGoal, and postInvoke below repeats it.
            beanRef = (RetirementGoalEntityTransactionBean) container.preInvoke(this, 1, s,
                    beanArgs);
            result = beanRef.getRetirementGoal(principal, lifeStyle,
                    proNum, prodId);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @see com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransaction.getRiskProfile(String)
     */
    public RiskProfileValueObject getRiskProfile(final String memId) throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        RiskProfileValueObject result = null;
        RetirementGoalEntityTransactionBean beanRef = null;
        Object[] beanArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A single memId is wrapped in a one-element array, and a null memId still gives
                // an array of length 1.
                beanArgs = new Object[] { memId };
            }
            beanRef = (RetirementGoalEntityTransactionBean) container.preInvoke(this, 2, s,
                    beanArgs);
            result = beanRef.getRiskProfile(memId);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @see com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransaction.getAge(String)
     */
    public String getAge(final String memId) throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        RetirementGoalEntityTransactionBean beanRef = null;
        Object[] beanArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                beanArgs = new Object[] { memId };
            }
            // getAge uses index 3 and hands back the bean's String unchanged.
            beanRef = (RetirementGoalEntityTransactionBean) container.preInvoke(this, 3, s,
                    beanArgs);
            result = beanRef.getAge(memId);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @see com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransaction.getRiskTolerance(String)
     */
    public String getRiskTolerance(final String lifeStyle) throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        RetirementGoalEntityTransactionBean beanRef = null;
        Object[] beanArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Unlike the memId lookups around it, this lookup is keyed by lifeStyle alone.
                beanArgs = new Object[] { lifeStyle };
            }
            beanRef = (RetirementGoalEntityTransactionBean) container.preInvoke(this, 4, s,
                    beanArgs);
            result = beanRef.getRiskTolerance(lifeStyle);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @see com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransaction.getRetirementAge(String)
     */
    public short getRetirementAge(final String memId) throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // A short result starts at 0 so that the return after the try always has a value.
        short result = 0;
        RetirementGoalEntityTransactionBean beanRef = null;
        Object[] beanArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                beanArgs = new Object[] { memId };
            }
            // Index 5 is shared by this preInvoke and the matching postInvoke.
            beanRef = (RetirementGoalEntityTransactionBean) container.preInvoke(this, 5, s,
                    beanArgs);
            result = beanRef.getRetirementAge(memId);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 5, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @see com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransaction.setRetirementGoal(CustomerServicePrincipal,RetirementGoalValueObject)
     */
    public void setRetirementGoal(final CustomerServicePrincipal principal,
            final com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject retirementGoalValueObject)
            throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        RetirementGoalEntityTransactionBean beanRef = null;
        Object[] beanArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two arguments are packed in parameter order: principal, then the goal value
                // object.
                beanArgs = new Object[] { principal, retirementGoalValueObject };
            }
            beanRef = (RetirementGoalEntityTransactionBean) container.preInvoke(this, 6, s,
                    beanArgs);
            // The method is void, so once the finally blocks finish there is nothing to return.
            beanRef.setRetirementGoal(principal, retirementGoalValueObject);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 6, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * @see com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransaction.setRiskProfile(CustomerServicePrincipal,String,String,String,short)
     */
    public void setRiskProfile(final CustomerServicePrincipal principal, final String memId,
            final String lifeStyle, final String fundChoice, final short status) throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        RetirementGoalEntityTransactionBean beanRef = null;
        Object[] beanArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The short is boxed into a Short because an Object[] cannot hold a primitive. The
                // bean itself still receives the plain short status.
                beanArgs = new Object[] { principal, memId, lifeStyle, fundChoice, new Short(status) };
            }
            // Index 7 is the highest used in this class, and postInvoke below uses it too.
            beanRef = (RetirementGoalEntityTransactionBean) container.preInvoke(this, 7, s,
                    beanArgs);
            beanRef.setRiskProfile(principal, memId, lifeStyle, fundChoice,
                    status);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke runs on success and on every caught exception path, before s is
                // handed back.
                container.postInvoke(this, 7, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
