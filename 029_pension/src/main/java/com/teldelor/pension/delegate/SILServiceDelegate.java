package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.sil.SILService;
import com.teldelor.pension.service.sil.SILServiceHome;
import com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

/**
 * Delegate class for the SILService.
 *
 */
public class SILServiceDelegate extends AbstractServiceDelegate {

    /**
     * The singleton instance of this class.
     */
    private static SILServiceDelegate instance = null;
    
    /**
     * Set once by the constructor and handed back through getApplicationId().
     */
    private String applicationId;

    protected SILServiceDelegate(String applicationId) {
        super();
        this.applicationId = applicationId;
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.service.delegate.AbstractServiceDelegate#getHomeClassName()
     */
    protected String getHomeClassName() {
        // create() casts getHome() to SILServiceHome, so this name must stay the name of that same
        // interface.
        return SILServiceHome.class.getName();
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.service.delegate.AbstractServiceDelegate#create()
     */
    protected EJBObject create() throws SystemException, RemoteException, CreateException {
        return ((SILServiceHome) getHome()).create();
    }
    
    /**
     * @return the singleton delegate instance
     */
    public static SILServiceDelegate getInstance(String applicationId) {
        // Once an instance exists it is returned as is, and the applicationId passed on that call
        // is not used.
        if (instance == null) {
            synchronized (SILServiceDelegate.class) {
                instance = new SILServiceDelegate(applicationId);
            }
        }
        return instance;
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.service.delegate.AbstractServiceDelegate#getApplicationId()
     */
    protected String getApplicationId() {
        return applicationId;
    }
    
    /*
     * This method wraps the call to the remote SIL service in order to create
     * a SIL (service inquiry log) record, returning the value the service
     * returns for it
     */
    public Integer createServiceInquiryLog (ServiceInquiryLog sil) throws SystemException {
        // Every wrapper here has the same shape. It gets the remote service, calls it, and turns a
        // RemoteException into the SystemException built by logAndCreateSystemException, so
        // callers handle only SystemException. Runtime failures in the bean also arrive here as
        // RemoteException, because the remote wrapper wraps them.
        SILService service = (SILService) getService();
        try {
            return service.createServiceInquiryLog(sil);
        } catch (RemoteException e) {
            throw logAndCreateSystemException(e);
        }
    }

    public Integer createServiceInquiryLogWithComments (ServiceInquiryLog sil) throws SystemException {
        SILService service = (SILService) getService();
        try {
            return service.createServiceInquiryLogWithComments(sil);
        } catch (RemoteException e) {
            throw logAndCreateSystemException(e);
        }
    }

    /**
     * On the client side this is the same call as createServiceInquiryLogWithComments; the two
     * differ only in how the bean runs it.
     */
    public Integer createServiceInquiryLogWithCommentsReuseTx (ServiceInquiryLog sil) throws SystemException {
        SILService service = (SILService) getService();
        try {
            return service.createServiceInquiryLogWithCommentsReuseTx(sil);
        } catch (RemoteException e) {
            throw logAndCreateSystemException(e);
        }
    }

    /*
     * This method wraps the call to the remote SIL service to obtain
	 * the comments on the sil in order to upload them to Apollo
     */
    public ServiceInquiryLog.Comment[] getSILCommentsToUploadToApollo(Integer silRequestNumber) throws SystemException {
        SILService service = (SILService) getService();
        // Whatever the service returns, including null, is passed back unchanged, so callers must
        // allow for a null array.
        ServiceInquiryLog.Comment[] comments = null;
        try {
            comments = service.getSILCommentsToUploadToApollo(silRequestNumber);
        } catch (RemoteException e) {
            throw logAndCreateSystemException(e);
        }
        return comments;
    }
    /*
     * This method wraps the call to the remote SIL service to obtain
	 * the SILs to be uploaded to Apollo
     */
    public ServiceInquiryLog[]  getSILToUploadToApollo(String silStatusCode) throws SystemException {
        SILService service = (SILService) getService();
        // As with comments, a null result from the service reaches the caller unchanged.
        ServiceInquiryLog[] sils = null;
        try {
        	sils = service.getSILToUploadToApollo(silStatusCode);
        } catch (RemoteException e) {
            throw logAndCreateSystemException(e);
        }
        return sils;
    }
    
    public void insertServiceInquiryLogComment(Integer silRequestNum, ServiceInquiryLog.Comment	 silComment) throws SystemException {
        SILService service = (SILService) getService();
        try {
        	 service.insertServiceInquiryLogComment(silRequestNum, silComment);
        } catch (RemoteException e) {
            throw logAndCreateSystemException(e);
        }
    }

    public void updateServiceInquiryLog(ServiceInquiryLog silValueObject) throws SystemException {
        SILService service = (SILService) getService();
        try {
            service.updateServiceInquiryLog(silValueObject);
        } catch (RemoteException e) {
            throw logAndCreateSystemException(e);
        }
    }
    
    /**
     * inputParm is passed through untouched and nothing comes back to the caller.
     */
    public void uploadSILToApollo (String inputParm) throws SystemException {
        SILService service = (SILService) getService();
        try {
            service.uploadSILToApollo(inputParm);
        } catch (RemoteException e) {
            throw logAndCreateSystemException(e);
        }
    }



}
