/*
 * Stateless session bean whose business methods each hand one call to a static
 * ServiceInquiryLogDAO method. Any DAOException is passed to ExceptionHandlerUtility.wrap and the
 * result is thrown; since no method declares it, it is unchecked. The container wrapper reaches
 * these methods after preInvoke and turns such throwables into a RemoteException. The delegate
 * then raises that as a SystemException.
 */
package com.teldelor.pension.service.sil;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.service.sil.dao.ServiceInquiryLogDAO;
import com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog;
import com.teldelor.pension.service.util.BaseEnterpriseBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Standard implementation class for the SILService enterprise bean.
 * 
 */
public class SILServiceBean extends BaseEnterpriseBean implements SessionBean {

    private static final long serialVersionUID = 1L;

    /**
     * Set by the container through setSessionContext and only read back through getSessionContext
     * in this class.
     */
    private SessionContext sessionCtx;

    /**
     * getSessionContext
     * 
     */
    public SessionContext getSessionContext() {
        return sessionCtx;
    }

    /**
     * setSessionContext
     * 
     */
    public void setSessionContext(SessionContext ctx) {
        sessionCtx = ctx;
    }

    /**
     * ejbActivate
     * 
     */
    public void ejbActivate() {
    }

    /**
     * ejbCreate
     * 
     */
    public void ejbCreate() throws CreateException {
    }

    /**
     * ejbPassivate
     * 
     */
    public void ejbPassivate() throws EJBException, RemoteException {
    }

    /**
     * ejbRemove
     * 
     */
    public void ejbRemove() throws EJBException, RemoteException {
    }

	/**
	 * Returns the Integer that insertServiceInquiryLog yields. Null comes back only if the DAO
	 * itself returns null, because a DAOException leaves through the throw.
	 */
	public Integer createServiceInquiryLog (ServiceInquiryLog sil) {
		Integer silRequestNumber = null;
		try {
			silRequestNumber = ServiceInquiryLogDAO.insertServiceInquiryLog(sil);
		} catch (DAOException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return silRequestNumber;
	}

	public Integer createServiceInquiryLogWithComments (ServiceInquiryLog sil) {
		Integer silRequestNumber = null;
		try {
			silRequestNumber = ServiceInquiryLogDAO.insertServiceInquiryLogWithComments(sil);
		} catch (DAOException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return silRequestNumber;
	}

	// Calls createServiceInquiryLogWithComments directly on this bean instance
	public Integer createServiceInquiryLogWithCommentsReuseTx (ServiceInquiryLog sil) {
		// This plain Java call on the same instance is not intercepted by the container. No second
		// preInvoke or postInvoke runs, so the insert happens under the context set up for this
		// method.
		return createServiceInquiryLogWithComments(sil);
	}
	public ServiceInquiryLog.Comment[] getSILCommentsToUploadToApollo (Integer silRequestNumber) {
		ServiceInquiryLog.Comment[] comments = null;
		try {
			comments = ServiceInquiryLogDAO.getSILCommentsToUploadToApollo(silRequestNumber);
		} catch (DAOException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return comments;
	}
	public ServiceInquiryLog[] getSILToUploadToApollo (String silStatusCode) {
		ServiceInquiryLog[] sils = null;
		try {
			sils = ServiceInquiryLogDAO.getSILToUploadToApollo(silStatusCode);
		} catch (DAOException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return sils;
	}
	/**
	 * Returns nothing. Success is signalled only by returning without an exception.
	 */
	public void insertServiceInquiryLogComment (Integer silRequestNum, ServiceInquiryLog.Comment silComment) {
		try {
			ServiceInquiryLogDAO.insertServiceInquiryLogComment(silRequestNum, silComment);
		} catch (DAOException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	public void updateServiceInquiryLog (ServiceInquiryLog silValueObject) {
		try {
			// Unlike the other methods here, this uses the DAO's updateServiceInquiryLogXA
			// variant.
			ServiceInquiryLogDAO.updateServiceInquiryLogXA(silValueObject);
		} catch (DAOException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	/**
	 * Completes normally unless the DAO throws, in which case the wrapped exception propagates.
	 */
	public void uploadSILToApollo(String inputParm) {
		try {
			String[] returnedValues = null;
			returnedValues = ServiceInquiryLogDAO.createSILOnApollo(inputParm);
		} catch (DAOException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return;
	}

}
