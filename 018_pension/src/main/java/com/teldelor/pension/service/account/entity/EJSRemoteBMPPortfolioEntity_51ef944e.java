/*
 * Routes each PortfolioEntity remote call through the EJB container to a PortfolioEntityBean
 * instance. Each of the 26 business methods follows one sequence. It borrows an EJSDeployedSupport
 * from the container and packs its arguments into an Object array only when
 * doesJaccNeedsEJBArguments asks for them. It then calls preInvoke with a fixed method index to
 * get the bean, forwards the call, and in finally calls postInvoke with the same index before
 * handing the support object back. Indices run 0 to 25 in file order, one per method, with each
 * overload getting its own index.
 */
package com.teldelor.pension.service.account.entity;

/**
 * Extends EJSWrapper, which supplies the container field that every method below uses, and
 * implements PortfolioEntity so callers of that interface reach the bean through these forwarding
 * methods.
 */
public class EJSRemoteBMPPortfolioEntity_51ef944e extends com.ibm.ejs.container.EJSWrapper implements PortfolioEntity
{
    //Remote interface methods

    public  EJSRemoteBMPPortfolioEntity_51ef944e() throws java.rmi.RemoteException
    {
        // Holds no state of its own; the only thing the methods depend on is the container field
        // inherited from EJSWrapper.
        super();
    }

    /**
     * Method index 0, forwarding to the bean with no arguments. Because only RemoteException is
     * declared, any other failure raised by the bean reaches the caller wrapped in a
     * RemoteException by the Throwable handler below.
     */
    public   boolean
    hasPersonalBrokerageAccountId()
        throws
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments; only preInvoke reads this array,
        // and the bean call itself takes the parameters directly.
        java.lang.Object[]	objArray = null;
        // Initialised to false because Java needs a definite value for the return that follows the
        // try statement, and the assignment inside the try does not count for that.
        boolean	result = false;

        // Begin try block...

