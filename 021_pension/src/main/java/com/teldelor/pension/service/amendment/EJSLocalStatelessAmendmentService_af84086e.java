/*
 * Local business-interface wrapper for the amendment service, with one method per service
 * operation. Each method takes a per-call support object from the container and calls preInvoke
 * with a fixed index to get an AmendmentServiceBean. It then calls the bean method of the same
 * name, runs postInvoke with the same index, and returns the support object. Checked exceptions
 * the interface declares are recorded with setCheckedException and rethrown unchanged.
 * RemoteException and any other Throwable are recorded with setUncheckedLocalException and are not
 * rethrown by the method itself. The indices run from 0 to 15 in declaration order.
 */
package com.teldelor.pension.service.amendment;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;

import java.rmi.RemoteException;

public class EJSLocalStatelessAmendmentService_af84086e extends EJSLocalWrapper implements com.teldelor.pension.service.amendment.AmendmentService
{
    public boolean isAmendmentRequestExist (java.lang.Integer contractId, java.lang.String key)
    {
        // The support object carries this call's state from preInvoke through postInvoke. It is
        // handed back in the innermost finally, so a call never keeps it.
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        // Starts as false. If the bean call fails and control leaves the finally block without an
        // exception, the caller gets this false, not a real answer.
        boolean _EJS_result=false;
        com.teldelor.pension.service.amendment.AmendmentServiceBean _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            // The container decides whether the JACC check needs the call's arguments. When it
            // does not, _EJS_params stays null and no array is allocated. Both arguments go in
            // parameter order, contractId then key.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[2];
                _EJS_params[0]=contractId;
                _EJS_params[1]=key;
            }
            // preInvoke returns the bean instance to use for this call. Index 0 must match the
            // postInvoke call below; a mismatch would pair this call's pre and post steps under
            // different methods.
            _EJSBean=(com.teldelor.pension.service.amendment.AmendmentServiceBean)
                            container.preInvoke(this, 0, deployedSupport, _EJS_params);
_EJS_result=_EJSBean.isAmendmentRequestExist(contractId,key);
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke runs whether the bean call succeeded or not. Its own RemoteException
                // is recorded the same way as one from the bean call.
                container.postInvoke(this, 0, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
        return _EJS_result;
    }

    /**
     * Takes the same contractId and key pair as isAmendmentRequestExist and uses index 1. It
     * likewise returns false when the bean call does not complete.
     */
    public boolean isAmendmentReviewdInSession (java.lang.Integer contractId, java.lang.String key)
    {
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        boolean _EJS_result=false;
        com.teldelor.pension.service.amendment.AmendmentServiceBean _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[2];
                _EJS_params[0]=contractId;
                _EJS_params[1]=key;
            }
            _EJSBean=(com.teldelor.pension.service.amendment.AmendmentServiceBean)
                            container.preInvoke(this, 1, deployedSupport, _EJS_params);
_EJS_result=_EJSBean.isAmendmentReviewdInSession(contractId,key);
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 1, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
        return _EJS_result;
    }

    /**
     * The first method here with a declared checked exception. SystemException travels to the
     * caller, while other failures stay on the support object. Index 2.
     */
    public boolean isCOWFeatureAvailable (java.lang.Integer contractId)
                    throws SystemException 
    {
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        boolean _EJS_result=false;
        com.teldelor.pension.service.amendment.AmendmentServiceBean _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[1];
                _EJS_params[0]=contractId;
            }
            _EJSBean=(com.teldelor.pension.service.amendment.AmendmentServiceBean)
                            container.preInvoke(this, 2, deployedSupport, _EJS_params);
_EJS_result=_EJSBean.isCOWFeatureAvailable(contractId);
        } catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 2, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the bytes built by the bean, or null if the call fails on the unchecked path. Five
     * declared checked exceptions pass through unchanged. Index 3.
     */
    public byte[] generateAmendmentPackage (com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData printRequestData)
                    throws SystemException , NoFormVersionExistsException , NoTemplateExistsException , ContractDataException , InvalideMergeFieldException 
    {
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        byte[] _EJS_result=null;
        com.teldelor.pension.service.amendment.AmendmentServiceBean _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[1];
                _EJS_params[0]=printRequestData;
            }
            _EJSBean=(com.teldelor.pension.service.amendment.AmendmentServiceBean)
                            container.preInvoke(this, 3, deployedSupport, _EJS_params);
