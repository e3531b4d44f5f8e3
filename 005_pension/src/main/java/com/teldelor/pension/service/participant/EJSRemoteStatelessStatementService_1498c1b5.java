/*
 * Carries each StatementService remote call into a StatementServiceBean instance through the EJB
 * container inherited from EJSWrapper. Every method follows one sequence: borrow an
 * EJSDeployedSupport, build an argument array only when JACC authorization needs it, obtain the
 * bean from preInvoke under that method's index, call the same-named bean method, then call
 * postInvoke with the same index and hand the support object back. SystemException is recorded as
 * a checked exception and rethrown unchanged, while any other Throwable is recorded as unchecked
 * and rethrown wrapped in RemoteException. No bean reference or result is kept between calls; each
 * call keeps its state in locals and its own support object.
 */
package com.teldelor.pension.service.participant;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.econsent.valueobject.ContractConsentInfo;
import com.teldelor.pension.service.econsent.valueobject.EconsentSendEmailRequestVo;
import com.teldelor.pension.service.econsent.valueobject.PptConsentInfo;
import com.teldelor.pension.service.ria.valueobject.RiaStatementDocument;
import com.teldelor.pension.service.ria.valueobject.RiaStatementsRequestData;
import com.teldelor.pension.service.ria.valueobject.RiaStatementsResponseData;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementDocumentVO;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementListVO;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementsRequestVO;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * Each of the 13 interface methods gets its own index from 0 to 12. That index is the only thing
 * telling preInvoke and postInvoke which method is running, so within a method both calls must
 * pass the same number, and no two methods may share one.
 */
public class EJSRemoteStatelessStatementService_1498c1b5 extends EJSWrapper implements StatementService {