        try
        {
            // With no parameters the array is an empty Object[0] when requested, so preInvoke gets
            // a non-null but empty argument list in that case and null otherwise.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[0] : null;

            // Begin body...

            //                <-- Begin body
            PortfolioEntityBean ejb = (PortfolioEntityBean) container.preInvoke(this, 0, s, objArray);
            // The bean reference came from preInvoke with index 0. The value is held in result and
            // returned only after the finally block has run postInvoke and released s.
            result = ejb.hasPersonalBrokerageAccountId();
            //                 End of body -->

            // ...End body.

        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            // Catches everything not handled above, including a ClassCastException from the cast
            // or a RuntimeException from the bean. It records the throwable on s before the
            // finally block hands s to postInvoke.
            s.setUncheckedException(ex);
            // The original throwable is kept as the cause, so a caller can recover the bean's real
            // failure with getCause on the RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested try/finally makes putEJSDeployedSupport run even when postInvoke throws;
            // without it the support object borrowed at the top of the method would never be
            // handed back.
            try
            {
                // Must use the same index, 0, that preInvoke received, so the end of the call is
                // paired with the method it started.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                // Hands s back to the container; nothing in this method touches s after this
                // point.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached only after postInvoke and putEJSDeployedSupport have both completed.
        return result;
    }

    /**
     * Method index 1. The single availability argument goes both into slot 0 of objArray for the
     * container and straight to the bean. An AccountException from the bean reaches the caller as
     * the same object.
     */
    public   boolean
    isInterAccountTransferPending(com.teldelor.pension.service.account.entity.AvailabilityStatus aAvailability)
        throws
            com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        boolean	result = false;

        // Begin try block...

        try
        {
            // One slot, matching the single parameter, so slot 0 holds aAvailability when the
            // container asks for arguments.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[1] : null;
            // Null means the container did not ask for the arguments; the parameter is then only
            // passed to the bean.
            if (objArray != null)
            {
                objArray[0] = aAvailability;
            }

            // Begin body...

            //                <-- Begin body
            PortfolioEntityBean ejb = (PortfolioEntityBean) container.preInvoke(this, 1, s, objArray);
            
            // The bean method receives the original argument, not the copy in objArray, so the
            // array never affects what the bean computes.
            result = ejb.isInterAccountTransferPending(aAvailability);
            
            //                 End of body -->

            // ...End body.

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            // This catch has to stay ahead of the Throwable catch, since Java rejects a subtype
            // catch after its supertype as unreachable. Marking the exception as checked, not
            // unchecked, is what separates the declared business exception from unexpected
            // failures on s.
            s.setCheckedException(ex);
            // Rethrown unchanged because the interface declares AccountException; wrapping it
            // would hide the type callers are written to catch.
            throw ex;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // Only exceptions outside AccountException and RemoteException land here, so the
            // declared business exception is never wrapped.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 1 again, matching the preInvoke above; copying this method to add another
                // would need both numbers changed together.
                container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns false only if the bean call never assigned result; otherwise it carries the
        // bean's answer.
        return result;
    }

    /**
     * Method index 2: the six-argument overload. It has no aProfileId, which the overload at index
     * 3 adds. Both overloads forward to the bean method with the same name and the same parameter
     * list.
     */
    public   com.teldelor.pension.service.account.entity.ComboStatus
    updateInstructionsAndRebalanceAccountBalance(com.teldelor.pension.service.account.entity.FundDistribution[] aFundDistributions,
                                                 com.teldelor.pension.service.account.entity.MarketValueAdjustment aMarketValueAdjustment,
                                                 com.teldelor.pension.service.account.entity.FundDistribution[] aFutureFundDistributions,
                                                 com.teldelor.pension.service.account.entity.InvestmentInstructions aInvestmentInstructions,
                                                 com.teldelor.pension.service.account.entity.AvailabilityStatus aAvailability,
                                                 java.lang.String aUserId)
        throws
            com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        com.teldelor.pension.service.account.entity.ComboStatus	result = null;

        // Begin try block...

        try
        {
            // Six slots, one per parameter. The order runs from aFundDistributions at 0 to aUserId
            // at 5, following the declaration, so slot i always holds parameter i.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[6] : null;
            if (objArray != null)
            {
                // Arrays such as aFundDistributions are stored by reference, so the container and
                // the bean see the same array object.
                objArray[0] = aFundDistributions;
                objArray[1] = aMarketValueAdjustment;
                objArray[2] = aFutureFundDistributions;
                objArray[3] = aInvestmentInstructions;
                objArray[4] = aAvailability;
                // The last slot, 5, takes aUserId; adding a parameter means growing the array size
                // above as well as adding a slot here.
                objArray[5] = aUserId;
            }

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 2, s, objArray)).updateInstructionsAndRebalanceAccountBalance(aFundDistributions, aMarketValueAdjustment, aFutureFundDistributions, aInvestmentInstructions, aAvailability, aUserId);
            //                 End of body -->

            // ...End body.

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            // Records the business exception on s before rethrowing, so postInvoke in the finally
            // block runs with it already recorded.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // Wraps any other failure from the rebalancing call, keeping the original as the
            // cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 2, the same value given to preInvoke for this six-argument overload.
                container.postInvoke(this, 2, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 3: the seven-argument overload that adds aProfileId. It has its own index, 3,
     * so preInvoke and postInvoke never confuse it with the six-argument version at index 2.
     */
    public   com.teldelor.pension.service.account.entity.ComboStatus
    updateInstructionsAndRebalanceAccountBalance(com.teldelor.pension.service.account.entity.FundDistribution[] aFundDistributions,
                                                 com.teldelor.pension.service.account.entity.MarketValueAdjustment aMarketValueAdjustment,
                                                 com.teldelor.pension.service.account.entity.FundDistribution[] aFutureFundDistributions,
                                                 com.teldelor.pension.service.account.entity.InvestmentInstructions aInvestmentInstructions,
                                                 com.teldelor.pension.service.account.entity.AvailabilityStatus aAvailability,
                                                 java.lang.String aUserId,
                                                 java.lang.String aProfileId)
        throws
            com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        com.teldelor.pension.service.account.entity.ComboStatus	result = null;

        // Begin try block...

        try
        {
            // Seven slots for seven parameters; for example, aProfileId lands at index 6, right
            // after aUserId at 5.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[7] : null;
            if (objArray != null)
            {
                objArray[0] = aFundDistributions;
                objArray[1] = aMarketValueAdjustment;
                objArray[2] = aFutureFundDistributions;
                objArray[3] = aInvestmentInstructions;
                objArray[4] = aAvailability;
                objArray[5] = aUserId;
                // Last slot, holding the profile id that separates this overload from the one
                // above.
                objArray[6] = aProfileId;
            }

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 3, s, objArray)).updateInstructionsAndRebalanceAccountBalance(aFundDistributions, aMarketValueAdjustment, aFutureFundDistributions, aInvestmentInstructions, aAvailability, aUserId, aProfileId);
            //                 End of body -->

