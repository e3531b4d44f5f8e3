package com.teldelor.pension.service.contract;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;

/** @generated */
public class EJSRemoteStatelessContractService_463d4476  extends EJSWrapper implements ContractService
{
 
    //----------------------------------------------------------------------
    // Implementation of ContractService
    //----------------------------------------------------------------------
    
    public java.util.List getContractFundReplacementRecommendations(int a0, java.lang.String a1, java.lang.String a2) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [3];
                targetArguments [0] = new java.lang.Integer(a0);
                targetArguments [1] = a1;
                targetArguments [2] = a2;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 195, s, targetArguments);
            result = beanRef.getContractFundReplacementRecommendations(a0, a1, a2);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 195, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getContractMoneyTypeEligibilityDetails(int a0) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [1];
                targetArguments [0] = new java.lang.Integer(a0);
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 196, s, targetArguments);
            result = beanRef.getContractMoneyTypeEligibilityDetails(a0);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 196, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getContractMoneyTypes(java.lang.Integer a0, boolean a1) throws java.rmi.RemoteException, SystemException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = a0;
                targetArguments [1] = new java.lang.Boolean(a1);
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 197, s, targetArguments);
            result = beanRef.getContractMoneyTypes(a0, a1);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 197, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getContracts338changesDetails(int a0, java.util.Date a1) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = new java.lang.Integer(a0);
                targetArguments [1] = a1;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 198, s, targetArguments);
            result = beanRef.getContracts338changesDetails(a0, a1);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 198, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getContractsByTpaUser(long a0, java.lang.String a1) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = new java.lang.Long(a0);
                targetArguments [1] = a1;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 199, s, targetArguments);
            result = beanRef.getContractsByTpaUser(a0, a1);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 199, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getECContractWithMoneyTypes(int a0, java.util.Date a1) throws java.rmi.RemoteException, SystemException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = new java.lang.Integer(a0);
                targetArguments [1] = a1;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 200, s, targetArguments);
            result = beanRef.getECContractWithMoneyTypes(a0, a1);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 200, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getEligibleContractsforIPIBoB(java.lang.String a0, java.lang.String a1) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = a0;
                targetArguments [1] = a1;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 201, s, targetArguments);
            result = beanRef.getEligibleContractsforIPIBoB(a0, a1);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 201, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getEligibleEmployees(int a0, java.util.Date a1) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = new java.lang.Integer(a0);
                targetArguments [1] = a1;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 202, s, targetArguments);
            result = beanRef.getEligibleEmployees(a0, a1);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 202, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getEligibleEmployeesForAutoEnrollment(int a0, java.util.Date a1) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = new java.lang.Integer(a0);
                targetArguments [1] = a1;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 203, s, targetArguments);
            result = beanRef.getEligibleEmployeesForAutoEnrollment(a0, a1);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 203, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getEligibleEmployeesForECNotification(int a0, java.util.Date a1, java.lang.String a2) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [3];
                targetArguments [0] = new java.lang.Integer(a0);
                targetArguments [1] = a1;
                targetArguments [2] = a2;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 204, s, targetArguments);
            result = beanRef.getEligibleEmployeesForECNotification(a0, a1, a2);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 204, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getEligibleEmployeesForEnrollment(int a0, java.util.Date a1, java.util.Date a2) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [3];
                targetArguments [0] = new java.lang.Integer(a0);
                targetArguments [1] = a1;
                targetArguments [2] = a2;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 205, s, targetArguments);
            result = beanRef.getEligibleEmployeesForEnrollment(a0, a1, a2);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 205, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getEligibleMoneyTypes(int a0) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [1];
                targetArguments [0] = new java.lang.Integer(a0);
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 206, s, targetArguments);
            result = beanRef.getEligibleMoneyTypes(a0);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 206, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getExcludeDetailsForVestingSchedules(java.lang.Integer a0, java.lang.String a1) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = a0;
                targetArguments [1] = a1;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 207, s, targetArguments);
            result = beanRef.getExcludeDetailsForVestingSchedules(a0, a1);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 207, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getLastUpdatedACIAttributes(int a0) throws java.rmi.RemoteException, SystemException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [1];
                targetArguments [0] = new java.lang.Integer(a0);
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 208, s, targetArguments);
            result = beanRef.getLastUpdatedACIAttributes(a0);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 208, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getMoneyTypesByGroup(int a0, java.util.Date a1, java.util.Set a2) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [3];
                targetArguments [0] = new java.lang.Integer(a0);
                targetArguments [1] = a1;
                targetArguments [2] = a2;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 209, s, targetArguments);
            result = beanRef.getMoneyTypesByGroup(a0, a1, a2);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 209, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /***
     * Retrieves EzIncrease Contribution Change Request for the specified
     * contract.
     */
    public java.util.List getMostRecentEzIncreaseContributionChangeRequest(int a0) throws java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [1];
                targetArguments [0] = new java.lang.Integer(a0);
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 210, s, targetArguments);
            result = beanRef.getMostRecentEzIncreaseContributionChangeRequest(a0);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 210, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getPIFPendingData(java.lang.Integer a0) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [1];
                targetArguments [0] = a0;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 211, s, targetArguments);
            result = beanRef.getPIFPendingData(a0);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 211, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getParticipantWebPageReportData(java.util.List a0) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [1];
                targetArguments [0] = a0;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 212, s, targetArguments);
            result = beanRef.getParticipantWebPageReportData(a0);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 212, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getPendingSDUSubmissions(java.lang.Integer a0) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [1];
                targetArguments [0] = a0;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 213, s, targetArguments);
            result = beanRef.getPendingSDUSubmissions(a0);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 213, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getPlanEligibilityOrPEDCalcRequests(com.teldelor.pension.service.contract.valueobject.PlanData a0, com.teldelor.pension.service.contract.valueobject.PlanData a1) throws java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = a0;
                targetArguments [1] = a1;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 214, s, targetArguments);
            result = beanRef.getPlanEligibilityOrPEDCalcRequests(a0, a1);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 214, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    

}