_EJS_result=_EJSBean.generateAmendmentPackage(printRequestData);
        } catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NoFormVersionExistsException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (NoTemplateExistsException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ContractDataException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (InvalideMergeFieldException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 3, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 4. SystemException reaches the caller; on other failures the result stays null.
     */
    public com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration getAmendmentGeneration (java.lang.Integer contractId)
                    throws SystemException 
    {
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration _EJS_result=null;
        com.teldelor.pension.service.amendment.AmendmentServiceBean _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[1];
                _EJS_params[0]=contractId;
            }
            _EJSBean=(com.teldelor.pension.service.amendment.AmendmentServiceBean)
                            container.preInvoke(this, 4, deployedSupport, _EJS_params);
_EJS_result=_EJSBean.getAmendmentGeneration(contractId);
        } catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 4, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
        return _EJS_result;
    }

    /**
     * Declares no checked exceptions, so every failure takes the unchecked path. A null return can
     * mean either that the bean returned null or that the call failed without postInvoke throwing.
     * Index 5.
     */
    public com.teldelor.pension.service.amendment.valueobject.ContractAmendment getAmendmentByAmendmentId (java.lang.Integer amendmentId)
    {
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        com.teldelor.pension.service.amendment.valueobject.ContractAmendment _EJS_result=null;
        com.teldelor.pension.service.amendment.AmendmentServiceBean _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[1];
                _EJS_params[0]=amendmentId;
            }
            _EJSBean=(com.teldelor.pension.service.amendment.AmendmentServiceBean)
                            container.preInvoke(this, 5, deployedSupport, _EJS_params);
_EJS_result=_EJSBean.getAmendmentByAmendmentId(amendmentId);
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 5, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
        return _EJS_result;
    }

    /**
     * contractId is a primitive here, unlike in most other methods. The bean still receives the
     * primitive value; only the JACC argument array sees it boxed. Index 6.
     */
    public com.teldelor.pension.service.template.util.ContractContext getEmailDynamicContent (int contractId)
    {
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        com.teldelor.pension.service.template.util.ContractContext _EJS_result=null;
        com.teldelor.pension.service.amendment.AmendmentServiceBean _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[1];
                // The array holds Objects, so the int is boxed into an Integer just for the
                // authorization check.
                _EJS_params[0]= new Integer(contractId);
            }
            _EJSBean=(com.teldelor.pension.service.amendment.AmendmentServiceBean)
                            container.preInvoke(this, 6, deployedSupport, _EJS_params);
_EJS_result=_EJSBean.getEmailDynamicContent(contractId);
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 6, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 7. On any failure the result stays null, so a null email id does not by itself show
     * that the contract has none.
     */
    public java.lang.String getCAREmailIdByContractNo (java.lang.Integer contractNumber)
    {
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        java.lang.String _EJS_result=null;
        com.teldelor.pension.service.amendment.AmendmentServiceBean _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[1];
                _EJS_params[0]=contractNumber;
            }
            _EJSBean=(com.teldelor.pension.service.amendment.AmendmentServiceBean)
                            container.preInvoke(this, 7, deployedSupport, _EJS_params);
_EJS_result=_EJSBean.getCAREmailIdByContractNo(contractNumber);
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 7, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
        return _EJS_result;
    }

    /**
     * formVersion is boxed only for the JACC array, and the bean gets the int. Index 8.
     */
    public java.lang.String getFormNumberByFormVersion (int formVersion)
    {
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        java.lang.String _EJS_result=null;
        com.teldelor.pension.service.amendment.AmendmentServiceBean _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[1];
                // Boxing happens only when the container asks for arguments, so calls without that
                // check create no Integer.
                _EJS_params[0]= new Integer(formVersion);
            }
            _EJSBean=(com.teldelor.pension.service.amendment.AmendmentServiceBean)
                            container.preInvoke(this, 8, deployedSupport, _EJS_params);
_EJS_result=_EJSBean.getFormNumberByFormVersion(formVersion);
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 8, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 9. SystemException is the one declared exception and is rethrown; the String result
     * stays null on every other failure.
     */
    public java.lang.String moveToReportFolder (com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData printRequestData)
                    throws SystemException 
    {
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        java.lang.String _EJS_result=null;
        com.teldelor.pension.service.amendment.AmendmentServiceBean _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[1];
                _EJS_params[0]=printRequestData;
            }
            _EJSBean=(com.teldelor.pension.service.amendment.AmendmentServiceBean)
                            container.preInvoke(this, 9, deployedSupport, _EJS_params);
