package com.teldelor.pension.service.contract;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractShutdownVO;
import com.teldelor.pension.service.contract.valueobject.FirstClientContactData;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Generated remote wrapper that forwards contract service calls to the bean, wrapping
// each call with container pre-invoke, post-invoke and exception handling.
public class EJSRemoteStatelessContractService_463d4476 extends EJSWrapper implements ContractService {

    // Business method implementations start here

    public Map getContractValidationDetail(int parm1, Set parm2)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        // Starts as null so the local is definitely assigned before the return, whichever catch
        // branch runs.
        Map _result = null;
        // Taken before the try, so the finally block only runs once there is a support object to
        // hand back to the container.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // Stays null unless JACC asks for the call arguments, and preInvoke accepts null in that
        // case.
        Object[] ___EJS_parms = null;

        try     {
            // Checked on every call, so the argument array is only built when authorization needs
            // to see the arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[2];
                // Object[] holds only references, so the int is boxed, and the slot order follows
                // the parameter order.
                ___EJS_parms[0] = new Integer(parm1);
                ___EJS_parms[1] = parm2;
            }
             // preInvoke runs the container's entry checks and returns the bean instance the call
             // goes to. Method index 235 must be the same number passed to postInvoke below, and
             // it must stay distinct from the index of every other method in this class.
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 235, s, ___EJS_parms)).getContractValidationDetail(parm1, parm2);
         }
         catch (SystemException localEx)        {
            // The declared application exception is recorded as checked and rethrown unchanged, so
            // the caller receives the same SystemException the bean threw.
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            // Any other throwable is recorded as unchecked so the container can treat the call as
            // failed.
            s.setUncheckedException(localEx);
            // The original throwable stays attached as the cause, so the remote caller can still
            // see what the bean raised.
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            // postInvoke runs on the normal path and on every exception path, and it closes what
            // preInvoke opened for index 235.
            try {
                container.postInvoke(this, 235, s);
            }
            finally
            {
                // The inner finally returns the support object to the container even when
                // postInvoke itself throws.
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Same call pattern as above, with method index 236 used in both preInvoke and postInvoke.
     */
    public Map getCrdQbdTransactions(Date parm1, List parm2)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[2];
                // Reference arguments go into the array as they are, and only primitive parameters
                // are boxed.
                ___EJS_parms[0] = parm1;
                ___EJS_parms[1] = parm2;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 236, s, ___EJS_parms)).getCrdQbdTransactions(parm1, parm2);
         }
         catch (SystemException localEx)        {
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 236, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Same pattern with no parameters, using index 237.
     */
    public Map getCsfDefaultValues()
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A zero-length array, not null, is handed over when JACC wants the arguments and
                // the method has none.
                ___EJS_parms = new Object[0];
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 237, s, ___EJS_parms)).getCsfDefaultValues();
         }
         catch (SystemException localEx)        {
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 237, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Same pattern as getContractValidationDetail with the same parameter types, but it uses index
     * 238. Each method keeps its own index.
     */
    public Map getFundProfile(int parm1, Set parm2)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[2];
                ___EJS_parms[0] = new Integer(parm1);
                ___EJS_parms[1] = parm2;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 238, s, ___EJS_parms)).getFundProfile(parm1, parm2);
         }
         catch (SystemException localEx)        {
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 238, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Index 239. The int is boxed into slot 0 and the Date goes into slot 1 as it is.
     */
    public Map getGiaWithdrawalValueAtSettings(int parm1, Date parm2)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[2];
                ___EJS_parms[0] = new Integer(parm1);
                ___EJS_parms[1] = parm2;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 239, s, ___EJS_parms)).getGiaWithdrawalValueAtSettings(parm1, parm2);
         }
         catch (SystemException localEx)        {
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 239, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Parameterless call with index 240.
     */
    public Map getIpsFundMetrics()
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[0];
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 240, s, ___EJS_parms)).getIpsFundMetrics();
         }
         catch (SystemException localEx)        {
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 240, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Parameterless call with index 241, the next index after getIpsFundMetrics.
     */
    public Map getIpsFundMetricsWithShortCode()
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[0];
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 241, s, ___EJS_parms)).getIpsFundMetricsWithShortCode();
         }
         catch (SystemException localEx)        {
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 241, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Parameterless call with index 242.
     */
    public Map getLookupCodes()
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[0];
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 242, s, ___EJS_parms)).getLookupCodes();
         }
         catch (SystemException localEx)        {
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 242, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * This method declares no SystemException, so it has no checked-exception branch. Everything
     * other than RemoteException goes to the Throwable branch and is wrapped.
     */
    public Map getLookupData(Integer parm1)
        throws RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[1];
                // An Integer parameter is already a reference, so it goes into the array without
                // boxing.
                ___EJS_parms[0] = parm1;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 243, s, ___EJS_parms)).getLookupData(parm1);
         }
         catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 243, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Parameterless call with index 244.
     */
    public Map getManagedAccountServiceCodes()
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[0];
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 244, s, ___EJS_parms)).getManagedAccountServiceCodes();
         }
         catch (SystemException localEx)        {
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 244, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Single boxed int argument with index 245.
     */
    public Map getMtaContractDetails(int parm1)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[1];
                ___EJS_parms[0] = new Integer(parm1);
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 245, s, ___EJS_parms)).getMtaContractDetails(parm1);
         }
         catch (SystemException localEx)        {
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 245, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Four arguments are passed in declaration order with index 246. Only parm1 needs boxing.
     */
    public Map getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne(int parm1, String parm2, Date parm3, Date parm4)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[4];
                ___EJS_parms[0] = new Integer(parm1);
                ___EJS_parms[1] = parm2;
                ___EJS_parms[2] = parm3;
                ___EJS_parms[3] = parm4;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 246, s, ___EJS_parms)).getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne(parm1, parm2, parm3, parm4);
         }
         catch (SystemException localEx)        {
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 246, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Five arguments with index 247. The array length must match the parameter count.
     */
    public Map getNewlyEligibleAndNoLongerEligibleEmployeesForPEDTwo(int parm1, String parm2, Date parm3, Date parm4, Date parm5)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[5];
                ___EJS_parms[0] = new Integer(parm1);
                ___EJS_parms[1] = parm2;
                ___EJS_parms[2] = parm3;
                ___EJS_parms[3] = parm4;
                ___EJS_parms[4] = parm5;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 247, s, ___EJS_parms)).getNewlyEligibleAndNoLongerEligibleEmployeesForPEDTwo(parm1, parm2, parm3, parm4, parm5);
         }
         catch (SystemException localEx)        {
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 247, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Single boxed int argument with index 248.
     */
    public Map getParticpantLIADetailsForContract(int parm1)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[1];
                ___EJS_parms[0] = new Integer(parm1);
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 248, s, ___EJS_parms)).getParticpantLIADetailsForContract(parm1);
         }
         catch (SystemException localEx)        {
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 248, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Both leading int parameters are boxed separately, in slots 0 and 1. The index is 249.
     */
    public Map getProductFeatures(int parm1, int parm2, String parm3, Date parm4)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[4];
                ___EJS_parms[0] = new Integer(parm1);
                ___EJS_parms[1] = new Integer(parm2);
                ___EJS_parms[2] = parm3;
                ___EJS_parms[3] = parm4;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 249, s, ___EJS_parms)).getProductFeatures(parm1, parm2, parm3, parm4);
         }
         catch (SystemException localEx)        {
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 249, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Single String argument with index 250.
     */
    public Map getTpaFirmsByProfileId(String parm1)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[1];
                ___EJS_parms[0] = parm1;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 250, s, ___EJS_parms)).getTpaFirmsByProfileId(parm1);
         }
         catch (SystemException localEx)        {
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 250, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * The long parameter is boxed as a Long rather than an Integer, so the array holds the
     * argument's real type.
     */
    public Map getTpaMissedLoanRepaymentBoBDetails(long parm1, String parm2)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[2];
                ___EJS_parms[0] = new Long(parm1);
                ___EJS_parms[1] = parm2;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 251, s, ___EJS_parms)).getTpaMissedLoanRepaymentBoBDetails(parm1, parm2);
         }
         catch (SystemException localEx)        {
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 251, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * This void method has no result to hold. The RemoteException clause comes before the
     * SystemException clause here. Both precede the Throwable clause, so a SystemException is
     * still rethrown unchanged rather than wrapped.
     */
    public void createAdhocAndACIDeferralChangeEvents(int parm1)
        throws RemoteException, com.teldelor.pension.exception.SystemException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            // Index 252 is used in both preInvoke and postInvoke for this method.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[1];
                ___EJS_parms[0] = new Integer(parm1);
            }
                ((ContractServiceBean)container.preInvoke(this, 252, s, ___EJS_parms)).createAdhocAndACIDeferralChangeEvents(parm1);
         }
         catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (SystemException localEx)         {
            // Marked as checked, as in the other methods, so the container handles it as an
            // application exception.
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 252, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Void call with index 253, using the usual clause order of SystemException, then
     * RemoteException, then Throwable.
     */
    public void createEventShutdown(ContractShutdownVO parm1)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[1];
                // The value object is placed in the array by reference for the authorization
                // check.
                ___EJS_parms[0] = parm1;
            }
                ((ContractServiceBean)container.preInvoke(this, 253, s, ___EJS_parms)).createEventShutdown(parm1);
         }
         catch (SystemException localEx)        {
            s.setCheckedException(localEx);
            throw localEx;
        }
        catch (RemoteException localEx)        {
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                container.postInvoke(this, 253, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Only RemoteException is declared, so there is no checked-exception branch and any other
     * throwable leaves as a wrapped RemoteException. The index is 254.
     */
    public void createOrUpdateFirstClientContact(FirstClientContactData parm1)
        throws RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[1];
                ___EJS_parms[0] = parm1;
            }
                ((ContractServiceBean)container.preInvoke(this, 254, s, ___EJS_parms)).createOrUpdateFirstClientContact(parm1);
         }
         catch (RemoteException localEx)        {
            // A RemoteException raised by the bean is recorded as unchecked, the same as in every
            // other method here.
            s.setUncheckedException(localEx);
        }
        catch (Throwable localEx)        {
            s.setUncheckedException(localEx);
            throw new RemoteException("bean method raised unchecked exception", localEx);
        }
        finally        {
            try {
                // Index 254 must match the value given to preInvoke above.
                container.postInvoke(this, 254, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
