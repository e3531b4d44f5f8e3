package com.teldelor.pension.service.contract;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentVO;
import com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractPeraDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractPilotList;
import com.teldelor.pension.service.contract.valueobject.ContractProfileVO;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO;
import com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractSummaryVO;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Remote wrapper for ContractService. Each method hands the call to ContractServiceBean between
 * the container's preInvoke and postInvoke. A bean exception the interface declares reaches the
 * caller unchanged, and any other one comes back as a RemoteException.
 */
public class EJSRemoteStatelessContractService_463d4476
    extends EJSWrapper
    implements ContractService {
    
    /**
     * Passes the comment value object through to the bean. SystemException reaches the caller as
     * thrown, and other unchecked failures are wrapped.
     */
    public com.teldelor.pension.service.contract.valueobject.ContactCommentVO getContactComment(com.teldelor.pension.service.contract.valueobject.ContactCommentVO parm1)
        throws java.rmi.RemoteException,com.teldelor.pension.exception.SystemException
    {
        // One support object per call. The innermost finally always hands it back to the
        // container, whichever way the method exits.
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.ContactCommentVO __result = null;
        Object[] __params = null;
        ContractServiceBean beanRef = null;
        
        try
        {
            // Arguments are copied into an array only when the container asks for them. Otherwise
            // __params stays null and preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] __newParams = new Object[1];
                __newParams[0] = parm1;
                __params = __newParams;
            }
            // preInvoke returns the bean instance to call. The number 58 is passed again to
            // postInvoke below, so both ends of this call name the same method.
            beanRef = (ContractServiceBean)
                container.preInvoke(this, 58, s, __params);
            
            __result = beanRef.getContactComment(parm1);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // The checked exception is recorded on s before it is rethrown, so postInvoke sees it
            // and the caller still catches the declared type.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // This catch must stay after the narrower ones, since Java rejects a later catch of a
            // subtype as unreachable. Undeclared failures are wrapped with the cause kept, so the
            // interface's throws clause still holds for the caller.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // postInvoke runs on every exit path, after any exception has been recorded on s.
                container.postInvoke(this, 58, s);
            }
            finally
            {
                // Nested finally so s goes back to the container even when postInvoke itself
                // throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }
    
    /**
     * Looks up contact details by an int key. SystemException is rethrown as is.
     */
    public com.teldelor.pension.service.contract.valueobject.ContactVO getContactsDetail(int parm1)
        throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.ContactVO __result = null;
        Object[] __params = null;
        ContractServiceBean beanRef = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] __newParams = new Object[1];
                // The array holds objects, so the int is boxed to an Integer of the same value.
                __newParams[0] = new Integer(parm1);
                __params = __newParams;
            }
            beanRef = (ContractServiceBean)
                container.preInvoke(this, 59, s, __params);
            
            __result = beanRef.getContactsDetail(parm1);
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
                container.postInvoke(this, 59, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }
    
    /**
     * Takes two int arguments and declares ContractNotExistException, which is the checked
     * exception passed through here instead of SystemException.
     */
    public com.teldelor.pension.service.contract.valueobject.Contract getContractDetails(int parm1,
            int parm2)
        throws java.rmi.RemoteException,com.teldelor.pension.service.contract.ContractNotExistException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.Contract __result = null;
        Object[] __params = null;
        ContractServiceBean beanRef = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Array order follows the signature: parm1 first, then parm2.
                Object[] __newParams = new Object[2];
                __newParams[0] = new Integer(parm1);
                __newParams[1] = new Integer(parm2);
                __params = __newParams;
            }
            beanRef = (ContractServiceBean)
                container.preInvoke(this, 60, s, __params);
            
            __result = beanRef.getContractDetails(parm1, parm2);
        }
        catch (com.teldelor.pension.service.contract.ContractNotExistException ex)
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
                // Number 60 matches the one given to preInvoke for this method.
                container.postInvoke(this, 60, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }
    
    /**
     * Delegates by a single int. SystemException is rethrown unchanged, and other failures become
     * RemoteException.
     */
    public com.teldelor.pension.service.contract.valueobject.ContractDetailsOtherVO getContractDetailsOther(int parm1)
        throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.ContractDetailsOtherVO __result = null;
        Object[] __params = null;
        ContractServiceBean beanRef = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] __newParams = new Object[1];
                __newParams[0] = new Integer(parm1);
                __params = __newParams;
            }
            beanRef = (ContractServiceBean)
                container.preInvoke(this, 61, s, __params);
            
            __result = beanRef.getContractDetailsOther(parm1);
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
                container.postInvoke(this, 61, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }
    
    /**
     * Delegates auto-enrollment data lookup for one int key. Exception handling is the same as the
     * other SystemException methods.
     */
    public com.teldelor.pension.service.contract.valueobject.ContractDetailsVO getContractAutoEnrollData(int parm1)
        throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.ContractDetailsVO __result = null;
        Object[] __params = null;
        ContractServiceBean beanRef = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] __newParams = new Object[1];
                __newParams[0] = new Integer(parm1);
                __params = __newParams;
            }
            beanRef = (ContractServiceBean)
                container.preInvoke(this, 62, s, __params);
            
            __result = beanRef.getContractAutoEnrollData(parm1);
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
                container.postInvoke(this, 62, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }
    
    /**
     * Five arguments: an int and four dates, handed to the bean in signature order.
     */
    public com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO getEnrollmentStatusChange(int parm1,
            java.util.Date parm2,
            java.util.Date parm3,
            java.util.Date parm4,
            java.util.Date parm5)
        throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO __result = null;
        Object[] __params = null;
        ContractServiceBean beanRef = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The dates go into the array as the same references the caller passed. Only the
                // int is boxed.
                Object[] __newParams = new Object[5];
                __newParams[0] = new Integer(parm1);
                __newParams[1] = parm2;
                __newParams[2] = parm3;
                __newParams[3] = parm4;
                __newParams[4] = parm5;
                __params = __newParams;
            }
            beanRef = (ContractServiceBean)
                container.preInvoke(this, 63, s, __params);
            
            __result = beanRef.getEnrollmentStatusChange(parm1, parm2, parm3, parm4, parm5);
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
                container.postInvoke(this, 63, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }
    
    /**
     * Same argument list and exception handling as getEnrollmentStatusChange, but routed to a
     * different bean method under number 64.
     */
    public com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO getEnrollmentStatusChangesForPastPED(int parm1,
        java.util.Date parm2,
        java.util.Date parm3,
        java.util.Date parm4,
        java.util.Date parm5) 
        throws
            com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO __result = null;
        Object[] __params = null;
        ContractServiceBean beanRef = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] __newParams = new Object[5];
                __newParams[0] = new Integer(parm1);
                __newParams[1] = parm2;
                __newParams[2] = parm3;
                __newParams[3] = parm4;
                __newParams[4] = parm5;
                __params = __newParams;
            }
            beanRef = (ContractServiceBean)
                container.preInvoke(this, 64, s, __params);
            
            __result = beanRef.getEnrollmentStatusChangesForPastPED(parm1, parm2, parm3, parm4, parm5);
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
                container.postInvoke(this, 64, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

	/**
	 * Looks up enrollment info by contract number. SystemException is rethrown as is.
	 */
	public ContractEnrollmentVO getContractInfoForEnrollment(int contractNumber) throws SystemException, RemoteException {
		   EJSDeployedSupport s = 
			            container.getEJSDeployedSupport(this);
	        ContractEnrollmentVO __result = null;
	        Object[] __params = null;
	        ContractServiceBean beanRef = null;
	        
	        try
	        {
	            if (container.doesJaccNeedsEJBArguments(this)) {
	                Object[] __newParams = new Object[1];
	                __newParams[0] = new Integer(contractNumber);
	                __params = __newParams;
	            }
	            beanRef = (ContractServiceBean)
	                container.preInvoke(this, 65, s, __params);
	            
	            __result = beanRef.getContractInfoForEnrollment(contractNumber);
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
	                container.postInvoke(this, 65, s);
	            }
	            finally
	            {
	                container.putEJSDeployedSupport(s);
	            }
	        }
	        return __result;
	}

	/**
	 * Only RemoteException is declared here. Every other exception from the bean, checked or not,
	 * reaches the caller wrapped in a RemoteException.
	 */
	public ContractPaymentInfoVO getContractPaymentInfo(int contractNumber) throws RemoteException {
	    EJSDeployedSupport s = 
	            container.getEJSDeployedSupport(this);
        ContractPaymentInfoVO __result = null;
        Object[] __params = null;
        ContractServiceBean beanRef = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] __newParams = new Object[1];
                __newParams[0] = new Integer(contractNumber);
                __params = __newParams;
            }
            // Number 66 here must stay equal to the one in postInvoke below.
            beanRef = (ContractServiceBean)
                container.preInvoke(this, 66, s, __params);
            
            __result = beanRef.getContractPaymentInfo(contractNumber);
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
                container.postInvoke(this, 66, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
	}

    /**
     * Loads data by contract id. SystemException passes through unchanged.
     */
    public ContractPeraDetailsVO loadPeraData(int contractId)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException 
	{
		EJSDeployedSupport s = 
	            container.getEJSDeployedSupport(this);
       ContractPeraDetailsVO __result = null;
       Object[] __params = null;
       ContractServiceBean beanRef = null;
       
       try
       {
           if (container.doesJaccNeedsEJBArguments(this)) {
               Object[] __newParams = new Object[1];
               __newParams[0] = new Integer(contractId);
               __params = __newParams;
           }
           beanRef = (ContractServiceBean)
               container.preInvoke(this, 67, s, __params);
           
           __result = beanRef.loadPeraData(contractId);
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
               container.postInvoke(this, 67, s);
           }
           finally
           {
               container.putEJSDeployedSupport(s);
           }
       }
       return __result;
	}
	
	/**
	 * ApplicationException is the checked exception passed through here. The pilot name is handed
	 * over as given.
	 */
	public ContractPilotList getContractPilot(int contractNumber, String pilotName) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
		   EJSDeployedSupport s = 
		            container.getEJSDeployedSupport(this);
	       ContractPilotList __result = null;
	       Object[] __params = null;
	       ContractServiceBean beanRef = null;
		      
		       try
		       {
		           if (container.doesJaccNeedsEJBArguments(this)) {
		               // Two slots: the boxed contract number, then the pilot name.
		               Object[] __newParams = new Object[2];
		               __newParams[0] = new Integer(contractNumber);
		               __newParams[1] = pilotName;
		               __params = __newParams;
		           }
		           beanRef = (ContractServiceBean)
		                   container.preInvoke(this, 68, s, __params);
		               
		           __result = beanRef.getContractPilot(contractNumber, pilotName);
		       }
		       catch (com.teldelor.pension.exception.ApplicationException ex)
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
		               container.postInvoke(this, 68, s);
		           }
		           finally
		           {
		               container.putEJSDeployedSupport(s);
		           }
		       }
		       return __result;
	}

	/**
	 * Same exception rules as getContractPilot, but with the contract number as the only argument.
	 */
	public ContractPilotList getContractPilotList(int contractNumber) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
		   EJSDeployedSupport s = 
		            container.getEJSDeployedSupport(this);
	       ContractPilotList __result = null;
	       Object[] __params = null;
	       ContractServiceBean beanRef = null;
		      
		       try
		       {
		           if (container.doesJaccNeedsEJBArguments(this)) {
		               Object[] __newParams = new Object[1];
		               __newParams[0] = new Integer(contractNumber);
		               __params = __newParams;
		           }
		           beanRef = (ContractServiceBean)
		                   container.preInvoke(this, 69, s, __params);
		               
		           __result = beanRef.getContractPilotList(contractNumber);
		       }
		       catch (com.teldelor.pension.exception.ApplicationException ex)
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
		               container.postInvoke(this, 69, s);
		           }
		           finally
		           {
		               container.putEJSDeployedSupport(s);
		           }
		       }
		       return __result;
	}

	/**
	 * Only RemoteException is declared, so any failure in the bean reaches the caller as a
	 * RemoteException. ny403b is passed on as given.
	 */
	public ContractProfileVO getContractProfileDetails(int contractNumber, String ny403b) throws java.rmi.RemoteException {
		
		   EJSDeployedSupport s = 
		            container.getEJSDeployedSupport(this);
	       ContractProfileVO __result = null;
	       Object[] __params = null;
	       ContractServiceBean beanRef = null;
		      
		       try
		       {
		           if (container.doesJaccNeedsEJBArguments(this)) {
		               // Slot order matches the bean call: contract number, then ny403b.
		               Object[] __newParams = new Object[2];
		               __newParams[0] = new Integer(contractNumber);
		               __newParams[1] = ny403b;
		               __params = __newParams;
		           }
		           beanRef = (ContractServiceBean)
		                   container.preInvoke(this, 70, s, __params);
		               
		           __result = beanRef.getContractProfileDetails(contractNumber,ny403b);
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
		               container.postInvoke(this, 70, s);
		           }
		           finally
		           {
		               container.putEJSDeployedSupport(s);
		           }
		       }
		       return __result;
		   }

	/**
	 * ApplicationException is rethrown unchanged. The service feature code is passed as given.
	 */
	public ContractServiceFeature getContractServiceFeature(int contractNumber, String serviceFeatureCode) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
		   EJSDeployedSupport s = 
			            container.getEJSDeployedSupport(this);
		        ContractServiceFeature __result = null;
		        Object[] __params = null;
		        ContractServiceBean beanRef = null;
			      
			       try
			       {
			           if (container.doesJaccNeedsEJBArguments(this)) {
			               Object[] __newParams = new Object[2];
			               __newParams[0] = new Integer(contractNumber);
			               __newParams[1] = serviceFeatureCode;
			               __params = __newParams;
			           }
			           beanRef = (ContractServiceBean)
			                   container.preInvoke(this, 71, s, __params);
			               
			           __result = beanRef.getContractServiceFeature(contractNumber, serviceFeatureCode);
			       }
			       catch (com.teldelor.pension.exception.ApplicationException ex)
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
			               container.postInvoke(this, 71, s);
			           }
			           finally
			           {
			               container.putEJSDeployedSupport(s);
			           }
			       }
			       return __result;
	}

	/**
	 * Only RemoteException is declared. Note that the bean takes the timestamp before the feature
	 * code, the same order used in the argument array.
	 */
	public ContractServiceFeature getContractServiceFeatureByTimestamp(int contractNumber, Timestamp timestamp, String serviceFeatureCode) throws java.rmi.RemoteException {
		   EJSDeployedSupport s = 
		            container.getEJSDeployedSupport(this);
	       ContractServiceFeature __result = null;
	       Object[] __params = null;
	       ContractServiceBean beanRef = null;
		      
		       try
		       {
		           if (container.doesJaccNeedsEJBArguments(this)) {
		               // Three slots in signature order: boxed contract number, timestamp, feature
		               // code.
		               Object[] __newParams = new Object[3];
		               __newParams[0] = new Integer(contractNumber);
		               __newParams[1] = timestamp;
		               __newParams[2] = serviceFeatureCode;
		               __params = __newParams;
		           }
		           beanRef = (ContractServiceBean)
		                   container.preInvoke(this, 72, s, __params);
		               
		           __result = beanRef.getContractServiceFeatureByTimestamp(contractNumber, timestamp,serviceFeatureCode);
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
		               container.postInvoke(this, 72, s);
		           }
		           finally
		           {
		               container.putEJSDeployedSupport(s);
		           }
		       }
		       return __result;
	}

	/**
	 * Only RemoteException is declared. The as-of date reaches the bean as the same reference the
	 * caller passed.
	 */
	public ContractSnapshotVO getContractSnapshot(int contractNumber, Date asOfDate) throws java.rmi.RemoteException {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        
	       ContractSnapshotVO __result = null;
	       Object[] __params = null;
	       ContractServiceBean beanRef = null;
		      
		       try
		       {
		           if (container.doesJaccNeedsEJBArguments(this)) {
		               Object[] __newParams = new Object[2];
		               __newParams[0] = new Integer(contractNumber);
		               __newParams[1] = asOfDate;
		               __params = __newParams;
		           }
		           beanRef = (ContractServiceBean)
		                   container.preInvoke(this, 73, s, __params);
		               
		           __result = beanRef.getContractSnapshot(contractNumber,asOfDate);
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
		               container.postInvoke(this, 73, s);
		           }
		           finally
		           {
		               container.putEJSDeployedSupport(s);
		           }
		       }
		       return __result;
	}

	/**
	 * Single int argument, and only RemoteException is declared, so any bean exception comes back
	 * wrapped.
	 */
	public ContractStatementInfoVO getContractStatementInfo(int contractNumber) throws java.rmi.RemoteException {
		   EJSDeployedSupport s = 
			            container.getEJSDeployedSupport(this);
		   ContractStatementInfoVO __result = null;
	       Object[] __params = null;
	       ContractServiceBean beanRef = null;
		      
		       try
		       {
		           if (container.doesJaccNeedsEJBArguments(this)) {
		               Object[] __newParams = new Object[1];
		               __newParams[0] = new Integer(contractNumber);
		               __params = __newParams;
		           }
		           beanRef = (ContractServiceBean)
		                   container.preInvoke(this, 74, s, __params);
		               
		           __result = beanRef.getContractStatementInfo(contractNumber);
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
		               container.postInvoke(this, 74, s);
		           }
		           finally
		           {
		               container.putEJSDeployedSupport(s);
		           }
		       }
		       return __result;
	}

	/**
	 * Only RemoteException is declared. The boolean flag is forwarded to the bean unchanged.
	 */
	public ContractSummaryVO getContractSummary(int id, boolean removeInternalStatus) throws java.rmi.RemoteException {
		   EJSDeployedSupport s = 
		            container.getEJSDeployedSupport(this);
		   ContractSummaryVO __result = null;
	       Object[] __params = null;
	       ContractServiceBean beanRef = null;
		      
		       try
		       {
		           if (container.doesJaccNeedsEJBArguments(this)) {
		               Object[] __newParams = new Object[2];
		               __newParams[0] = new Integer(id);
		               // The primitive boolean is boxed so it can sit in the Object array beside
		               // the boxed id.
		               __newParams[1] = new Boolean(removeInternalStatus);
		               __params = __newParams;
		           }
		           beanRef = (ContractServiceBean)
		                   container.preInvoke(this, 75, s, __params);
		               
		           __result = beanRef.getContractSummary(id, removeInternalStatus);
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
		               // Number 75 pairs with the preInvoke call above for this method.
		               container.postInvoke(this, 75, s);
		           }
		           finally
		           {
		               container.putEJSDeployedSupport(s);
		           }
		       }
		       return __result;
	}

}
