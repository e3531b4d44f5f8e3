/*
 * Local business wrapper that forwards each ContractPrintService call to a
 * ContractPrintServiceBean obtained from the container. Every method follows one sequence: take an
 * EJSDeployedSupport s, build the argument array if the container needs it for JACC, and call
 * preInvoke with a fixed method index. It then invokes the bean, and in nested finally blocks
 * calls postInvoke with that same index and hands s back through putEJSDeployedSupport. The eight
 * methods use indices 0 to 7 in the order they appear. Each checked exception in a method's throws
 * clause is recorded with setCheckedException and rethrown. RemoteException and any other
 * Throwable go to setUncheckedLocalException.
 */
package com.teldelor.pension.service.contractprint;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.contract.ContractSearchCriteria;
import com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.valueobject.Template;

import java.util.List;

public class EJSLocalStatelessContractPrintService_a737d260 extends EJSLocalWrapper implements ContractPrintService
{
    @Override
    public boolean isPrintReasonTextExist(Integer contractId, String reasonTypeCode) throws SystemException
    {
        // s is taken before the try, so a failure in getEJSDeployedSupport reaches the caller
        // directly and putEJSDeployedSupport is not called.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         Object[] ivObjectArray = null;
        // Starts false and is returned as false whenever the bean call does not complete and
        // setUncheckedLocalException returns normally.
        boolean result = false;
        try
        {
            // The array mirrors the parameter order, contractId then reasonTypeCode; when the
            // container does not ask for it, preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ivObjectArray = new Object[2] ;
                ivObjectArray[0] = contractId;
                ivObjectArray[1] = reasonTypeCode;

            }
        	
            // Index 0 must equal the one passed to postInvoke below; each method in this class
            // keeps its pair matched.
            ContractPrintServiceBean beanRef = (ContractPrintServiceBean) container.preInvoke(this, 0 ,s,ivObjectArray) ;
            result = beanRef.isPrintReasonTextExist(contractId,reasonTypeCode);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // SystemException is the only checked exception here, so it is recorded as checked and
            // passed to the caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Any other failure, including runtime exceptions from the bean or from preInvoke,
            // which sits inside the try, is recorded as unchecked; no statement in this block
            // rethrows it.
            s.setUncheckedLocalException(ex);
         } 
        finally
        {
            try
            {
                // postInvoke can throw RemoteException, which this local method may not declare,
                // so it is caught and recorded on s.
                container.postInvoke(this,0 ,s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Runs even if postInvoke throws, so s is handed back to the container in every
                // path that got past getEJSDeployedSupport.
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the bean's answer, or false when the call failed and the failure was only
        // recorded.
        return result;
    }

    @Override
    public byte[] generatePackage(ContractPrintRequestData requestData) throws ContractDataException, SystemException, InvalideMergeFieldException, NoTemplateExistsException, NoFormVersionExistsException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         Object[] ivObjectArray = null;
        // Stays null unless the bean call returns; a failure recorded through
        // setUncheckedLocalException leaves it null.
        byte[] result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ivObjectArray = new Object[1] ;
                ivObjectArray[0] = requestData;

            }
        	
            // Index 1 identifies generatePackage for both preInvoke and postInvoke.
            ContractPrintServiceBean beanRef = (ContractPrintServiceBean) container.preInvoke(this, 1 ,s,ivObjectArray) ;
            result = beanRef.generatePackage(requestData);
        }
        catch (com.teldelor.pension.service.common.exception.ContractDataException ex)
        {
            // Each of the five declared exceptions has its own block that records it as checked
            // and rethrows it, so callers see the bean's exception type unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.service.template.util.InvalideMergeFieldException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.service.template.exception.NoTemplateExistsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.service.template.exception.NoFormVersionExistsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException from the bean is recorded as unchecked rather than propagated,
            // since this method does not declare it.
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Runtime exceptions and errors land here only after the five checked blocks above
            // have been tried.
            s.setUncheckedLocalException(ex);
         } 
        finally
        {
            try
            {
                container.postInvoke(this,1 ,s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    @Override
    public byte[] previewTemplate(ContractPrintRequestData requestData, byte[] documentFileData, Template document) throws ContractDataException, ApplicationException, InvalideMergeFieldException, SystemException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         Object[] ivObjectArray = null;

        byte[] result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots in parameter order: the request data, the raw document bytes and the
                // Template.
                ivObjectArray = new Object[3] ;
                ivObjectArray[0] = requestData;
                ivObjectArray[1] = documentFileData;
                ivObjectArray[2] = document;

            }
        	
            // Index 2; documentFileData and document are passed to the bean as the same references
            // the caller gave.
            ContractPrintServiceBean beanRef = (ContractPrintServiceBean) container.preInvoke(this, 2 ,s,ivObjectArray) ;
            result = beanRef.previewTemplate(requestData,documentFileData,document);
        }
        catch (com.teldelor.pension.service.common.exception.ContractDataException ex)
        {
            // Four checked exceptions are rethrown, caught in the order ContractDataException,
            // ApplicationException, InvalideMergeFieldException, SystemException. This order
            // compiles only if no earlier type is a supertype of a later one.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.exception.ApplicationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.service.template.util.InvalideMergeFieldException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
         } 
        finally
        {
            try
            {
                container.postInvoke(this,2 ,s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the bean's bytes, or null when the failure was only recorded.
        return result;
    }

    @Override
    public ContractContext getUnallocatedContractData(Integer contractId) throws SystemException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         Object[] ivObjectArray = null;
        ContractContext result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ivObjectArray = new Object[1] ;
                ivObjectArray[0] = contractId;

            }
        	
            // Index 3 identifies getUnallocatedContractData.
            ContractPrintServiceBean beanRef = (ContractPrintServiceBean) container.preInvoke(this, 3 ,s,ivObjectArray) ;
            result = beanRef.getUnallocatedContractData(contractId);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // Only SystemException is declared, so it alone is recorded as checked and rethrown.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
         } 
        finally
        {
            try
            {
                container.postInvoke(this, 3,s) ;

            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    @Override
    public List getContractDetails(Integer contractId) throws ContractDataException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         Object[] ivObjectArray = null;
        // Stays null unless the bean returns a list.
        List result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ivObjectArray = new Object[1] ;
                ivObjectArray[0] = contractId;

            }
        	
            // Index 4; ContractDataException is the one checked exception recorded and rethrown.
            ContractPrintServiceBean beanRef = (ContractPrintServiceBean) container.preInvoke(this, 4 ,s,ivObjectArray) ;
            result = beanRef.getContractDetails(contractId);
        }
        catch (com.teldelor.pension.service.common.exception.ContractDataException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
         } 
        finally
        {
            try
            {
                container.postInvoke(this, 4,s) ;

            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    @Override
    public List getContracts(ContractSearchCriteria criteria)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         Object[] ivObjectArray = null;
        List result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ivObjectArray = new Object[1] ;
                ivObjectArray[0] = criteria;

            }
        	
            // Index 5. With no checked exception declared, every failure from here lands in the
            // two unchecked blocks below and nothing is rethrown by them.
            ContractPrintServiceBean beanRef = (ContractPrintServiceBean) container.preInvoke(this, 5 ,s,ivObjectArray) ;
            result = beanRef.getContracts(criteria);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
         } 
        finally
        {
            try
            {
                // postInvoke still runs for index 5 whether the search succeeded or failed.
                container.postInvoke(this, 5,s) ;

            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    @Override
    public List getGeneratedContractPackages(Integer contractId, String customerSvcRepId)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         Object[] ivObjectArray = null;
        List result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, contractId then customerSvcRepId, in parameter order.
                ivObjectArray = new Object[2] ;
                ivObjectArray[0] = contractId;
                ivObjectArray[1] = customerSvcRepId;

            }
        	
            // Index 6; like getContracts, no checked exception is declared, so no catch block here
            // rethrows.
            ContractPrintServiceBean beanRef = (ContractPrintServiceBean) container.preInvoke(this, 6 ,s,ivObjectArray) ;
            result = beanRef.getGeneratedContractPackages(contractId,customerSvcRepId);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
         } 
        finally
        {
            try
            {
                container.postInvoke(this, 6,s) ;

            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    @Override
    public List getLookupDescription(String lookupType) throws SystemException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         Object[] ivObjectArray = null;
        List result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ivObjectArray = new Object[1] ;
                ivObjectArray[0] = lookupType;

            }
        	
            // Index 7, the highest used in this class.
            ContractPrintServiceBean beanRef = (ContractPrintServiceBean) container.preInvoke(this, 7 ,s,ivObjectArray) ;
            result = beanRef.getLookupDescription(lookupType);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // SystemException is rethrown; other failures leave result null after
            // setUncheckedLocalException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
         } 
        finally
        {
            try
            {
                container.postInvoke(this, 7,s) ;

            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns s to the container after postInvoke, whatever its outcome.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
}
