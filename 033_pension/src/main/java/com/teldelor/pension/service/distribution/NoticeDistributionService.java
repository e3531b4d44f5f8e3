package com.teldelor.pension.service.distribution;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * To process request for notice generation and merrill response update.
 */
public interface NoticeDistributionService extends EJBLocalObject {

    /**
     * Generates the distribution document for a notice request.
     * 
     * @param noticeRequest is a valueobject. This contains details required to
     *        generate
     * @exception IOException if any error is encountered.
     */
    public void generateDistributionDocument(NoticeRequest noticeRequest) throws IOException;

    /**
     * Runs the merrill response status update process.
     * 
     * @return error orders
     * @exception IOException if any error is encountered.
     */
    public Map merrillResponseStatusUpdationProcess() throws IOException;

    /**
     * Runs the order status validation for reconciliation.
     * 
     * @return errorMap
     * @exception SystemException if any error is encountered.
     */
    public Map reconciliationProcess() throws SystemException;

    /**
     * Retrieves the notice requests.
     * 
     * @return noticeRequests
     * @exception SystemException if any error is encountered.
     */
    public List getNoticeRequestForZip() throws SystemException;

}
