/*
 * Exposes a contract entity bean's business methods to remote callers, wrapping each call in
 * container work before and after it reaches the bean. Each method borrows a per-call support
 * object from the inherited container and packs its arguments only if the container asks for them.
 * It then calls preInvoke with a fixed method index to obtain the bean, invokes the same-named
 * method on it, and finally calls postInvoke with that same index before handing the support
 * object back. The 21 methods use indices 0 to 20, one each and in order of appearance, so the pre
 * and post calls of one invocation always carry the same number. FinderException, where declared,
 * is recorded as checked and rethrown as is, while any other Throwable is recorded as unchecked
 * and rethrown wrapped in a RemoteException.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.FinderException;

/**
 * Implements ContractEntity by forwarding every call to a ContractEntityBean. It declares no
 * fields of its own; each method reads the container field inherited from EJSWrapper, so that
 * field must hold a container before any business method is called.
 */
public class EJSRemoteBMPContractEntity_fa1d28e2
       extends EJSWrapper
       implements ContractEntity
{
    /**
     * Performs no setup of its own. Everything the methods depend on, chiefly container, comes
     * from EJSWrapper.
     */
    public EJSRemoteBMPContractEntity_fa1d28e2()
           throws RemoteException
    {
    }

    /**
     * Remote entry for index 0: no parameters, and only RemoteException declared, so there is no
     * checked-exception catch.
     */
    public boolean isContractWithTeldelor()
           throws RemoteException
    {
        // Obtained before the try so the finally block always has it to return. Between preInvoke
        // and postInvoke it also carries the exception the catch blocks record for this call.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        // Typed as plain Object so it can remain null. It is cast to Object[] only at the
        // preInvoke call, where null means no arguments were packed.
        Object args = null;
        // Starts false and changes only when the bean call returns normally.
        boolean result = false;
        try
        {
            // Arguments are packed only when the container reports it needs them; otherwise
            // preInvoke receives null. A method with no parameters packs an empty array of length
            // 0.
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            if(needsArguments)
                args = new Object[0];
            // preInvoke returns the bean instance that the call is delegated to. If that instance
            // is not a ContractEntityBean, the cast throws ClassCastException, and the Throwable
            // catch below turns it into a RemoteException.
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 0, ejsdeployedsupport, ((Object []) (args)));
            result = contractentitybean.isContractWithTeldelor();
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            // RuntimeExceptions and Errors from the bean land here. They are recorded on the
            // support object before postInvoke runs, then rethrown as a RemoteException with the
            // original as its cause, so a remote caller only ever sees declared exception types.
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            // Runs on every path, whether the call returned normally or threw. It runs after the
            // catch blocks have recorded any exception, so postInvoke sees the outcome.
            try
            {
                // The index 0 here must match the one given to preInvoke above; a mismatch would
                // make the two calls describe different methods.
                container.postInvoke(this, 0, ejsdeployedsupport);
            }
            finally
            {
                // The inner finally hands the support object back to the container even if
                // postInvoke throws, so no borrowed object is left outstanding.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Index 1. Unlike index 0 it declares FinderException, so it gains an extra catch that passes
     * that exception through untouched.
     */
    public boolean isDefinedBenefitContract()
           throws FinderException, RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args = null;
        boolean result = false;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            if(needsArguments)
                args = new Object[0];
            // Uses index 1, as does postInvoke below. Indices follow declaration order, so adding
            // a method means picking a number no other method uses.
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 1, ejsdeployedsupport, ((Object []) (args)));
            result = contractentitybean.isDefinedBenefitContract();
        }
        catch(FinderException finderexception)
        {
            // Recorded as a checked exception rather than an unchecked one, then rethrown as the
            // same instance, so the caller gets the FinderException itself and not a
            // RemoteException. The finally block still runs postInvoke before the exception leaves
            // the method.
            ejsdeployedsupport.setCheckedException(finderexception);
            throw finderexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Because the FinderException catch comes first, only throwables other than
            // FinderException and RemoteException reach this wrapping step.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // postInvoke for index 1, called even when the FinderException above is
                // propagating.
                container.postInvoke(this, 1, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Index 2, with one String parameter that reaches the bean unchanged. Only RemoteException is
     * declared.
     */
    public boolean isEligible(String value)
           throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        // Declared as Object[] because, with a parameter, the packed form has content.
        Object args[] = null;
        boolean result = false;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            // When packing is needed, the array holds value as its only element; isEligible("X")
            // packs {"X"}. A null value still yields a length-1 array containing null.
            if(needsArguments)
                args = new Object[] {
                    value
                };
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 2, ejsdeployedsupport, args);
            // The bean receives value directly rather than through the packed array, so packing
            // only affects what preInvoke sees.
            result = contractentitybean.isEligible(value);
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
                container.postInvoke(this, 2, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Index 3, shaped like isEligible: one String parameter, no FinderException catch, and a
     * boolean result that starts false.
     */
    public boolean isTPAEligible(String value)
           throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args[] = null;
        boolean result = false;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            // Packs the single value exactly as isEligible does, giving a length-1 array when
            // required.
            if(needsArguments)
                args = new Object[] {
                    value
                };
            // Index 3 here and in postInvoke below. Reusing index 2 from isEligible would make the
            // two methods indistinguishable to the container.
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 3, ejsdeployedsupport, args);
            result = contractentitybean.isTPAEligible(value);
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
                container.postInvoke(this, 3, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Index 4, no parameters. Returns whatever reference the bean produces, and the local stays
     * null until the bean call returns.
     */
    public AdditionalContractData getAdditionalContractData()
           throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args = null;
        AdditionalContractData additionalcontractdata = null;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            if(needsArguments)
                args = new Object[0];
            // Index 4 goes to both preInvoke and postInvoke; the empty or null argument array is
            // cast exactly as in the other parameterless methods.
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 4, ejsdeployedsupport, ((Object []) (args)));
            additionalcontractdata = contractentitybean.getAdditionalContractData();
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Failures from the bean's getter surface to the caller as a RemoteException wrapping
            // the cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return additionalcontractdata;
    }

    /**
     * Index 5: one String parameter plus FinderException, combining single-argument packing with
     * the checked-exception pass-through.
     */
    public ContractFund getContractFund(String value)
           throws FinderException, RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args[] = null;
        ContractFund contractfund = null;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            // Packs {value} only when the container asks for it, otherwise leaves args null.
            if(needsArguments)
                args = new Object[] {
                    value
                };
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 5, ejsdeployedsupport, args);
            // The bean gets the String itself; args only serves preInvoke.
            contractfund = contractentitybean.getContractFund(value);
        }
        catch(FinderException finderexception)
        {
            // Marked as checked and rethrown unchanged, so a caller can catch FinderException
            // directly.
            ejsdeployedsupport.setCheckedException(finderexception);
            throw finderexception;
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
                container.postInvoke(this, 5, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return contractfund;
    }

    /**
     * Index 6. Returns an array and declares FinderException, with no parameters.
     */
    public ContractFund[] getContractFunds()
           throws FinderException, RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args = null;
        // Left null until the bean returns; the array reference is passed on as the bean supplies
        // it.
        ContractFund contractfunds[] = null;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            if(needsArguments)
                args = new Object[0];
            // The index 6 given here reappears in postInvoke below.
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 6, ejsdeployedsupport, ((Object []) (args)));
            contractfunds = contractentitybean.getContractFunds();
        }
        catch(FinderException finderexception)
        {
            ejsdeployedsupport.setCheckedException(finderexception);
            // The same FinderException instance propagates after the finally block has run
            // postInvoke and returned the support object.
            throw finderexception;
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
                container.postInvoke(this, 6, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return contractfunds;
    }

    /**
     * Index 7. Like index 6, it takes no parameters, returns an array and passes FinderException
     * through.
     */
    public ContractInterestRate[] getContractInterestRates()
           throws FinderException, RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args = null;
        ContractInterestRate contractinterestrates[] = null;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            if(needsArguments)
                args = new Object[0];
            // preInvoke for index 7 with either null or an empty array as arguments.
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 7, ejsdeployedsupport, ((Object []) (args)));
            contractinterestrates = contractentitybean.getContractInterestRates();
        }
        catch(FinderException finderexception)
        {
            ejsdeployedsupport.setCheckedException(finderexception);
            // Recorded as checked before rethrowing, which keeps it separate from the unchecked
            // path below.
            throw finderexception;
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
                container.postInvoke(this, 7, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return contractinterestrates;
    }

    /**
     * Index 8. Although it returns an array like indices 6 and 7, it declares no FinderException,
     * so it has no checked-exception catch.
     */
    public ContractMoneyType[] getContractMoneyTypes()
           throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args = null;
        ContractMoneyType contractmoneytypes[] = null;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            if(needsArguments)
                args = new Object[0];
            // The bean call for index 8; any failure other than RemoteException goes to the
            // Throwable catch.
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 8, ejsdeployedsupport, ((Object []) (args)));
            contractmoneytypes = contractentitybean.getContractMoneyTypes();
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Wraps the failure with the original throwable as its cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return contractmoneytypes;
    }

    /**
     * Index 9, no parameters, and only RemoteException declared.
     */
    public ContractSTPData getContractSTPData()
           throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args = null;
        ContractSTPData contractstpdata = null;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            if(needsArguments)
                args = new Object[0];
            // Index 9 must match the postInvoke call below.
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 9, ejsdeployedsupport, ((Object []) (args)));
            contractstpdata = contractentitybean.getContractSTPData();
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Unchecked failures are recorded first so postInvoke can act on them, then rethrown
            // wrapped.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 9, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return contractstpdata;
    }

    /**
     * Index 10: a parameterless String getter that declares FinderException.
     */
    public String getCategory()
           throws FinderException, RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args = null;
        String result = null;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            if(needsArguments)
                args = new Object[0];
            // preInvoke for index 10; the same number is passed to postInvoke in the finally
            // block.
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 10, ejsdeployedsupport, ((Object []) (args)));
            result = contractentitybean.getCategory();
        }
        catch(FinderException finderexception)
        {
            ejsdeployedsupport.setCheckedException(finderexception);
            // Passed through as the caller's checked exception, not wrapped.
            throw finderexception;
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
                container.postInvoke(this, 10, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Index 11. Unlike its neighbouring getters, it declares only RemoteException, so a
     * FinderException thrown here would not be declared.
     */
    public String getContractNumber()
           throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args = null;
        String result = null;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            if(needsArguments)
                args = new Object[0];
            // Delegates under index 11 with no packed arguments beyond an empty array.
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 11, ejsdeployedsupport, ((Object []) (args)));
            result = contractentitybean.getContractNumber();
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
                // postInvoke for index 11 runs whatever the outcome, and the support object is
                // returned after it.
                container.postInvoke(this, 11, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Index 12, a String getter with the FinderException pass-through.
     */
    public String getFundPackageSeries()
           throws FinderException, RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args = null;
        String result = null;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            if(needsArguments)
                args = new Object[0];
            // Index 12 in preInvoke; postInvoke below repeats it.
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 12, ejsdeployedsupport, ((Object []) (args)));
            result = contractentitybean.getFundPackageSeries();
        }
        catch(FinderException finderexception)
        {
            ejsdeployedsupport.setCheckedException(finderexception);
            // Rethrown unchanged after being marked as checked on the support object.
            throw finderexception;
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
                container.postInvoke(this, 12, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Index 13: takes one String and returns a String, with only RemoteException declared.
     */
    public String getPlanTypeCode(String value)
           throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args[] = null;
        String result = null;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            // Packs {value} for preInvoke when required; getPlanTypeCode(null) would still pack a
            // one-element array holding null.
            if(needsArguments)
                args = new Object[] {
                    value
                };
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 13, ejsdeployedsupport, args);
            // The bean gets the same String that was packed.
            result = contractentitybean.getPlanTypeCode(value);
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
                container.postInvoke(this, 13, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Index 14, with no parameters, a String result and FinderException passed through.
     */
    public String getProductId()
           throws FinderException, RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args = null;
        String result = null;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            if(needsArguments)
                args = new Object[0];
            // preInvoke for index 14.
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 14, ejsdeployedsupport, ((Object []) (args)));
            result = contractentitybean.getProductId();
        }
        catch(FinderException finderexception)
        {
            ejsdeployedsupport.setCheckedException(finderexception);
            // Marked as checked and rethrown as the caller's FinderException.
            throw finderexception;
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
                container.postInvoke(this, 14, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Index 15: the last String getter, and the last method that declares FinderException.
     */
    public String getSubsidiaryCode()
           throws FinderException, RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args = null;
        String result = null;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            if(needsArguments)
                args = new Object[0];
            // Index 15 goes to preInvoke here and to postInvoke in the finally block.
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 15, ejsdeployedsupport, ((Object []) (args)));
            result = contractentitybean.getSubsidiaryCode();
        }
        catch(FinderException finderexception)
        {
            ejsdeployedsupport.setCheckedException(finderexception);
            // Checked pass-through, exactly as in the other FinderException methods.
            throw finderexception;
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
                container.postInvoke(this, 15, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Index 16. The first of the void methods, which keep no result local and simply end after the
     * finally block.
     */
    public void deleteSTPData(String value, ContractMoneySource contractmoneysource, ContractMoneyType contractmoneytype, ContractMoneyTypeHistory contractmoneytypehistory)
           throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args[] = null;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            // Packed in parameter order as {value, contractmoneysource, contractmoneytype,
            // contractmoneytypehistory}, so the array has length 4.
            if(needsArguments)
                args = new Object[] {
                    value, contractmoneysource, contractmoneytype, contractmoneytypehistory
                };
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 16, ejsdeployedsupport, args);
            // The four arguments reach the bean directly in the same order.
            contractentitybean.deleteSTPData(value, contractmoneysource, contractmoneytype, contractmoneytypehistory);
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
                container.postInvoke(this, 16, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Index 17, a void method with no parameters, so any packed argument array is empty.
     */
    public void updateContractAllVwRothInd()
           throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args = null;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            if(needsArguments)
                args = new Object[0];
            // Delegates under index 17; postInvoke below uses the same number.
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 17, ejsdeployedsupport, ((Object []) (args)));
            contractentitybean.updateContractAllVwRothInd();
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Failures in the bean's update come back to the caller as a RemoteException wrapping
            // the cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 17, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Index 18, a void method with one object parameter.
     */
    public void updateContractBankingInstructionData(ContractBankingInstructionData contractbankinginstructiondata)
           throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args[] = null;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            // When needed, the one parameter is packed as a single-element array.
            if(needsArguments)
                args = new Object[] {
                    contractbankinginstructiondata
                };
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 18, ejsdeployedsupport, args);
            // The bean receives the parameter itself, not the packed array.
            contractentitybean.updateContractBankingInstructionData(contractbankinginstructiondata);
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
                container.postInvoke(this, 18, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Index 19. A void method with nine parameters, the largest argument list in the class.
     */
    public void updateContractData(String value1, String value2, String value3, String value4, String value5, String value6, Date date, String value7, 
            String values[])
           throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args[] = null;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            // Packed strictly in parameter order. The Date sits at array index 6 between value6
            // and value7, and the String[] values is stored as one element at index 8 rather than
            // spread out, so the array has length 9.
            if(needsArguments)
                args = new Object[] {
                    value1, value2, value3, value4, value5, value6, date, value7, values
                };
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 19, ejsdeployedsupport, args);
            // Same nine arguments, same order, passed straight to the bean.
            contractentitybean.updateContractData(value1, value2, value3, value4, value5, value6, date, value7, values);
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
                // postInvoke for index 19, the second-highest index used.
                container.postInvoke(this, 19, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Index 20, the highest index in use. A void method with six parameters that mix Strings and
     * contract objects.
     */
    public void updateContractSTPData(String value1, String value2, ContractMoneySource contractmoneysource, ContractMoneyType contractmoneytype, String value3, ContractMoneyTypeHistory contractmoneytypehistory)
           throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        ContractEntityBean contractentitybean = null;
        Object args[] = null;
        try
        {
            boolean needsArguments = container.doesJaccNeedsEJBArguments(this);
            // Packed as {value1, value2, contractmoneysource, contractmoneytype, value3,
            // contractmoneytypehistory}, so value3 sits at array index 4 between the two object
            // groups.
            if(needsArguments)
                args = new Object[] {
                    value1, value2, contractmoneysource, contractmoneytype, value3, contractmoneytypehistory
                };
            contractentitybean = (ContractEntityBean)container.preInvoke(this, 20, ejsdeployedsupport, args);
            // Arguments reach the bean in declaration order, matching the packed array position
            // for position.
            contractentitybean.updateContractSTPData(value1, value2, contractmoneysource, contractmoneytype, value3, contractmoneytypehistory);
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
                // Closes the last index, 20, with the same number preInvoke received. The inner
                // finally still returns the support object if this call throws.
                container.postInvoke(this, 20, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
}
