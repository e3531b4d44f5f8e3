package com.teldelor.pension.service.distribution;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * To process request for notice generation and merrill response update.
 */
public interface NoticeDistributionServiceRemote extends EJBObject {

    /**
     * Generates the distribution document for a notice request.
     * 
     * @param noticeRequest is a valueobject. This contains details required to
     *        generate
     * @exception IOException if any error is encountered.
     */
	public void generateDistributionDocument(NoticeRequest noticeRequest) throws IOException, RemoteException;

    /**
     * Runs the merrill response status update process.
     * 
     * @return error orders
     * @exception IOException if any error is encountered.
     */
	public Map merrillResponseStatusUpdationProcess() throws IOException, RemoteException;

    /**
     * Runs the order status validation for reconciliation.
     * 
     * @return errorMap
     * @exception SystemException if any error is encountered.
     */
	public Map reconciliationProcess() throws SystemException, RemoteException;

    /**
     * Retrieves the notice requests.
     * 
     * @return noticeRequests
     * @exception SystemException if any error is encountered.
     */
	public List getNoticeRequestForZip() throws SystemException, RemoteException;

}