            // ...End body.

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Uses 3, not 2; giving both overloads the same index would make the two methods
                // indistinguishable at the container boundary.
                container.postInvoke(this, 3, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 4, taking no arguments and returning the bean's ContractEntity. Only
     * RemoteException is declared, so every bean failure comes back wrapped.
     */
    public   com.teldelor.pension.service.account.entity.ContractEntity
    getContractEntity()
        throws
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        com.teldelor.pension.service.account.entity.ContractEntity	result = null;

        // Begin try block...

        try
        {
            // No parameters, so the requested array is empty and nothing is filled in.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[0] : null;

            // Begin body...

            //                <-- Begin body
            
            PortfolioEntityBean ejb = (PortfolioEntityBean) container.preInvoke(this, 4, s, objArray);
            // Stores whatever reference the bean returns, null included; no check is made here.
            result = ejb.getContractEntity();
            
            //                 End of body -->

            // ...End body.

        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 4 matches the preInvoke for getContractEntity.
                container.postInvoke(this, 4, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 5. It forwards four values to the bean: the fund-to-fund distributions, an
     * effective Date, the availability status and the user id. AccountException is passed through
     * and other failures are wrapped.
     */
    public   com.teldelor.pension.service.account.entity.FundToFundUpdateStatus
    updateFundToFundTransfers(com.teldelor.pension.service.account.entity.FundToFundDistribution[] aFundToFundDistributions,
                              java.util.Date aEffectiveDate,
                              com.teldelor.pension.service.account.entity.AvailabilityStatus aAvailability,
                              java.lang.String aUserId)
        throws
            com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        com.teldelor.pension.service.account.entity.FundToFundUpdateStatus	result = null;

        // Begin try block...

        try
        {
            // Four slots: distributions at 0, aEffectiveDate at 1, aAvailability at 2 and aUserId
            // at 3.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[4] : null;
            if (objArray != null)
            {
                objArray[0] = aFundToFundDistributions;
                // The Date goes into the array by reference, so any change to it is seen by both
                // the container's view and the bean's argument.
                objArray[1] = aEffectiveDate;
                objArray[2] = aAvailability;
                objArray[3] = aUserId;
            }

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 5, s, objArray)).updateFundToFundTransfers(aFundToFundDistributions, aEffectiveDate, aAvailability, aUserId);
            //                 End of body -->

            // ...End body.

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            s.setCheckedException(ex);
            // Rethrows the same AccountException object, so its message and stack trace reach the
            // caller intact.
            throw ex;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 5 closes the call opened by preInvoke for updateFundToFundTransfers.
                container.postInvoke(this, 5, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 6: the calculateMarketValueAdjustment overload that takes a single
     * FundToFundDistribution and returns a FundToFundValidateStatus. The array-based overloads at
     * indices 10 and 11 return a MarketValueAdjustment instead.
     */
    public   com.teldelor.pension.service.account.entity.FundToFundValidateStatus
    calculateMarketValueAdjustment(com.teldelor.pension.service.account.entity.FundToFundDistribution aFundToFundDistribution,
                                   com.teldelor.pension.service.account.entity.AvailabilityStatus aAvailability,
                                   java.lang.String aFundFamilyName)
        throws
            com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        com.teldelor.pension.service.account.entity.FundToFundValidateStatus	result = null;

        // Begin try block...

        try
        {
            // Three slots: the single distribution at 0, aAvailability at 1 and aFundFamilyName at
            // 2.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[3] : null;
            if (objArray != null)
            {
                objArray[0] = aFundToFundDistribution;
                objArray[1] = aAvailability;
                objArray[2] = aFundFamilyName;
            }

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 6, s, objArray)).calculateMarketValueAdjustment(aFundToFundDistribution, aAvailability, aFundFamilyName);
            //                 End of body -->

            // ...End body.

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            s.setCheckedException(ex);
            // Thrown as is, so callers see the same exception type the bean raised.
            throw ex;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 6 is distinct from indices 10 and 11 used by the other overloads with this
                // name.
                container.postInvoke(this, 6, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 7: returns the bean's holdings array as the bean produced it, with no copy made
     * here.
     */
    public   com.teldelor.pension.service.account.entity.InvestmentHolding[]
    getInvestmentHoldings()
        throws
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        com.teldelor.pension.service.account.entity.InvestmentHolding[]	result = null;

        // Begin try block...

        try
        {
            // With no parameters, the requested array stays empty.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[0] : null;

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 7, s, objArray)).getInvestmentHoldings();
            //                 End of body -->

            // ...End body.

        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 7 pairs with preInvoke for getInvestmentHoldings.
                container.postInvoke(this, 7, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 8: the one-argument getCurrentInvestmentInstructions. The overload at index 9
     * also takes a fund family name.
     */
    public   com.teldelor.pension.service.account.entity.InvestmentInstructions
    getCurrentInvestmentInstructions(com.teldelor.pension.service.account.entity.AvailabilityStatus aAvailability)
        throws
            com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        com.teldelor.pension.service.account.entity.InvestmentInstructions	result = null;

        // Begin try block...

        try
        {
            // One slot, holding aAvailability.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[1] : null;
            if (objArray != null)
            {
                objArray[0] = aAvailability;
            }

            // Begin body...

            //                <-- Begin body
            
            PortfolioEntityBean ejb = (PortfolioEntityBean) container.preInvoke(this, 8, s, objArray);
            
            // The bean receives the same availability object that was put into objArray.
            result = ejb.getCurrentInvestmentInstructions(aAvailability);
            
            //                 End of body -->

            // ...End body.

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            s.setCheckedException(ex);
            // Propagates the bean's AccountException after marking it checked on s.
            throw ex;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 8 matches this overload's preInvoke; index 9 belongs to the two-argument
                // form.
                container.postInvoke(this, 8, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 9: the overload that also passes a fund family name to the bean.
     */
    public   com.teldelor.pension.service.account.entity.InvestmentInstructions
    getCurrentInvestmentInstructions(com.teldelor.pension.service.account.entity.AvailabilityStatus aAvailability,
                                     java.lang.String aFundFamilyName)
        throws
            com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        com.teldelor.pension.service.account.entity.InvestmentInstructions	result = null;

        // Begin try block...

        try
        {
            // Two slots: aAvailability at 0 and aFundFamilyName at 1.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[2] : null;
            if (objArray != null)
            {
                objArray[0] = aAvailability;
                objArray[1] = aFundFamilyName;
            }

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 9, s, objArray)).getCurrentInvestmentInstructions(aAvailability, aFundFamilyName);
            //                 End of body -->

            // ...End body.

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            s.setCheckedException(ex);
            // Same pass-through rule as the one-argument form: the declared exception is rethrown
            // without wrapping.
            throw ex;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 9, paired with the preInvoke just above.
                container.postInvoke(this, 9, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 10: the three-argument calculateMarketValueAdjustment over a FundDistribution
     * array. Its parameters are named without the a prefix used elsewhere, but they are handled
     * the same way.
     */
    public   com.teldelor.pension.service.account.entity.MarketValueAdjustment
    calculateMarketValueAdjustment(com.teldelor.pension.service.account.entity.FundDistribution[] fundDistributions,
                                   com.teldelor.pension.service.account.entity.AvailabilityStatus availability,
                                   java.lang.String fundFamilyName)
        throws
            com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        com.teldelor.pension.service.account.entity.MarketValueAdjustment	result = null;

        // Begin try block...

        try
        {
            // Three slots: fundDistributions at 0, availability at 1 and fundFamilyName at 2.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[3] : null;
            if (objArray != null)
            {
                objArray[0] = fundDistributions;
                objArray[1] = availability;
                objArray[2] = fundFamilyName;
            }

            // Begin body...

            //                <-- Begin body
            
            PortfolioEntityBean ejb = (PortfolioEntityBean) container.preInvoke(this, 10, s, objArray);
            
            // The bean reference from preInvoke with index 10 computes the adjustment, which is
            // returned after the finally block completes.
            result = ejb.calculateMarketValueAdjustment(fundDistributions, availability, fundFamilyName);
            
            //                 End of body -->

            // ...End body.

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            s.setCheckedException(ex);
            // The declared AccountException passes through unchanged.
            throw ex;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 10 closes this overload's call.
                container.postInvoke(this, 10, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 11: like index 10 but also forwards aProfileId.
     */
    public   com.teldelor.pension.service.account.entity.MarketValueAdjustment
    calculateMarketValueAdjustment(com.teldelor.pension.service.account.entity.FundDistribution[] aFundDistributions,
                                   com.teldelor.pension.service.account.entity.AvailabilityStatus aAvailability,
                                   java.lang.String aFundFamilyName,
                                   java.lang.String aProfileId)
        throws
            com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        com.teldelor.pension.service.account.entity.MarketValueAdjustment	result = null;

        // Begin try block...

        try
        {
            // Four slots; aProfileId is added at 3 after the three shared with the overload above.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[4] : null;
            if (objArray != null)
            {
                objArray[0] = aFundDistributions;
                objArray[1] = aAvailability;
                objArray[2] = aFundFamilyName;
                objArray[3] = aProfileId;
            }

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 11, s, objArray)).calculateMarketValueAdjustment(aFundDistributions, aAvailability, aFundFamilyName, aProfileId);
            //                 End of body -->

            // ...End body.

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            s.setCheckedException(ex);
            // Rethrown without wrapping, just as in the other overloads.
            throw ex;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 11 distinguishes this four-argument form from index 10.
                container.postInvoke(this, 11, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 12: forwards fund distributions, a market value adjustment, the availability
     * status and a user role to the bean's rebalanceAccountBalance.
     */
    public   com.teldelor.pension.service.account.entity.RebalanceStatus
    rebalanceAccountBalance(com.teldelor.pension.service.account.entity.FundDistribution[] fundDistributions,
                            com.teldelor.pension.service.account.entity.MarketValueAdjustment marketValueAdjustment,
                            com.teldelor.pension.service.account.entity.AvailabilityStatus availability,
                            java.lang.String userRole)
        throws
            com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        com.teldelor.pension.service.account.entity.RebalanceStatus	result = null;

        // Begin try block...

        try
        {
            // Four slots in declaration order, with userRole last at 3.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[4] : null;
            if (objArray != null)
            {
                objArray[0] = fundDistributions;
                objArray[1] = marketValueAdjustment;
                objArray[2] = availability;
                objArray[3] = userRole;
            }

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 12, s, objArray)).rebalanceAccountBalance(fundDistributions, marketValueAdjustment, availability, userRole);
            //                 End of body -->

            // ...End body.

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            s.setCheckedException(ex);
            // AccountException from the rebalance is rethrown to the caller as the same object.
            throw ex;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 12, matching this overload's preInvoke.
                container.postInvoke(this, 12, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 13: the rebalanceAccountBalance overload that adds aProfileId after userRole.
     */
    public   com.teldelor.pension.service.account.entity.RebalanceStatus
    rebalanceAccountBalance(com.teldelor.pension.service.account.entity.FundDistribution[] fundDistributions,
                            com.teldelor.pension.service.account.entity.MarketValueAdjustment marketValueAdjustment,
                            com.teldelor.pension.service.account.entity.AvailabilityStatus availability,
                            java.lang.String userRole,
                            java.lang.String aProfileId)
        throws
            com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        com.teldelor.pension.service.account.entity.RebalanceStatus	result = null;

        // Begin try block...

        try
        {
            // Five slots; for example, userRole sits at 3 and aProfileId at 4.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[5] : null;
            if (objArray != null)
            {
                objArray[0] = fundDistributions;
                objArray[1] = marketValueAdjustment;
                objArray[2] = availability;
                objArray[3] = userRole;
                objArray[4] = aProfileId;
            }

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 13, s, objArray)).rebalanceAccountBalance(fundDistributions, marketValueAdjustment, availability, userRole, aProfileId);
            //                 End of body -->

            // ...End body.

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            s.setCheckedException(ex);
            // Passed through unchanged after being marked checked on s.
            throw ex;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 13, one above the four-argument overload's 12.
                container.postInvoke(this, 13, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 14: sends fund distributions, investment instructions and availability to the
     * bean and returns its UpdateStatus.
     */
    public   com.teldelor.pension.service.account.entity.UpdateStatus
    updateInvestmentInstructions(com.teldelor.pension.service.account.entity.FundDistribution[] fundDistributions,
                                 com.teldelor.pension.service.account.entity.InvestmentInstructions investmentInstructions,
                                 com.teldelor.pension.service.account.entity.AvailabilityStatus availability)
        throws
            com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        com.teldelor.pension.service.account.entity.UpdateStatus	result = null;

        // Begin try block...

        try
        {
            // Three slots: fundDistributions at 0, investmentInstructions at 1 and availability at
            // 2.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[3] : null;
            if (objArray != null)
            {
                objArray[0] = fundDistributions;
                objArray[1] = investmentInstructions;
                objArray[2] = availability;
            }

            // Begin body...

            //                <-- Begin body
            
            PortfolioEntityBean ejb = (PortfolioEntityBean) container.preInvoke(this, 14, s, objArray);
            
            // The bean gets the original arguments; objArray exists only for the container.
            result = ejb.updateInvestmentInstructions(fundDistributions, investmentInstructions, availability);
            //                 End of body -->

            // ...End body.

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            s.setCheckedException(ex);
            // Declared business exception, rethrown as is.
            throw ex;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 14 pairs with this three-argument overload.
                container.postInvoke(this, 14, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 15: the same update plus aProfileId.
     */
    public   com.teldelor.pension.service.account.entity.UpdateStatus
    updateInvestmentInstructions(com.teldelor.pension.service.account.entity.FundDistribution[] fundDistributions,
                                 com.teldelor.pension.service.account.entity.InvestmentInstructions investmentInstructions,
                                 com.teldelor.pension.service.account.entity.AvailabilityStatus availability,
                                 java.lang.String aProfileId)
        throws
            com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        com.teldelor.pension.service.account.entity.UpdateStatus	result = null;

        // Begin try block...

        try
        {
            // Four slots, with aProfileId at 3.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[4] : null;
            if (objArray != null)
            {
                objArray[0] = fundDistributions;
                objArray[1] = investmentInstructions;
                objArray[2] = availability;
                objArray[3] = aProfileId;
            }

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 15, s, objArray)).updateInvestmentInstructions(fundDistributions, investmentInstructions, availability, aProfileId);
            //                 End of body -->

            // ...End body.

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            s.setCheckedException(ex);
            // Same pass-through of AccountException as the overload above.
            throw ex;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 15, separate from 14 so each overload keeps its own pairing.
                container.postInvoke(this, 15, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 16: passes the availability status and an AutoRebalanceValueObject to the bean
     * and returns the value object the bean gives back. That may or may not be the instance passed
     * in; this method does not decide that.
     */
    public   com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject
    updateAutomatedRebalance(com.teldelor.pension.service.account.entity.AvailabilityStatus avail,
                             com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject autoRebalance)
        throws
            com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject	result = null;

        // Begin try block...

        try
        {
            // Two slots: avail at 0 and autoRebalance at 1.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[2] : null;
            if (objArray != null)
            {
                objArray[0] = avail;
                objArray[1] = autoRebalance;
            }

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 16, s, objArray)).updateAutomatedRebalance(avail, autoRebalance);
            //                 End of body -->

            // ...End body.

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            s.setCheckedException(ex);
            // Rethrows the bean's AccountException without wrapping.
            throw ex;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // Any other failure during the automated rebalance update is wrapped, with the cause
            // kept.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 16 closes this call.
                container.postInvoke(this, 16, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 17: returns the fund ids the bean reports for the current investment
     * instructions under the given availability status.
     */
    public   java.lang.String[]
    getFundIdsOfCurrentInvestmentInstructions(com.teldelor.pension.service.account.entity.AvailabilityStatus avail)
        throws
            com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        java.lang.String[]	result = null;

        // Begin try block...

        try
        {
            // Single slot holding avail.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[1] : null;
            if (objArray != null)
            {
                objArray[0] = avail;
            }

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 17, s, objArray)).getFundIdsOfCurrentInvestmentInstructions(avail);
            //                 End of body -->

            // ...End body.

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            s.setCheckedException(ex);
            // AccountException passes through unchanged.
            throw ex;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 17 matches preInvoke for this method.
                container.postInvoke(this, 17, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 18: returns fund ids for the holdings. Unlike index 17 it takes no availability
     * argument and declares no AccountException.
     */
    public   java.lang.String[]
    getFundIdsOfInvestmentHoldings()
        throws
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        java.lang.String[]	result = null;

        // Begin try block...

        try
        {
            // With no parameters, the requested array is empty.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[0] : null;

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 18, s, objArray)).getFundIdsOfInvestmentHoldings();
            //                 End of body -->

            // ...End body.

        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 18, paired with preInvoke above.
                container.postInvoke(this, 18, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 19: returns the bean's employee balance as a BigDecimal, null included if the
     * bean returns null.
     */
    public   java.math.BigDecimal
    getEmployeeBalance()
        throws
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        java.math.BigDecimal	result = null;

        // Begin try block...

        try
        {
            // Empty argument array when requested.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[0] : null;

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 19, s, objArray)).getEmployeeBalance();
           
            //                 End of body -->

            // ...End body.

        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 19 pairs with this getter.
                container.postInvoke(this, 19, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 20: same shape as the employee balance getter at 19, reading the employer
     * balance instead.
     */
    public   java.math.BigDecimal
    getEmployerBalance()
        throws
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        java.math.BigDecimal	result = null;

        // Begin try block...

        try
        {
            // No parameters, so the array is empty when requested.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[0] : null;

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 20, s, objArray)).getEmployerBalance();
            //                 End of body -->

            // ...End body.

        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 20 matches preInvoke for getEmployerBalance.
                container.postInvoke(this, 20, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 21: returns the personal brokerage account balance from the bean.
     */
    public   java.math.BigDecimal
    getPersonalBrokerageAccountBalance()
        throws
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        java.math.BigDecimal	result = null;

        // Begin try block...

        try
        {
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[0] : null;

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 21, s, objArray)).getPersonalBrokerageAccountBalance();
            //                 End of body -->

            // ...End body.

        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 21 closes this call.
                container.postInvoke(this, 21, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 22: the account id is returned as a BigDecimal, exactly as the bean supplies
     * it.
     */
    public   java.math.BigDecimal
    getPersonalBrokerageAccountId()
        throws
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        java.math.BigDecimal	result = null;

        // Begin try block...

        try
        {
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[0] : null;

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 22, s, objArray)).getPersonalBrokerageAccountId();
            
            //                 End of body -->

            // ...End body.

        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 22 pairs with this getter's preInvoke.
                container.postInvoke(this, 22, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 23: returns the Date reference the bean gives back, with no defensive copy made
     * here.
     */
    public   java.util.Date
    getBalanceOfDate()
        throws
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        java.util.Date	result = null;

        // Begin try block...

        try
        {
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[0] : null;

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 23, s, objArray)).getBalanceOfDate();
            //                 End of body -->

            // ...End body.

        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 23, matching the preInvoke for getBalanceOfDate.
                container.postInvoke(this, 23, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 24: returns the bean's last payroll applicable Date.
     */
    public   java.util.Date
    getLastPayrollApplicableDate()
        throws
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;
        java.util.Date	result = null;

        // Begin try block...

        try
        {
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[0] : null;

            // Begin body...

            //                <-- Begin body
            result = ((PortfolioEntityBean) container.preInvoke(this, 24, s, objArray)).getLastPayrollApplicableDate();
            //                 End of body -->

            // ...End body.

        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 24 closes this call.
                container.postInvoke(this, 24, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method index 25, the only void method here, so it has no result variable and no return
     * value. Its one argument goes to the bean's clearInvestmentInstructionsCache.
     */
    public   void
    clearInvestmentInstructionsCache(com.teldelor.pension.service.account.entity.AvailabilityStatus aAvailabilityStatus)
        throws
            com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException
    {
        // Local variable declarations
        com.ibm.ejs.container.EJSDeployedSupport	s = container.getEJSDeployedSupport(this);
        java.lang.Object[]	objArray = null;

        // Begin try block...

        try
        {
            // One slot, holding aAvailabilityStatus.
            objArray = container.doesJaccNeedsEJBArguments(this) ? new Object[1] : null;
            if (objArray != null)
            {
                objArray[0] = aAvailabilityStatus;
            }

            // Begin body...

            //                <-- Begin body
            ((PortfolioEntityBean) container.preInvoke(this, 25, s, objArray)).clearInvestmentInstructionsCache(aAvailabilityStatus);
            //                 End of body -->

            // ...End body.

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            // Records the bean's AccountException on s before rethrowing it unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // Wraps any other failure from clearing the cache, keeping the original as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 25, the highest in use; a method added later would take a new, unused
                // index for both its preInvoke and postInvoke.
                container.postInvoke(this, 25, s);
            }
            finally
            {
                // Hands s back to the container even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