_EJS_result=_EJSBean.moveToReportFolder(printRequestData);
        } catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 9, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the bean's list unchanged, or null if the call fails on the unchecked path. Index
     * 10.
     */
    public java.util.List getTrusteeEmailIdByContractNo (java.lang.Integer contractNumber)
    {
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        java.util.List _EJS_result=null;
        com.teldelor.pension.service.amendment.AmendmentServiceBean _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[1];
                _EJS_params[0]=contractNumber;
            }
            _EJSBean=(com.teldelor.pension.service.amendment.AmendmentServiceBean)
                            container.preInvoke(this, 10, deployedSupport, _EJS_params);
_EJS_result=_EJSBean.getTrusteeEmailIdByContractNo(contractNumber);
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 10, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
        return _EJS_result;
    }

    /**
     * Both criteria objects go into the argument array in parameter order, filter then sorting.
     * Index 11.
     */
    public java.util.List searchAmendments (com.teldelor.pension.service.amendment.valueobject.AmendmentFilterCriteria filterCriteria, com.teldelor.pension.service.amendment.valueobject.AmendmentSortingCriteria sortingCriteria)
    {
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        java.util.List _EJS_result=null;
        com.teldelor.pension.service.amendment.AmendmentServiceBean _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[2];
                _EJS_params[0]=filterCriteria;
                _EJS_params[1]=sortingCriteria;
            }
            _EJSBean=(com.teldelor.pension.service.amendment.AmendmentServiceBean)
                            container.preInvoke(this, 11, deployedSupport, _EJS_params);
// The bean receives the criteria objects as they are; the wrapper neither checks nor changes them.
_EJS_result=_EJSBean.searchAmendments(filterCriteria,sortingCriteria);
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 11, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns nothing, so a failed insert shows up only through what postInvoke does with the
     * recorded exception. Index 12.
     */
    public void insertContractAmendmentComment (com.teldelor.pension.service.amendment.valueobject.ContractAmendmentComment comment)
    {
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        com.teldelor.pension.service.amendment.AmendmentServiceBean _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[1];
                _EJS_params[0]=comment;
            }
            _EJSBean=(com.teldelor.pension.service.amendment.AmendmentServiceBean)
                            container.preInvoke(this, 12, deployedSupport, _EJS_params);
_EJSBean.insertContractAmendmentComment(comment);
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 12, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
    }

    /**
     * Index 13. As a void method with no declared checked exceptions, every failure is only
     * recorded on deployedSupport.
     */
    public void insertOrUpdateContractFormNumber (com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData printRequestData)
    {
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        com.teldelor.pension.service.amendment.AmendmentServiceBean _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[1];
                _EJS_params[0]=printRequestData;
            }
            _EJSBean=(com.teldelor.pension.service.amendment.AmendmentServiceBean)
                            container.preInvoke(this, 13, deployedSupport, _EJS_params);
_EJSBean.insertOrUpdateContractFormNumber(printRequestData);
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 13, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
    }

    /**
     * Index 14. Only amendmentId needs boxing. The status value and userId are placed in the array
     * as they are.
     */
    public void updateAmendmentStatus (int amendmentId, com.teldelor.pension.service.amendment.valueobject.ContractAmendment.AmendmentStatus status, java.lang.String userId)
    {
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        com.teldelor.pension.service.amendment.AmendmentServiceBean _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[3];
                // Parameter order in the array follows the method signature: amendmentId, status,
                // userId.
                _EJS_params[0]=new Integer(amendmentId);
                _EJS_params[1]=status;
                _EJS_params[2]=userId;
            }
            _EJSBean=(com.teldelor.pension.service.amendment.AmendmentServiceBean)
                            container.preInvoke(this, 14, deployedSupport, _EJS_params);
_EJSBean.updateAmendmentStatus(amendmentId,status,userId);
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 14, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
    }

    /**
     * Index 15, the last. The three int arguments are each boxed for the JACC array, while the
     * bean call passes the primitives.
     */
    public void updateContractFormNumber (int contractId, int formVersion, int formNumber, java.lang.String userId)
    {
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        com.teldelor.pension.service.amendment.AmendmentServiceBean _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[4];
                _EJS_params[0]= new Integer(contractId);
                _EJS_params[1]= new Integer(formVersion);
                _EJS_params[2]= new Integer(formNumber);
                _EJS_params[3]=userId;
            }
            _EJSBean=(com.teldelor.pension.service.amendment.AmendmentServiceBean)
                            container.preInvoke(this, 15, deployedSupport, _EJS_params);
// The arguments pass straight through in the same order; swapping formVersion and formNumber here
// would go unnoticed, because both are int.
_EJSBean.updateContractFormNumber(contractId,formVersion,formNumber,userId);
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 15, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
    }
}
