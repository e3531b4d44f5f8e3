/*
 * Remote business interface of the service-inquiry-log session bean. The container wrapper
 * implements it and forwards each call to SILServiceBean. The delegate casts getService() to this
 * type and turns each RemoteException into a SystemException.
 */
package com.teldelor.pension.service.sil;

import com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface SILService extends EJBObject {
	public Integer createServiceInquiryLogWithComments (ServiceInquiryLog sil) throws RemoteException;
	public Integer createServiceInquiryLog (ServiceInquiryLog sil) throws RemoteException;
	public void insertServiceInquiryLogComment (Integer silRequestNum, ServiceInquiryLog.Comment silComment) throws RemoteException;
	public void updateServiceInquiryLog(ServiceInquiryLog silValueObject) throws RemoteException;
	public ServiceInquiryLog[] getSILToUploadToApollo (String silStatusCode) throws RemoteException;
	public ServiceInquiryLog.Comment[] getSILCommentsToUploadToApollo (Integer silRequestNumber) throws RemoteException;
	public void uploadSILToApollo(String inputParm) throws RemoteException;
	/**
	 * In the bean this only calls createServiceInquiryLogWithComments on the same instance, so the
	 * container runs just one invocation.
	 */
	public Integer createServiceInquiryLogWithCommentsReuseTx (ServiceInquiryLog sil) throws RemoteException;
}