    /**
     * Index 0. The bean's boolean is held in a local so it can be returned after postInvoke and
     * the release of the support object have run in finally.
     */
    public boolean sendEMail(EconsentSendEmailRequestVo econsentSendEmailRequestVo) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object bean = null;
        boolean bool = false;
        // The per-call support object records any exception for postInvoke. It must go back
        // through putEJSDeployedSupport, and the innermost finally guarantees that even when
        // postInvoke itself throws.
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        try {
            Object[] fArgs;
            // The argument array is built only when the container reports that its JACC
            // authorization check needs the EJB arguments; otherwise null is passed and nothing is
            // allocated. Element order must follow parameter order.
            if (container.doesJaccNeedsEJBArguments(this))
                fArgs = (new Object[] { econsentSendEmailRequestVo });
            else
                fArgs = null;
            // preInvoke runs the container's work for method index 0 and returns the bean instance
            // to call. An exception from preInvoke goes through the same catch blocks as one from
            // the bean, and finally still runs postInvoke.
            bean
                = (StatementServiceBean) container.preInvoke(this, 0, d, fArgs);
            bool = ((StatementServiceBean) bean).sendEMail(econsentSendEmailRequestVo);
        } catch (com.teldelor.pension.exception.SystemException e) {
            // The application exception is noted on the support object before postInvoke sees it.
            // It is then rethrown as is, so callers get the declared SystemException rather than a
            // wrapper.
            d.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            d.setUncheckedException(e);
        } catch (Throwable e) {
            // Anything else, such as a RuntimeException or Error from the bean, is noted as
            // unchecked. It is then wrapped in RemoteException with the original as its cause, so
            // the caller only sees declared exception types.
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException
			      ("bean method raised unchecked exception", e);
        } finally {
            // postInvoke runs after every outcome, with the same index 0 that was given to
            // preInvoke, and it finishes before the return value leaves the method.
            try {
                container.postInvoke(this, 0, d);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        // This is reached only after both finally steps have completed, so the container has
        // closed the call before the caller gets the result.
        return bool;
    }
    
    /**
     * Index 1. The raw List parameter matches the interface's List<ContractConsentInfo> after
     * erasure, so this still implements the interface method. The list is passed to the bean
     * untouched, with no check of its elements here.
     */
    public boolean updateContractConsentInfo(java.util.List list) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object bean = null;
        boolean bool = false;
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        try {
            Object[] fArgs;
            // The list object itself, not its elements, becomes the single entry of the
            // authorization argument array.
            if (container.doesJaccNeedsEJBArguments(this))
                fArgs = (new Object[] { list });
            else
                fArgs = null;
            bean
		= (StatementServiceBean) container.preInvoke(this, 1, d, fArgs);
            bool = ((StatementServiceBean) bean).updateContractConsentInfo(list);
        } catch (com.teldelor.pension.exception.SystemException e) {
            d.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            d.setUncheckedException(e);
        } catch (Throwable e) {
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException
			      ("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 1, d);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        return bool;
    }
    
    /**
     * Index 2. Follows the same flow, forwarding one PptConsentInfo and returning the bean's
     * boolean.
     */
    public boolean updatePptConsentInfo(PptConsentInfo pptConsentInfo) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object bean = null;
        boolean bool = false;
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        try {
            Object[] fArgs;
            if (container.doesJaccNeedsEJBArguments(this))
                fArgs = (new Object[] { pptConsentInfo });
            else
                fArgs = null;
            bean
                = (StatementServiceBean) container.preInvoke(this, 2, d, fArgs);
            bool = ((StatementServiceBean) bean).updatePptConsentInfo(pptConsentInfo);
        } catch (com.teldelor.pension.exception.SystemException e) {
            d.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            d.setUncheckedException(e);
        } catch (Throwable e) {
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException
			      ("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 2, d);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        return bool;
    }
    
    /**
     * Index 3. The bean's result is returned as is, so a null from the bean reaches the caller
     * unchanged.
     */
    public ContractConsentInfo getContractConsentInfo(Integer integer) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object bean = null;
        ContractConsentInfo contractConsentInfo = null;
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        try {
            Object[] fArgs;
            if (container.doesJaccNeedsEJBArguments(this))
                fArgs = (new Object[] { integer });
            else
                fArgs = null;
            bean
                = (StatementServiceBean) container.preInvoke(this, 3, d, fArgs);
            contractConsentInfo
                = ((StatementServiceBean) bean).getContractConsentInfo(integer);
        } catch (com.teldelor.pension.exception.SystemException e) {
            d.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            d.setUncheckedException(e);
        } catch (Throwable e) {
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException
			      ("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 3, d);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        return contractConsentInfo;
    }
    
    /**
     * Index 4. This differs from getContractConsentInfo only in also passing a participant id.
     */
    public ContractConsentInfo getContractPptConsentInfo
	(Integer integer, Integer pptId)
	throws com.teldelor.pension.exception.SystemException,
	       java.rmi.RemoteException {
        Object bean = null;
        ContractConsentInfo contractConsentInfo = null;
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        try {
            Object[] fArgs;
            // Both ids go into the authorization array in parameter order, integer first and then
            // pptId, matching the order of the bean call below.
            if (container.doesJaccNeedsEJBArguments(this))
                fArgs = (new Object[] { integer, pptId });
            else
                fArgs = null;
            bean
                = (StatementServiceBean) container.preInvoke(this, 4, d, fArgs);
            contractConsentInfo
                = ((StatementServiceBean) bean).getContractPptConsentInfo
			       (integer, pptId);
        } catch (com.teldelor.pension.exception.SystemException e) {
            d.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            d.setUncheckedException(e);
        } catch (Throwable e) {
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException
			      ("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 4, d);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        return contractConsentInfo;
    }
    
    /**
     * Index 5. Takes the same RiaStatementsRequestData type as getRiaStatementsList, which differs
     * only by using index 6 and a different result type.
     */
    public RiaStatementDocument getRiaStatementDocument(RiaStatementsRequestData riaStatementsRequestData) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object bean = null;
        RiaStatementDocument riaStatementDocument = null;
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        try {
            Object[] fArgs;
            if (container.doesJaccNeedsEJBArguments(this))
                fArgs = (new Object[] { riaStatementsRequestData });
            else
                fArgs = null;
            bean
                = (StatementServiceBean) container.preInvoke(this, 5, d, fArgs);
            riaStatementDocument
                = ((StatementServiceBean) bean).getRiaStatementDocument
			       (riaStatementsRequestData);
        } catch (com.teldelor.pension.exception.SystemException e) {
            d.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            d.setUncheckedException(e);
        } catch (Throwable e) {
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException
			      ("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 5, d);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        return riaStatementDocument;
    }
    
    /**
     * Index 6. Returns the bean's RiaStatementsResponseData directly after postInvoke completes.
     */
    public RiaStatementsResponseData getRiaStatementsList(RiaStatementsRequestData riaStatementsRequestData) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object bean = null;
        RiaStatementsResponseData riaStatementsResponseData = null;
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        try {
            Object[] fArgs;
            if (container.doesJaccNeedsEJBArguments(this))
                fArgs = (new Object[] { riaStatementsRequestData });
            else
                fArgs = null;
            bean
                = (StatementServiceBean) container.preInvoke(this, 6, d, fArgs);
            riaStatementsResponseData
                = ((StatementServiceBean) bean).getRiaStatementsList
			       (riaStatementsRequestData);
        } catch (com.teldelor.pension.exception.SystemException e) {
            d.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            d.setUncheckedException(e);
        } catch (Throwable e) {
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException
			      ("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 6, d);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        return riaStatementsResponseData;
    }
    
    /**
     * Index 7. Here the RemoteException handler comes before the SystemException one. The class
     * compiles with both orders, so neither exception type extends the other, and the order does
     * not change which handler runs.
     */
    public ParticipantStatementDocumentVO
	getParticipantStatementDocument
	(ParticipantStatementsRequestVO participantStatementsRequestVO)
	throws java.rmi.RemoteException,
	       com.teldelor.pension.exception.SystemException {
        Object bean = null;
        ParticipantStatementDocumentVO participantStatementDocumentVO
	    = null;
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        try {
            Object[] fArgs;
            if (container.doesJaccNeedsEJBArguments(this))
                fArgs = (new Object[] { participantStatementsRequestVO });
            else
                fArgs = null;
            bean
                = (StatementServiceBean) container.preInvoke(this, 7, d, fArgs);
            participantStatementDocumentVO
	        = ((StatementServiceBean)
		   bean).getParticipantStatementDocument
		      (participantStatementsRequestVO);
        } catch (java.rmi.RemoteException e) {
            d.setUncheckedException(e);
        } catch (com.teldelor.pension.exception.SystemException e) {
            d.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException
			      ("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 7, d);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        return participantStatementDocumentVO;
    }
    
    /**
     * Index 8. Uses the same request value object and the same handler order as
     * getParticipantStatementDocument, but returns a list value object.
     */
    public ParticipantStatementListVO getParticipantStatementsList
	(ParticipantStatementsRequestVO participantStatementsRequestVO)
	throws java.rmi.RemoteException,
	       com.teldelor.pension.exception.SystemException {
        Object bean = null;
        ParticipantStatementListVO participantStatementListVO = null;
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        try {
            Object[] fArgs;
            if (container.doesJaccNeedsEJBArguments(this))
                fArgs = (new Object[] { participantStatementsRequestVO });
            else
                fArgs = null;
            bean
                = (StatementServiceBean) container.preInvoke(this, 8, d, fArgs);
            participantStatementListVO
	        = ((StatementServiceBean) bean).getParticipantStatementsList
		      (participantStatementsRequestVO);
        } catch (java.rmi.RemoteException e) {
            d.setUncheckedException(e);
        } catch (com.teldelor.pension.exception.SystemException e) {
            d.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException
			      ("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 8, d);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        return participantStatementListVO;
    }
    
    /**
     * Index 9. The Integer result is returned without unboxing, so a null from the bean reaches
     * the caller as null.
     */
    public Integer getProfileIdforParticipant(Integer integer, Integer pptId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object bean = null;
        Integer profileId = null;
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        try {
            Object[] fArgs;
            if (container.doesJaccNeedsEJBArguments(this))
                fArgs = (new Object[] { integer, pptId });
            else
                fArgs = null;
            bean
                = (StatementServiceBean) container.preInvoke(this, 9, d, fArgs);
            profileId
		= ((StatementServiceBean) bean).getProfileIdforParticipant
		      (integer, pptId);
        } catch (com.teldelor.pension.exception.SystemException e) {
            d.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            d.setUncheckedException(e);
        } catch (Throwable e) {
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException
			      ("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 9, d);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        return profileId;
    }
    
    /**
     * Index 10. Forwards one contract Integer and returns the bean's String.
     */
    public String getContractStatusCode(Integer integer) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object bean = null;
        String string = null;
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        try {
            Object[] fArgs;
            if (container.doesJaccNeedsEJBArguments(this))
                fArgs = (new Object[] { integer });
            else
                fArgs = null;
            bean
                = (StatementServiceBean) container.preInvoke(this, 10, d, fArgs);
            string
                = ((StatementServiceBean) bean).getContractStatusCode(integer);
        } catch (com.teldelor.pension.exception.SystemException e) {
            d.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            d.setUncheckedException(e);
        } catch (Throwable e) {
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException
			      ("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 10, d);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        return string;
    }
    
    /**
     * Index 11. The Date is returned straight from the bean call, with nothing done to it in this
     * method.
     */
    public Date getParticipantFirstStatementDate(Integer integer) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Object bean = null;
        Date date = null;
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        try {
            Object[] fArgs;
            if (container.doesJaccNeedsEJBArguments(this))
                fArgs = (new Object[] { integer });
            else
                fArgs = null;
            bean
                = (StatementServiceBean) container.preInvoke(this, 11, d, fArgs);
            date
		= ((StatementServiceBean) bean).getParticipantFirstStatementDate
		      (integer);
        } catch (com.teldelor.pension.exception.SystemException e) {
            d.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            d.setUncheckedException(e);
        } catch (Throwable e) {
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException
			      ("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 11, d);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        return date;
    }
    
    /**
     * Sets no state of its own. The container field that every method dereferences is not assigned
     * here.
     */
    public EJSRemoteStatelessStatementService_1498c1b5() throws RemoteException {
        super();
    }
    
    /**
     * Index 12, the last one. The three arguments keep parameter order both in the authorization
     * array and in the bean call.
     */
    public Date getProposalProductFeatureEffectiveDate
	(Integer integer, String string, String controlGroup)
	throws com.teldelor.pension.exception.SystemException,
	       java.rmi.RemoteException {
        Object bean = null;
        Date date = null;
        EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        try {
            Object[] fArgs;
            if (container.doesJaccNeedsEJBArguments(this))
                fArgs = (new Object[] { integer, string, controlGroup });
            else
                fArgs = null;
            bean
                = (StatementServiceBean) container.preInvoke(this, 12, d, fArgs);
            date
                = ((StatementServiceBean) bean).getProposalProductFeatureEffectiveDate
			       (integer, string, controlGroup);
        } catch (com.teldelor.pension.exception.SystemException e) {
            d.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            d.setUncheckedException(e);
        } catch (Throwable e) {
            d.setUncheckedException(e);
            throw new java.rmi.RemoteException
			      ("bean method raised unchecked exception", e);
        } finally {
            try {
                // Closes index 12 with the same number that was given to preInvoke above.
                container.postInvoke(this, 12, d);
            } finally {
                container.putEJSDeployedSupport(d);
            }
        }
        return date;
    }
}
