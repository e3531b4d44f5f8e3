/*
 * Passes each remote call on the contract print service to a bean instance obtained from the EJB
 * container, using the container field inherited from the wrapper base. All eight methods follow
 * one sequence: take a per-call support record, pack the arguments only if the authorization check
 * needs them, call preInvoke with the method's own index to get the bean, delegate, record any
 * exception, then run postInvoke and hand the record back. The index passed to preInvoke and
 * postInvoke runs from 0 to 7 and must be the same within each method. Declared exceptions are
 * rethrown unchanged, and any other Throwable is wrapped in a RemoteException.
 */
package com.teldelor.pension.service.contractprint;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;

import java.rmi.RemoteException;

/**
 * Inherits the container reference used by every method from the wrapper base, and implements the
 * remote business interface that clients call.
 */
public class EJSRemoteStatelessContractPrintService_a737d260
    extends EJSWrapper implements ContractPrintServiceRemote
{

    /**
     * Does no work of its own; RemoteException is declared as the wrapper base allows.
     */
    public EJSRemoteStatelessContractPrintService_a737d260()
        throws RemoteException
    {
    }

    /**
     * Container method index 0; the bean's boolean is returned, and __result starts as false.
     */
    @Override
	public boolean isPrintReasonTextExist(java.lang.Integer contractNumber, java.lang.String printReason)
        throws SystemException, RemoteException
    {
        // The support record carries per-call state between preInvoke and postInvoke; it is handed
        // back in the innermost finally, so it goes back to the container even if postInvoke
        // throws.
        com.ibm.ejs.container.EJSDeployedSupport __s =
            container.getEJSDeployedSupport(this);
        Object[] __params = null;
        boolean __result = false;
        try
        {
            // Arguments are copied into an array only when the container's JACC authorization
            // check needs them; otherwise preInvoke receives null and no array is allocated.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                {
                    __params = new Object[2];
                    __params[0] = contractNumber;
                    __params[1] = printReason;
                }
            }
            // preInvoke runs the container's pre-call work for method 0 and returns the bean
            // instance to call; the cast requires that the container manages
            // ContractPrintServiceBean instances for this wrapper.
            ContractPrintServiceBean beanRef =
                (ContractPrintServiceBean) container.preInvoke(this, 0, __s, __params);
            __result = beanRef.isPrintReasonTextExist(contractNumber, printReason);
        }
        catch (RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // SystemException is declared on the interface, so it is recorded as a checked
            // exception and reaches the caller unchanged, not wrapped.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            // Any other failure, including runtime exceptions and errors, is recorded as unchecked
            // before being wrapped. The caller then gets a RemoteException whose cause is the
            // original exception.
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Must use the same index as the matching preInvoke (0 here) so the container
                // finishes the work it began for this call.
                container.postInvoke(this, 0, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        // Holds the bean's return value when the delegated call completed.
        return __result;
    }

    /**
     * Container method index 1; the whole generated package comes back as a byte array.
     */
    @Override
	public byte[] generatePackage(com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData printRequestData)
        throws com.teldelor.pension.service.common.exception.ContractDataException, SystemException, com.teldelor.pension.service.template.util.InvalideMergeFieldException, NoTemplateExistsException, NoFormVersionExistsException, RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport __s =
            container.getEJSDeployedSupport(this);
        Object[] __params = null;
        byte[] __result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                {
                    __params = new Object[1];
                    // One parameter, so the array has a single slot.
                    __params[0] = printRequestData;
                }
            }
            ContractPrintServiceBean beanRef =
                (ContractPrintServiceBean) container.preInvoke(this, 1, __s, __params);
            // preInvoke above used index 1, and postInvoke below must use 1 as well.
            __result = beanRef.generatePackage(printRequestData);
        }
        catch (RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // Each declared exception type has its own clause ahead of the Throwable clause. Java
            // takes the first matching clause, so a declared type without its own clause would be
            // wrapped in a RemoteException.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.service.common.exception.ContractDataException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.service.template.util.InvalideMergeFieldException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (NoTemplateExistsException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (NoFormVersionExistsException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 1 matches the preInvoke call for generatePackage.
                container.postInvoke(this, 1, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * Container method index 2; passes the request, the raw bytes and the template to the bean and
     * returns the bean's bytes.
     */
    @Override
	public byte[] previewTemplate(com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData printRequestData, byte[] bytesToPrint, com.teldelor.pension.service.template.valueobject.Template templateData)
        throws com.teldelor.pension.service.common.exception.ContractDataException, ApplicationException, com.teldelor.pension.service.template.util.InvalideMergeFieldException, SystemException, RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport __s =
            container.getEJSDeployedSupport(this);
        Object[] __params = null;
        byte[] __result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                {
                    // Array slots follow parameter order, so the authorization check sees the
                    // arguments by position.
                    __params = new Object[3];
                    __params[0] = printRequestData;
                    __params[1] = bytesToPrint;
                    __params[2] = templateData;
                }
            }
            ContractPrintServiceBean beanRef =
                (ContractPrintServiceBean) container.preInvoke(this, 2, __s, __params);
            __result = beanRef.previewTemplate(printRequestData, bytesToPrint, templateData);
        }
        catch (RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.common.exception.ContractDataException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.exception.ApplicationException ex)
        {
            // ApplicationException is declared only by this method, so only this method passes it
            // through unchanged.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.service.template.util.InvalideMergeFieldException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 2 matches the preInvoke call for previewTemplate.
                container.postInvoke(this, 2, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * Container method index 3; returns the bean's ContractContext for the contract number.
     */
    @Override
	public com.teldelor.pension.service.template.util.ContractContext getUnallocatedContractData(java.lang.Integer contractNumber)
        throws SystemException, RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport __s =
            container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.teldelor.pension.service.template.util.ContractContext __result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                {
                    __params = new Object[1];
                    __params[0] = contractNumber;
                }
            }
            ContractPrintServiceBean beanRef =
                (ContractPrintServiceBean) container.preInvoke(this, 3, __s, __params);
            // The contract number is passed through as given, including null.
            __result = beanRef.getUnallocatedContractData(contractNumber);
        }
        catch (RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 3 matches the preInvoke call for getUnallocatedContractData.
                container.postInvoke(this, 3, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * Container method index 4; only ContractDataException is declared, so SystemException has no
     * clause of its own here and would reach the Throwable clause.
     */
    @Override
	public java.util.List getContractDetails(java.lang.Integer contractNumber)
        throws com.teldelor.pension.service.common.exception.ContractDataException, RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport __s =
            container.getEJSDeployedSupport(this);
        Object[] __params = null;
        java.util.List __result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                {
                    __params = new Object[1];
                    __params[0] = contractNumber;
                }
            }
            ContractPrintServiceBean beanRef =
                (ContractPrintServiceBean) container.preInvoke(this, 4, __s, __params);
            // Returns the bean's raw List unchanged.
            __result = beanRef.getContractDetails(contractNumber);
        }
        catch (RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.common.exception.ContractDataException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 4 matches the preInvoke call for getContractDetails.
                container.postInvoke(this, 4, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * Container method index 5; no application exception is declared, so any failure other than
     * RemoteException reaches the caller as a RemoteException.
     */
    @Override
	public java.util.List getContracts(com.teldelor.pension.service.contract.ContractSearchCriteria criteriaObject)
        throws RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport __s =
            container.getEJSDeployedSupport(this);
        Object[] __params = null;
        java.util.List __result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                {
                    __params = new Object[1];
                    __params[0] = criteriaObject;
                }
            }
            ContractPrintServiceBean beanRef =
                (ContractPrintServiceBean) container.preInvoke(this, 5, __s, __params);
            // The criteria object is passed to the bean unchanged.
            __result = beanRef.getContracts(criteriaObject);
        }
        catch (RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 5 matches the preInvoke call for getContracts.
                container.postInvoke(this, 5, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * Container method index 6; two arguments, no declared application exception.
     */
    @Override
	public java.util.List getGeneratedContractPackages(java.lang.Integer contractNumber, java.lang.String packageType)
        throws RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport __s =
            container.getEJSDeployedSupport(this);
        Object[] __params = null;
        java.util.List __result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                {
                    // contractNumber takes slot 0 and packageType slot 1, in parameter order.
                    __params = new Object[2];
                    __params[0] = contractNumber;
                    __params[1] = packageType;
                }
            }
            ContractPrintServiceBean beanRef =
                (ContractPrintServiceBean) container.preInvoke(this, 6, __s, __params);
            __result = beanRef.getGeneratedContractPackages(contractNumber, packageType);
        }
        catch (RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 6 matches the preInvoke call for getGeneratedContractPackages.
                container.postInvoke(this, 6, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    /**
     * Container method index 7, the highest index this wrapper uses; SystemException passes
     * through unchanged.
     */
    @Override
	public java.util.List getLookupDescription(java.lang.String lookupName)
        throws SystemException, RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport __s =
            container.getEJSDeployedSupport(this);
        Object[] __params = null;
        java.util.List __result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                {
                    __params = new Object[1];
                    __params[0] = lookupName;
                }
            }
            ContractPrintServiceBean beanRef =
                (ContractPrintServiceBean) container.preInvoke(this, 7, __s, __params);
            // The lookup name is forwarded as given.
            __result = beanRef.getLookupDescription(lookupName);
        }
        catch (RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 7 matches the preInvoke call for getLookupDescription.
                container.postInvoke(this, 7, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }
}
