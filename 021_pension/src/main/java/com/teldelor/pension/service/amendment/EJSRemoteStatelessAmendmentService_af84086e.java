/*
 * Forwards each amendment-service call from a remote client to an AmendmentServiceBean obtained
 * from the EJB container. Each of the sixteen methods has a fixed index, 0 through 15 in
 * declaration order, and passes it to both preInvoke and postInvoke. Each method borrows an
 * EJSDeployedSupport, packs its arguments into an Object array in parameter order only when the
 * container reports that JACC needs them, and delegates to the bean. In the finally blocks it
 * calls postInvoke and then returns the support object. Declared checked exceptions are recorded
 * and rethrown unchanged. Other throwables are recorded as unchecked and wrapped in a
 * RemoteException.
 */
package com.teldelor.pension.service.amendment;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Holds no state of its own. Each call creates its own support object and argument array, so calls
 * share only the inherited container.
 */
public class EJSRemoteStatelessAmendmentService_af84086e extends EJSWrapper implements AmendmentServiceRemote
{
    public EJSRemoteStatelessAmendmentService_af84086e() throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * Index 0. Both arguments reach the bean unchanged, and its boolean answer is returned.
     */
    public boolean isAmendmentRequestExist(java.lang.Integer contractId, java.lang.String sessionId)
                                    throws java.rmi.RemoteException
    {
        boolean result = false;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            // The array follows the parameter order, with contractId at position 0 and sessionId
            // at position 1, so an authorization check reads them in the same order as the bean
            // method's signature.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[2];
                ejbParameters[0] = contractId;
                ejbParameters[1] = sessionId;
            }

