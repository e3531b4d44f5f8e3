/*
 * Forwards each remote call on a portfolio-with-loans entity to its bean through the EJB
 * container, and wraps every call in the same bracket. Each public method takes an
 * EJSDeployedSupport from the container and builds an argument array only when the container's
 * JACC check asks for one. It then calls preInvoke with that method's own index to get the
 * PortfolioWithLoansEntityBean, calls the bean method of the same name and parameters, and calls
 * postInvoke with the same index before handing the support object back. The wrapper keeps no
 * fields of its own; the only shared state is the inherited container. The indices run from 0 to
 * 25, one per method, and each method must pass its single index to both preInvoke and postInvoke.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

/**
 * Implements PortfolioWithLoansEntity with no logic of its own. Each result is exactly what the
 * bean method returned, and each argument reaches the bean as the same reference the wrapper
 * received, with no copy made here. An AccountException from the bean is marked as checked and
 * rethrown unchanged. Any other Throwable is marked as unchecked and rethrown wrapped in a
 * RemoteException.
 */
public class EJSRemoteBMPPortfolioWithLoansEntity_135ee3fa
        extends EJSWrapper
        implements PortfolioWithLoansEntity
{

    /**
     * Declares RemoteException but has an empty body; the container field every method uses is
     * inherited rather than set here.
     */
    public EJSRemoteBMPPortfolioWithLoansEntity_135ee3fa()
            throws RemoteException
    {
    }

    /**
     * The plainest form of the bracket that every method repeats, at index 0. It declares no
     * AccountException, so its catch chain has only the RemoteException and Throwable branches.
     */
    public boolean hasPersonalBrokerageAccountId()
        throws RemoteException
    {
        // Takes a per-call support object from the container. The nested finally at the end of the
        // method always returns it through putEJSDeployedSupport, so any new exit path must still
        // pass through that block.
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments; it is passed to preInvoke in either
        // state.
        Object args[] = null;
        // Must be definitely assigned before the final return, because not every path through the
        // try block assigns it; false is what such a path returns.
        boolean result = false;
        try
        {
            // Builds an argument array only when the container reports that its JACC authorization
            // needs the call's arguments. For this method with no parameters the array is empty
            // rather than null, so the two cases stay distinct for preInvoke.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            // preInvoke receives this wrapper, method index 0, the support object and the
            // arguments, and returns the bean instance to call. If the returned object is not a
            // PortfolioWithLoansEntityBean, the ClassCastException falls into the Throwable branch
            // below.
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 0, d, args);
            boolean r = beanRef.hasPersonalBrokerageAccountId();
            // Copied into result so that the value survives the finally block and is returned only
            // after postInvoke has run.
            result = r;
        }
        catch(RemoteException e)
        {
            // Records the exception on d, the same object that postInvoke receives in the finally
            // block.
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            // Anything else, including runtime errors from the bean or from the cast, is recorded
            // as unchecked and reaches the caller as a RemoteException. For example, a
            // NullPointerException inside the bean becomes a RemoteException with the fixed
            // message below and the NullPointerException as its cause.
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            // postInvoke runs on every exit, normal or exceptional, with the same index as
            // preInvoke. It sits in its own try block so that d is still handed back if postInvoke
            // itself throws.
            try
            {
                container.postInvoke(this, 0, d);
            }
            finally
            {
                // Hands d back to the container; after this the method no longer touches it.
                container.putEJSDeployedSupport(d);
            }
        }
        // Reached only when nothing propagated out of the try and finally blocks.
        return result;
    }

    /**
     * Index 1. This is the first method here that declares AccountException, so its bracket gains
     * a branch that passes that exception through untouched.
     */
    public boolean isInterAccountTransferPending(AvailabilityStatus status)
        throws AccountException, RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        boolean result = false;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holding status. In every method, args[k] matches the k-th parameter of
                // the bean call.
                args = new Object[1];
                args[0] = status;
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 1, d, args);
            boolean r = beanRef.isInterAccountTransferPending(status);
            result = r;
        }
        catch(AccountException e)
        {
            // AccountException is marked as checked on d and rethrown as it is, so the caller sees
            // the bean's own business exception rather than a RemoteException. This branch has to
            // come before the Throwable branch: Java rejects a catch that a more general catch
            // above it would make unreachable.
            d.setCheckedException(e);
            throw e;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 2, with six arguments. The two FundDistribution arrays are told apart only by
     * position, so distributions must stay first and distributions1 third in both the args array
     * and the bean call.
     */
    public ComboStatus updateInstructionsAndRebalanceAccountBalance(FundDistribution distributions[], MarketValueAdjustment adjustment, FundDistribution distributions1[], InvestmentInstructions instructions, AvailabilityStatus status, String s)
        throws AccountException, RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        ComboStatus result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Six slots in parameter order. For example, a call with arrays a and b,
                // adjustment m, instructions i, status st and the string "x" gives args = {a, m,
                // b, i, st, "x"}.
                args = new Object[6];
                args[0] = distributions;
                args[1] = adjustment;
                args[2] = distributions1;
                args[3] = instructions;
                args[4] = status;
                args[5] = s;
            }
            // Index 2 identifies this overload. The seven-argument overload below uses 3, so the
            // two share a name but never a container index.
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 2, d, args);
            ComboStatus r = beanRef.updateInstructionsAndRebalanceAccountBalance(distributions, adjustment, distributions1, instructions, status, s);
            result = r;
        }
        catch(AccountException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Same as the six-argument overload with s1 added, and forwarded at index 3. The first six
     * parameters keep their positions, and s1 takes the seventh slot.
     */
    public ComboStatus updateInstructionsAndRebalanceAccountBalance(FundDistribution distributions[], MarketValueAdjustment adjustment, FundDistribution distributions1[], InvestmentInstructions instructions, AvailabilityStatus status, String s, String s1)
        throws AccountException, RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        ComboStatus result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[7];
                args[0] = distributions;
                args[1] = adjustment;
                args[2] = distributions1;
                args[3] = instructions;
                args[4] = status;
                args[5] = s;
                args[6] = s1;
            }
            // Index 3 goes to both preInvoke and postInvoke in this method; swapping it with index
            // 2 would make the container treat this call as the other overload.
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 3, d, args);
            ComboStatus r = beanRef.updateInstructionsAndRebalanceAccountBalance(distributions, adjustment, distributions1, instructions, status, s, s1);
            result = r;
        }
        catch(AccountException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 4. Whatever ContractEntity reference the bean returns, null included, goes to the
     * caller without any check.
     */
    public ContractEntity getContractEntity()
        throws RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        ContractEntity result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 4, d, args);
            ContractEntity r = beanRef.getContractEntity();
            result = r;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 5. The Date and the distributions array go to the bean as the same references the
     * wrapper received. A call with (arr, date, st, "x") gives args = {arr, date, st, "x"} when
     * arguments are requested.
     */
    public FundToFundUpdateStatus updateFundToFundTransfers(FundToFundDistribution distributions[], Date date, AvailabilityStatus status, String s)
        throws AccountException, RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        FundToFundUpdateStatus result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[4];
                args[0] = distributions;
                args[1] = date;
                args[2] = status;
                args[3] = s;
            }
            // The cast and the call follow the same pattern as every other method, so an
            // unexpected bean type here also ends in the Throwable branch.
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 5, d, args);
            FundToFundUpdateStatus r = beanRef.updateFundToFundTransfers(distributions, date, status, s);
            result = r;
        }
        catch(AccountException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 6. This overload takes a single FundToFundDistribution and returns a
     * FundToFundValidateStatus. The overloads at indices 10 and 11 take FundDistribution arrays
     * and return MarketValueAdjustment, and Java picks among them by parameter types at compile
     * time.
     */
    public FundToFundValidateStatus calculateMarketValueAdjustment(FundToFundDistribution distribution, AvailabilityStatus status, String s)
        throws AccountException, RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        FundToFundValidateStatus result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = distribution;
                args[1] = status;
                args[2] = s;
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 6, d, args);
            FundToFundValidateStatus r = beanRef.calculateMarketValueAdjustment(distribution, status, s);
            result = r;
        }
        catch(AccountException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 7. The array the bean returns reaches the caller as that same array object; it may be
     * null or empty, and the wrapper does not check which.
     */
    public InvestmentHolding[] getInvestmentHoldings()
        throws RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        InvestmentHolding result[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 7, d, args);
            InvestmentHolding r[] = beanRef.getInvestmentHoldings();
            result = r;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 8, the one-argument form. The form at index 9 adds a string parameter, and each form
     * calls the bean overload with the matching parameter list.
     */
    public InvestmentInstructions getCurrentInvestmentInstructions(AvailabilityStatus status)
        throws AccountException, RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        InvestmentInstructions result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = status;
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 8, d, args);
            InvestmentInstructions r = beanRef.getCurrentInvestmentInstructions(status);
            result = r;
        }
        catch(AccountException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 9. status and s fill args slots 0 and 1, in the order the bean call takes them.
     */
    public InvestmentInstructions getCurrentInvestmentInstructions(AvailabilityStatus status, String s)
        throws AccountException, RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        InvestmentInstructions result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = status;
                args[1] = s;
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 9, d, args);
            InvestmentInstructions r = beanRef.getCurrentInvestmentInstructions(status, s);
            result = r;
        }
        catch(AccountException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 9, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 10, the three-argument array form. It differs from the index 11 form only by the
     * missing trailing string.
     */
    public MarketValueAdjustment calculateMarketValueAdjustment(FundDistribution distributions[], AvailabilityStatus status, String s)
        throws AccountException, RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        MarketValueAdjustment result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = distributions;
                args[1] = status;
                args[2] = s;
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 10, d, args);
            MarketValueAdjustment r = beanRef.calculateMarketValueAdjustment(distributions, status, s);
            result = r;
        }
        catch(AccountException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 10, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 11. s1 is the fourth argument and fills args slot 3.
     */
    public MarketValueAdjustment calculateMarketValueAdjustment(FundDistribution distributions[], AvailabilityStatus status, String s, String s1)
        throws AccountException, RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        MarketValueAdjustment result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[4];
                args[0] = distributions;
                args[1] = status;
                args[2] = s;
                args[3] = s1;
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 11, d, args);
            MarketValueAdjustment r = beanRef.calculateMarketValueAdjustment(distributions, status, s, s1);
            result = r;
        }
        catch(AccountException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 11, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 12. It takes a MarketValueAdjustment, which is the type the array overloads of
     * calculateMarketValueAdjustment return. The wrapper itself does not link the two calls, so
     * any ordering between them is left to the caller and the bean.
     */
    public RebalanceStatus rebalanceAccountBalance(FundDistribution distributions[], MarketValueAdjustment adjustment, AvailabilityStatus status, String s)
        throws AccountException, RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        RebalanceStatus result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[4];
                args[0] = distributions;
                args[1] = adjustment;
                args[2] = status;
                args[3] = s;
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 12, d, args);
            RebalanceStatus r = beanRef.rebalanceAccountBalance(distributions, adjustment, status, s);
            result = r;
        }
        catch(AccountException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 12, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 13. It matches the index 12 form with s1 added in the fifth slot.
     */
    public RebalanceStatus rebalanceAccountBalance(FundDistribution distributions[], MarketValueAdjustment adjustment, AvailabilityStatus status, String s, String s1)
        throws AccountException, RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        RebalanceStatus result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[5];
                args[0] = distributions;
                args[1] = adjustment;
                args[2] = status;
                args[3] = s;
                args[4] = s1;
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 13, d, args);
            RebalanceStatus r = beanRef.rebalanceAccountBalance(distributions, adjustment, status, s, s1);
            result = r;
        }
        catch(AccountException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 13, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 14, the form without a trailing string. The four-argument form at index 15 is
     * otherwise identical.
     */
    public UpdateStatus updateInvestmentInstructions(FundDistribution distributions[], InvestmentInstructions instructions, AvailabilityStatus status)
        throws AccountException, RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        UpdateStatus result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = distributions;
                args[1] = instructions;
                args[2] = status;
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 14, d, args);
            UpdateStatus r = beanRef.updateInvestmentInstructions(distributions, instructions, status);
            result = r;
        }
        catch(AccountException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 14, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 15. s takes args slot 3, after distributions, instructions and status.
     */
    public UpdateStatus updateInvestmentInstructions(FundDistribution distributions[], InvestmentInstructions instructions, AvailabilityStatus status, String s)
        throws AccountException, RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        UpdateStatus result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[4];
                args[0] = distributions;
                args[1] = instructions;
                args[2] = status;
                args[3] = s;
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 15, d, args);
            UpdateStatus r = beanRef.updateInvestmentInstructions(distributions, instructions, status, s);
            result = r;
        }
        catch(AccountException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 15, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 16. It returns the AutoRebalanceValueObject the bean gives back, which this wrapper
     * never compares with the object passed in.
     */
    public AutoRebalanceValueObject updateAutomatedRebalance(AvailabilityStatus status, AutoRebalanceValueObject object)
        throws AccountException, RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        AutoRebalanceValueObject result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = status;
                args[1] = object;
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 16, d, args);
            AutoRebalanceValueObject r = beanRef.updateAutomatedRebalance(status, object);
            result = r;
        }
        catch(AccountException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 16, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 17. It can raise AccountException, unlike getFundIdsOfInvestmentHoldings at index 18,
     * which declares only RemoteException.
     */
    public String[] getFundIdsOfCurrentInvestmentInstructions(AvailabilityStatus status)
        throws AccountException, RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        String result[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = status;
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 17, d, args);
            String r[] = beanRef.getFundIdsOfCurrentInvestmentInstructions(status);
            result = r;
        }
        catch(AccountException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 17, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 18, with no parameters, so the args array is empty whenever one is built.
     */
    public String[] getFundIdsOfInvestmentHoldings()
        throws RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        String result[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 18, d, args);
            String r[] = beanRef.getFundIdsOfInvestmentHoldings();
            result = r;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 18, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 19. The BigDecimal goes through with no scale, rounding or null handling applied here.
     */
    public BigDecimal getEmployeeBalance()
        throws RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        BigDecimal result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 19, d, args);
            BigDecimal r = beanRef.getEmployeeBalance();
            result = r;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 19, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 20. It has the same pass-through shape as the index 19 balance getter.
     */
    public BigDecimal getEmployerBalance()
        throws RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        BigDecimal result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 20, d, args);
            BigDecimal r = beanRef.getEmployerBalance();
            result = r;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 20, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 21. It has the same pass-through shape as the other BigDecimal getters.
     */
    public BigDecimal getPersonalBrokerageAccountBalance()
        throws RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        BigDecimal result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 21, d, args);
            BigDecimal r = beanRef.getPersonalBrokerageAccountBalance();
            result = r;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 21, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 22. The id comes back as a BigDecimal and is passed on without conversion.
     */
    public BigDecimal getPersonalBrokerageAccountId()
        throws RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        BigDecimal result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 22, d, args);
            BigDecimal r = beanRef.getPersonalBrokerageAccountId();
            result = r;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 22, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 23. The Date the bean returns goes to the caller as the same object.
     */
    public Date getBalanceOfDate()
        throws RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Date result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 23, d, args);
            Date r = beanRef.getBalanceOfDate();
            result = r;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 23, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 24. It has the same Date pass-through as the index 23 getter.
     */
    public Date getLastPayrollApplicableDate()
        throws RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Date result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 24, d, args);
            Date r = beanRef.getLastPayrollApplicableDate();
            result = r;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 24, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
        return result;
    }

    /**
     * Index 25, the highest index in this class. It has no result variable, so the method simply
     * ends after the finally block.
     */
    public void clearInvestmentInstructionsCache(AvailabilityStatus status)
        throws AccountException, RemoteException
    {
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = status;
            }
            PortfolioWithLoansEntityBean beanRef = (PortfolioWithLoansEntityBean)container.preInvoke(this, 25, d, args);
            // The bean call's side effect is the whole outcome. A failure reaches the caller only
            // through the catch branches below.
            beanRef.clearInvestmentInstructionsCache(status);
        }
        catch(AccountException e)
        {
            d.setCheckedException(e);
            throw e;
        }
        catch(RemoteException e)
        {
            d.setUncheckedException(e);
        }
        catch(Throwable e)
        {
            d.setUncheckedException(e);
            throw new RemoteException("bean method raised unchecked exception", e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 25, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }
    }
}
