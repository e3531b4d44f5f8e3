package com.teldelor.pension.service.fund;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO;
import com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * Local wrapper for FundService. Every method follows one sequence. It takes an EJSDeployedSupport
 * from the container and calls preInvoke to get the FundServiceBean. It calls the bean, then calls
 * postInvoke and returns s to the container in finally blocks. Each method passes its own fixed
 * index to both preInvoke and postInvoke. The two values must match within a method and differ
 * between methods, the getFundSheetURL overloads included (41, 42, 43).
 */
public class EJSLocalStatelessFundService_7132ba60 extends EJSLocalWrapper implements FundService
{
    // Methods

    public UnderlyingFundVO getUnderlyingFunds(String fundID)
    {
        // This method declares no checked exception, so it has no SystemException branch. Every
        // failure, checked or not, goes to setUncheckedLocalException.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        UnderlyingFundVO result = null;
        try
        {
            Object[] args = null;
            // Arguments are copied into an array only when the container reports that JACC needs
            // them; otherwise null goes to preInvoke. When built, the array must hold the
            // parameters in declaration order.
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new Object[1];
                args[0] = fundID;
            }
            // preInvoke hands back the bean instance to call for this invocation. The index given
            // here must equal the one passed to postInvoke in the finally block (34), since both
            // calls work on the same s.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 34, s, args);
            result = (UnderlyingFundVO)beanRef.getUnderlyingFunds(fundID);
        }
        catch (java.rmi.RemoteException ex)
        {
            // A failure from the bean call is only recorded on s here and is not rethrown in this
            // method. What the caller then sees is left to postInvoke. If postInvoke returns
            // normally, the method returns result, which is still null on this path.
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            // postInvoke sits in finally so it runs on every path, including after a rethrown
            // SystemException. Each successful getEJSDeployedSupport is thereby followed by
            // exactly one postInvoke.
            try
            {
                container.postInvoke(this, 34, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                // A RemoteException from postInvoke is recorded on s rather than thrown, and
                // putEJSDeployedSupport below still runs.
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                // Innermost finally, so s goes back to the container even when postInvoke throws
                // something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public WarrantyValidationVO validateWarranty(String xmlstr) throws com.teldelor.pension.exception.SystemException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        WarrantyValidationVO result = null;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new Object[1];
                args[0] = xmlstr;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 35, s, args);
            result = (WarrantyValidationVO)beanRef.validateWarranty(xmlstr);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // The application exception is recorded as checked on s before it is rethrown, so
            // postInvoke in the finally block already has it. This catch must stay ahead of the
            // RemoteException and Throwable catches. It is the only branch that rethrows, and the
            // Throwable branch would otherwise take SystemException into the unchecked path.
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                container.postInvoke(this, 35, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public int getLastProcessedItemForIccAnnualNotice(Date processingDate, String profileStr) throws com.teldelor.pension.exception.SystemException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Primitive result starts at 0. If the bean call fails and postInvoke does not throw, the
        // caller receives 0, the same value a real result of 0 would give.
        int result =0;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new Object[2];
                args[0] = processingDate;
                args[1] = profileStr;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 36, s, args);
            // Returned unboxed, so no cast is needed here, unlike the object-returning methods.
            result = beanRef.getLastProcessedItemForIccAnnualNotice(processingDate, profileStr);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                container.postInvoke(this, 36, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public String checkContractStatusForGivenContract(String contractNo, Date effectiveDate) throws SystemException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new Object[2];
                args[0] = contractNo;
                args[1] = effectiveDate;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 37, s, args);
            result = beanRef.checkContractStatusForGivenContract(contractNo, effectiveDate);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                container.postInvoke(this, 37, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.service.fund.FundService#evaluateFSW(java.lang.String)
     */
    public String evaluateFSW(String expression) throws SystemException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;

        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = expression;
            }
            // The expression string is passed to the bean unchanged; this method adds no checks of
            // its own.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 38, s, args);
            result = beanRef.evaluateFSW(expression);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 38, s);
            }
            catch (java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.service.fund.FundService#getAllFundsTest(java.util.Date)
     */
    public String getAllFundsTest(Date asofDate) throws SystemException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;

        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = asofDate;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 39, s, args);
            result = beanRef.getAllFundsTest(asofDate);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 39, s);
            }
            catch (java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    /*@see com.teldelor.pension.service.fund.FundService#getContractFundShortList(int, java.util.Date)
     */
    public String getContractFundShortList(int contractId, Date effectiveDate) throws SystemException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new Object[2];
                // The primitive contractId is boxed because the argument array holds only objects.
                args[0] = new Integer(contractId);
                args[1] = effectiveDate;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 40, s, args);
            result = beanRef.getContractFundShortList(contractId, effectiveDate);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                container.postInvoke(this, 40, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * @see com.teldelor.pension.service.fund.FundService#getFundSheetURL(java.lang.String, ...)
     */
    public String getFundSheetURL(String fundId,String fundSheetType,String nps,String isCampaign) throws SystemException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new Object[4];
                args[0] = fundId;
                args[1] = fundSheetType;
                args[2] = nps;
                args[3] = isCampaign;
            }
            // Index 41 belongs to the four-parameter overload only; the longer overloads use 42
            // and 43.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 41, s, args);
            result = beanRef.getFundSheetURL(fundId, fundSheetType,nps,isCampaign);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                container.postInvoke(this, 41, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    
    /**
     * @see com.teldelor.pension.service.fund.FundService#getFundSheetURL(java.lang.String, ...
     */
    public String getFundSheetURL(String fundId,String fundSheetType,String nps,String isCampaign, String isFwwInCompass, String reportTemplate) throws SystemException
    {
        // This overload forwards all six parameters to the bean overload with the same list, under
        // its own index 42.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                // Six slots, in the same order as the parameters; a parameter added to the
                // signature needs a slot here as well.
                args = new Object[6];
                args[0] = fundId;
                args[1] = fundSheetType;
                args[2] = nps;
                args[3] = isCampaign;
                args[4] = isFwwInCompass;
                args[5] = reportTemplate;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 42, s, args);
            result = beanRef.getFundSheetURL(fundId, fundSheetType,nps,isCampaign, isFwwInCompass, reportTemplate);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                container.postInvoke(this, 42, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    
    /**
     * @see com.teldelor.pension.service.fund.FundService#getFundSheetURL(java.lang.String, ...
     */
    public String getFundSheetURL(String fundId,String fundSheetType,String nps,String isCampaign, String isFwwInCompass, String reportTemplate, String contractNumber) throws SystemException
    {
        // Seven-parameter overload, index 43. It adds contractNumber as the last argument in both
        // the array and the bean call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new Object[7];
                args[0] = fundId;
                args[1] = fundSheetType;
                args[2] = nps;
                args[3] = isCampaign;
                args[4] = isFwwInCompass;
                args[5] = reportTemplate;
                args[6] = contractNumber;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 43, s, args);
            result = beanRef.getFundSheetURL(fundId, fundSheetType,nps,isCampaign, isFwwInCompass, reportTemplate, contractNumber);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                container.postInvoke(this, 43, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    
    /**
     * @see com.teldelor.pension.service.fund.FundService#getJHIClassID(java.lang.String)
     */
    public String getJHIClassID(String reportTemplate) throws SystemException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = reportTemplate;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 44, s, args);
            result = beanRef.getJHIClassID(reportTemplate);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                container.postInvoke(this, 44, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    
        
    /** 
     *  @see com.teldelor.pension.service.fund.FundService#getMostRecentStableValueFund(int)
     */
    public String getMostRecentStableValueFund(int contractNo) 
    throws com.teldelor.pension.exception.SystemException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // fundId plays the part that result plays in the other methods. It stays null when the
        // bean call fails without a rethrow.
        String fundId =null;

        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new Object[1];
                // contractNo is boxed for the argument array in the same way as other int
                // parameters.
                args[0] = new Integer(contractNo);
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 45, s, args);
            fundId = beanRef.getMostRecentStableValueFund(contractNo);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                container.postInvoke(this, 45, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return fundId;
    }


    public ArrayList getExcludedFundsForDistChannel(String distChannel) throws SystemException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ArrayList result = null;
        try
        {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {

                args = new Object[1];
                args[0] = distChannel;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke
                (this, 46, s, args);
            // Result stays null if the bean call fails and postInvoke does not throw, so callers
            // can get null as well as a list.
            result = beanRef.getExcludedFundsForDistChannel(distChannel);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex1)
        {
            s.setUncheckedLocalException(ex1);

        }
        finally
        {
            try
            {
                container.postInvoke(this, 46, s);
            }
            catch(java.rmi.RemoteException ex1)
            {
                s.setUncheckedLocalException(ex1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    
    public ArrayList getStateApprovalPendingFunds(String stateCode) throws SystemException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ArrayList result = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {

                args = new Object[1];
                args[0] = stateCode;
            }
            // Same sequence as the other methods, index 47, with stateCode as the single argument.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 47, s, args);
            result = beanRef.getStateApprovalPendingFunds(stateCode);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex1) {
            s.setUncheckedLocalException(ex1);

        } finally {
            try {
                container.postInvoke(this, 47, s);
            } catch (java.rmi.RemoteException ex1) {
                s.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    
    
    public Collection getAllAssetClasses() throws SystemException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Collection result = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The method has no parameters, so an empty array, not null, is passed when JACC
                // asks for arguments.
                args = new Object[0];
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 48, s, args);
            // The bean's return value is cast to Collection before it is handed back. Result stays
            // null when the call fails without a rethrow.
            result = (Collection) beanRef.getAllAssetClasses();
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex1) {
            s.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 48, s);
            } catch (java.rmi.RemoteException ex1) {
                s.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public Collection getAllBenchmarkMetrics() throws SystemException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Collection result = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 49, s, args);
            result = (Collection) beanRef.getAllBenchmarkMetrics();
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex1) {
            s.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 49, s);
            } catch (java.rmi.RemoteException ex1) {
                s.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public Collection getAllFundClassList() throws SystemException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Collection result = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 50, s, args);
            result = (Collection) beanRef.getAllFundClassList();
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex1) {
            s.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 50, s);
            } catch (java.rmi.RemoteException ex1) {
                s.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public Collection getAllFundFootnotes() throws SystemException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Collection result = null;
        try {
            Object[] args = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 51, s, args);
            result = (Collection) beanRef.getAllFundFootnotes();
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex1) {
            s.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 51, s);
            } catch (java.rmi.RemoteException ex1) {
                s.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
}