            // preInvoke returns the bean instance chosen for this call, cast to
            // AmendmentServiceBean. The bean method runs only after the container's pre-call work
            // for index 0 has completed.
            AmendmentServiceBean beanRef = (AmendmentServiceBean) container.preInvoke(this, 0, s, ejbParameters);
            result = beanRef.isAmendmentRequestExist(contractId, sessionId);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // An undeclared failure in the bean, for example a NullPointerException, is recorded
            // as unchecked and then rethrown as a RemoteException that keeps the original as its
            // cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke must run for every preInvoke, including failed calls. The inner finally
            // makes sure the borrowed support object goes back even if postInvoke throws.
            try
            {
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 1. It has the same two-argument shape as index 0, with the method name kept as it
     * stands.
     */
    public boolean isAmendmentReviewdInSession(java.lang.Integer contractId, java.lang.String sessionId)
                                        throws java.rmi.RemoteException
    {
        boolean result = false;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[2];
                ejbParameters[0] = contractId;
                ejbParameters[1] = sessionId;
            }

            AmendmentServiceBean beanRef = (AmendmentServiceBean) container.preInvoke(this, 1, s, ejbParameters);
            result = beanRef.isAmendmentReviewdInSession(contractId, sessionId);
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
                container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 2. This is the first method here with a declared application exception,
     * SystemException.
     */
    public boolean isCOWFeatureAvailable(java.lang.Integer contractId)
                                  throws com.teldelor.pension.exception.SystemException,
                                         java.rmi.RemoteException
    {
        boolean result = false;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[1];
                ejbParameters[0] = contractId;
            }

            AmendmentServiceBean beanRef = (AmendmentServiceBean) container.preInvoke(this, 2, s, ejbParameters);
            result = beanRef.isCOWFeatureAvailable(contractId);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // SystemException is marked checked and rethrown unchanged, so the client receives its
            // own type rather than a RemoteException. This clause must stay ahead of the Throwable
            // clause.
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
     * Index 3. It returns the byte array produced by the bean and declares five application
     * exception types in addition to RemoteException.
     */
    public byte[] generateAmendmentPackage(com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData printRequest)
                                    throws com.teldelor.pension.exception.SystemException,
                                           com.teldelor.pension.service.template.exception.NoFormVersionExistsException,
                                           com.teldelor.pension.service.template.exception.NoTemplateExistsException,
                                           com.teldelor.pension.service.common.exception.ContractDataException,
                                           com.teldelor.pension.service.template.util.InvalideMergeFieldException,
                                           java.rmi.RemoteException
    {
        byte[] result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[1];
                ejbParameters[0] = printRequest;
            }

            AmendmentServiceBean beanRef = (AmendmentServiceBean) container.preInvoke(this, 3, s, ejbParameters);
            result = beanRef.generateAmendmentPackage(printRequest);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // Each of the five declared exception types has its own catch clause, so its original
            // type reaches the caller. If the bean method gained another declared exception, it
            // would need a similar clause here; otherwise the Throwable clause would wrap it in a
            // RemoteException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.service.template.exception.NoFormVersionExistsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.service.template.exception.NoTemplateExistsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.service.common.exception.ContractDataException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.service.template.util.InvalideMergeFieldException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException from the bean is caught after the application exception clauses
            // and recorded as unchecked.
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
     * Index 4. It returns the AmendmentGeneration value object built by the bean and lets
     * SystemException pass through unchanged.
     */
    public com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration getAmendmentGeneration(java.lang.Integer contractId)
                                                                                                  throws com.teldelor.pension.exception.SystemException,
                                                                                                         java.rmi.RemoteException
    {
        com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[1];
                ejbParameters[0] = contractId;
            }

            AmendmentServiceBean beanRef = (AmendmentServiceBean) container.preInvoke(this, 4, s, ejbParameters);
            result = beanRef.getAmendmentGeneration(contractId);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // The recording call comes before the rethrow, so postInvoke in the finally block
            // already sees this as a checked outcome.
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
     * Index 5. It looks up a single amendment by id and declares no application exceptions, so
     * only the RemoteException and wrapping paths apply.
     */
    public com.teldelor.pension.service.amendment.valueobject.ContractAmendment getAmendmentByAmendmentId(java.lang.Integer amendmentId)
                                                                                                   throws java.rmi.RemoteException
    {
        com.teldelor.pension.service.amendment.valueobject.ContractAmendment result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[1];
                ejbParameters[0] = amendmentId;
            }

            AmendmentServiceBean beanRef = (AmendmentServiceBean) container.preInvoke(this, 5, s, ejbParameters);
            result = beanRef.getAmendmentByAmendmentId(amendmentId);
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
     * Index 6. The parameter is a primitive int, so the JACC array needs a boxed copy while the
     * bean still receives the primitive.
     */
    public com.teldelor.pension.service.template.util.ContractContext getEmailDynamicContent(int contractId)
                                                                                      throws java.rmi.RemoteException
    {
        com.teldelor.pension.service.template.util.ContractContext result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[1];
                // An int cannot be stored in an Object array directly, so it is boxed. For
                // example, contractId 42 becomes Integer 42 at position 0.
                ejbParameters[0] = new java.lang.Integer(contractId);
            }

            AmendmentServiceBean beanRef = (AmendmentServiceBean) container.preInvoke(this, 6, s, ejbParameters);
            result = beanRef.getEmailDynamicContent(contractId);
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
     * Index 7. It passes the Integer contract number through and returns the bean's String result.
     */
    public java.lang.String getCAREmailIdByContractNo(java.lang.Integer contractNumber)
                                               throws java.rmi.RemoteException
    {
        java.lang.String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[1];
                ejbParameters[0] = contractNumber;
            }

            AmendmentServiceBean beanRef = (AmendmentServiceBean) container.preInvoke(this, 7, s, ejbParameters);
            result = beanRef.getCAREmailIdByContractNo(contractNumber);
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
     * Index 8. As with index 6, formVersion is boxed only for the JACC array.
     */
    public java.lang.String getFormNumberByFormVersion(int formVersion)
                                                throws java.rmi.RemoteException
    {
        java.lang.String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[1];
                ejbParameters[0] = new java.lang.Integer(formVersion);
            }

            AmendmentServiceBean beanRef = (AmendmentServiceBean) container.preInvoke(this, 8, s, ejbParameters);
            result = beanRef.getFormNumberByFormVersion(formVersion);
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
     * Index 9. It hands the print request to the bean and returns the bean's String result.
     * SystemException passes through unchanged.
     */
    public java.lang.String moveToReportFolder(com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData printRequest)
                                        throws com.teldelor.pension.exception.SystemException,
                                               java.rmi.RemoteException
    {
        java.lang.String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[1];
                ejbParameters[0] = printRequest;
            }

            AmendmentServiceBean beanRef = (AmendmentServiceBean) container.preInvoke(this, 9, s, ejbParameters);
            result = beanRef.moveToReportFolder(printRequest);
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
     * Index 10. The bean's List is returned as an untyped java.util.List, so callers must cast its
     * elements themselves.
     */
    public java.util.List getTrusteeEmailIdByContractNo(java.lang.Integer contractNumber)
                                                 throws java.rmi.RemoteException
    {
        java.util.List result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[1];
                ejbParameters[0] = contractNumber;
            }

            AmendmentServiceBean beanRef = (AmendmentServiceBean) container.preInvoke(this, 10, s, ejbParameters);
            result = beanRef.getTrusteeEmailIdByContractNo(contractNumber);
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
     * Index 11. The filter and sorting criteria become JACC positions 0 and 1, in parameter order.
     */
    public java.util.List searchAmendments(com.teldelor.pension.service.amendment.valueobject.AmendmentFilterCriteria filterCriteria,
                                           com.teldelor.pension.service.amendment.valueobject.AmendmentSortingCriteria sortingCriteria)
                                    throws java.rmi.RemoteException
    {
        java.util.List result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[2];
                ejbParameters[0] = filterCriteria;
                ejbParameters[1] = sortingCriteria;
            }

            AmendmentServiceBean beanRef = (AmendmentServiceBean) container.preInvoke(this, 11, s, ejbParameters);
            result = beanRef.searchAmendments(filterCriteria, sortingCriteria);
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
     * Index 12. This is the first void method: there is no result variable, and the dispatch,
     * exception handling and cleanup are the same as in the value-returning methods.
     */
    public void insertContractAmendmentComment(com.teldelor.pension.service.amendment.valueobject.ContractAmendmentComment comment)
                                        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[1];
                ejbParameters[0] = comment;
            }

            AmendmentServiceBean beanRef = (AmendmentServiceBean) container.preInvoke(this, 12, s, ejbParameters);
            beanRef.insertContractAmendmentComment(comment);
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
                container.postInvoke(this, 12, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 13. It is a void call that passes the print request to the bean and declares no
     * application exceptions.
     */
    public void insertOrUpdateContractFormNumber(com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData printRequest)
                                          throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[1];
                ejbParameters[0] = printRequest;
            }

            AmendmentServiceBean beanRef = (AmendmentServiceBean) container.preInvoke(this, 13, s, ejbParameters);
            beanRef.insertOrUpdateContractFormNumber(printRequest);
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
                container.postInvoke(this, 13, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 14. It has three parameters, and only amendmentId is primitive and needs boxing for
     * the JACC array.
     */
    public void updateAmendmentStatus(int amendmentId, com.teldelor.pension.service.amendment.valueobject.ContractAmendment.AmendmentStatus status, java.lang.String statusDetails)
                               throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[3];
                // Positions 0 to 2 hold the boxed amendmentId, the status value and statusDetails,
                // in that order.
                ejbParameters[0] = new java.lang.Integer(amendmentId);
                ejbParameters[1] = status;
                ejbParameters[2] = statusDetails;
            }

            AmendmentServiceBean beanRef = (AmendmentServiceBean) container.preInvoke(this, 14, s, ejbParameters);
            beanRef.updateAmendmentStatus(amendmentId, status, statusDetails);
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
                container.postInvoke(this, 14, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 15, the last index. It has four parameters, three of them primitive ints.
     */
    public void updateContractFormNumber(int amendmentId, int formId, int formVersion, java.lang.String formNumber)
                                  throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // For amendmentId 7, formId 3 and formVersion 2, positions 0 to 2 hold Integer 7,
                // Integer 3 and Integer 2, and position 3 holds formNumber as passed.
                ejbParameters = new Object[4];
                ejbParameters[0] = new java.lang.Integer(amendmentId);
                ejbParameters[1] = new java.lang.Integer(formId);
                ejbParameters[2] = new java.lang.Integer(formVersion);
                ejbParameters[3] = formNumber;
            }

            AmendmentServiceBean beanRef = (AmendmentServiceBean) container.preInvoke(this, 15, s, ejbParameters);
            beanRef.updateContractFormNumber(amendmentId, formId, formVersion, formNumber);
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
                // Index 15 here must match the value given to preInvoke above so the container
                // pairs the two calls.
                container.postInvoke(this, 15, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
