/*
 * Produces the annual IPS review report PDF for a review request. Depending on a bypass flag, it
 * either just archives the PDF or also moves the request out of pending report generation. In the
 * normal path the state pair is checked and the PDF is archived and registered as a contract
 * document through EReportsServiceDelegate. The request's fund instructions then pick the next
 * state: completed when there are none or all are marked "S", otherwise pending approval with an
 * expiry date. Each state change is written through IPSRDAO and then announced as an
 * IPSRStatusChangeEvent sent as a JMS message.
 */
package com.teldelor.pension.service.ipsr.domain;

import com.teldelor.pension.delegate.EReportsServiceDelegate;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.IPSDocumentInfo;
import com.teldelor.pension.event.IPSRStatusChangeEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.model.ereports.ContractDocumentInfo;
import com.teldelor.pension.service.contract.util.Constants;
import com.teldelor.pension.service.ipsr.dao.IPSRDAO;
import com.teldelor.pension.service.ipsr.document.IPSReviewReportGenerator;
import com.teldelor.pension.service.ipsr.util.IPSRServiceUtil;
import com.teldelor.pension.service.ipsr.valueobject.FundInstruction;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.util.render.DateRender;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.transform.TransformerException;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

public class PendingReportGenerationStateImpl implements
        PendingReportGenerationState {

    private Logger logger = Logger.getLogger(PendingAnalysisState.class);

    /**
     * Filled once by the static block when the class loads; used as the application id for every
     * status-change JMS message.
     */
    private static String APP_ID = null;

    /**
     * Recorded both as the last-updated user profile id on the request and as the initiator of
     * each status-change event.
     */
    private static final Long INITIATOR = 8L;

    static {

        BaseEnvironment environment = new BaseEnvironment();

        APP_ID = environment.getAppId();
    }

    /**
     * Returns the same request object it was given, changed in place when a state change happened.
     */
    public IPSRReviewRequest generateReportAndSendForApproval(
        IPSRReviewRequest ipsrReviewRequest, boolean byPassParameter) throws SystemException, UnsupportedOperationException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> generateReportAndSendForApproval");
        }
        // The bypass path skips the state check and changes no status. It only generates the PDF
        // and archives it, with no contract-document row and no event. A null request in this path
        // does nothing and returns null.
        if(byPassParameter){
          if (ipsrReviewRequest != null) {
                byte[] pdfByte = getAnnualReviewReport(ipsrReviewRequest, ipsrReviewRequest.getContractId());
                saveDocument(ipsrReviewRequest, pdfByte);
            }
        } else{
            if(IPSRServiceUtil.isValidFromState(IPSRStateEnum.PENDING_REPORT_GENERATION,
             ipsrReviewRequest.getReviewRequestStatus(), ipsrReviewRequest.getReviewRequestSubStatus())) {
            if (ipsrReviewRequest != null) {
             byte[] pdfByte = getAnnualReviewReport(ipsrReviewRequest, ipsrReviewRequest.getContractId());
            // The document is archived and registered before the state changes, so a failure here
            // throws before any status update.
            saveAndUpdateContractDocuments(ipsrReviewRequest, pdfByte);          

            // Check if there any fund instructions attached to the review request.
            // If not, mark the review request as COMPLETED.
            List<FundInstruction> fundInstructions = IPSRDAO
			.getIPSReviewFundInsructions(ipsrReviewRequest.getContractId(), ipsrReviewRequest.getReviewRequestId());
            // Example: instructions with indicators S and s give completed, S and B give pending
            // approval, and a null or empty list gives completed.
            if (fundInstructions != null && !fundInstructions.isEmpty()) {

			if (allFundInsSysIgnored(fundInstructions)) {
			    updateCompleted(ipsrReviewRequest);
			} else {
			    updateReviewCompleted(ipsrReviewRequest);
			}
            } else {
            updateCompleted(ipsrReviewRequest);
            }

            System.currentTimeMillis();
            }

        } else {
            throw new UnsupportedOperationException("Not Implemented");
        } 
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> generateReportAndSendForApproval");
        }
        return ipsrReviewRequest;
    }

    /**
     * This method will save the document in the archive and
     * update the documents into contractDocuments table.
     */
    private void saveAndUpdateContractDocuments(
        IPSRReviewRequest ipsrReviewRequest, byte[] pdfByte) throws SystemException {

        // Uses the projected review date, not the current date, both for the document name and as
        // the document's created date. A null projected date leaves the formatted string null.
        Date annualReviewDate = ipsrReviewRequest.getProjectedReviewDate();
        String projectedReviewDate = null;
        if (annualReviewDate != null){
         projectedReviewDate = DateRender.formatByPattern(
            annualReviewDate, "", "MMMdd-yyyy");
        }
        IPSDocumentInfo documentInfo = new IPSDocumentInfo(String
            .valueOf(ipsrReviewRequest.getContractId()), projectedReviewDate);
        DocumentFileOutput outFileInfo = buildDocumentFileOutput(documentInfo,
            pdfByte);
        ContractDocumentInfo contractDocumentInfo = new ContractDocumentInfo();
        contractDocumentInfo.setDocumentCreatedDate(annualReviewDate);
        contractDocumentInfo.setDocumentAvailableTS(new Timestamp(
            new Date().getTime()));
        contractDocumentInfo.setDocumentModifiedTS(new Timestamp(new Date().getTime()));
        // Registered under document type "IPS" with an empty sub-type; available and modified
        // timestamps are both set to the current time.
        contractDocumentInfo.setDocumentType("IPS");
        contractDocumentInfo.setDocumentSubType("");
        contractDocumentInfo.setContractNumber(String.valueOf(ipsrReviewRequest.getContractId()));
        
        if (outFileInfo != null) {
            EReportsServiceDelegate.getInstance()
            .saveAndUpdateContractDocuments(outFileInfo,contractDocumentInfo);
        }
    }

    /**
     * Despite its name, this moves the request to the pending-approval pair. It also stamps an
     * expiry date, the actual review date and INITIATOR as last updater. The event is sent only
     * after the update returns, so it reflects the saved values.
     */
    private void updateReviewCompleted(final IPSRReviewRequest ipsrReviewRequest)
        throws SystemException {
        ipsrReviewRequest.setReviewRequestStatus(Constants.IPSR_PENDING_APPROVAL_STATUS);
        ipsrReviewRequest.setReviewRequestSubStatus(Constants.IPSR_PENDING_APPROVAL_SUB_STATUS);	
        ipsrReviewRequest.setExpiryDate(getExpiryDdate());
        ipsrReviewRequest.setActualReviewDate(new Date(System.currentTimeMillis()));
        ipsrReviewRequest.setLastUpdatedUserProfileId(INITIATOR);
        IPSRDAO.updateIPSReviewRequest(ipsrReviewRequest);
        createStatusChangeEvent(ipsrReviewRequest);
    }
    
    /**
     * Sets the completed pair without touching the expiry date. The event therefore carries
     * whatever expiry date the request already had, or none.
     */
    private void updateCompleted(final IPSRReviewRequest ipsrReviewRequest)
        throws SystemException {
        ipsrReviewRequest.setReviewRequestStatus(Constants.IPSR_COMPLETED_STATUS);
        ipsrReviewRequest.setReviewRequestSubStatus(Constants.IPSR_COMPLETED_SUB_STATUS);	
        ipsrReviewRequest.setActualReviewDate(new Date(System.currentTimeMillis()));
        ipsrReviewRequest.setLastUpdatedUserProfileId(INITIATOR);
        IPSRDAO.updateIPSReviewRequest(ipsrReviewRequest);
        createStatusChangeEvent(ipsrReviewRequest);
    }

    /**
     * This method calculates the ReviewRequestExpiryDate.
     *
     * @return Date
     * @throws SystemException
     */
    private Date getExpiryDdate() throws SystemException {
        // Adds IPS_REVIEW_EXPIRY_DAYS days to the current time; for example, "30" gives now plus
        // thirty days, with Calendar rolling over month ends. If the map is null, the current time
        // is returned. A missing or non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        Calendar now = Calendar.getInstance();

        Map businessParamMap = EnvironmentServiceDelegate.getInstance().getBusinessParamMap();
        if (businessParamMap != null) {
            int expiryDateLimit = Integer.valueOf((String) businessParamMap.get("IPS_REVIEW_EXPIRY_DAYS"));
            now.add(Calendar.DAY_OF_MONTH, expiryDateLimit);
        }
        return now.getTime();
    }

    /**
     * This method sets required data into DocumentFileOutput object.
     */
    private DocumentFileOutput buildDocumentFileOutput(
            IPSDocumentInfo documentInfo, byte[] output) {

        // The output array must be non-null, since its length is read; the length stored is the
        // PDF's byte count.
        DocumentFileOutput outFileInfo = new DocumentFileOutput();
        outFileInfo.setDocument(documentInfo);
        outFileInfo.setLength(output.length);
        outFileInfo.setReportFragment(output);

        return outFileInfo;
    }

    /**
     * A SystemException from the generator passes through unchanged. SAXException, IOException and
     * TransformerException are each wrapped in a SystemException with the same message.
     */
    private byte[] getAnnualReviewReport(IPSRReviewRequest ipsrReviewRequest, int contractId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAnnualReviewReport");
        }
        byte[] result = null;
        try {
            result = new IPSReviewReportGenerator()
                    .generateReviewReportPDF(ipsrReviewRequest, contractId);
        } catch (SystemException e) {
            throw e;
        } catch (SAXException e) {
            throw new SystemException(e,
                "Exception while calling generateReviewReportPDF() method.");
        } catch (IOException e) {
            throw new SystemException(e,
                "Exception while calling generateReviewReportPDF() method.");
        } catch (TransformerException e) {
            throw new SystemException(e,
                "Exception while calling generateReviewReportPDF() method.");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit -> getAnnualReviewReport");
        }
        return result;
    }
    
    /**
     * Public, so other code can publish the request's current state. The expiry date is sent as
     * epoch milliseconds when present. A null request sends nothing.
     */
    public void createStatusChangeEvent(IPSRReviewRequest ipsrReviewRequest) throws SystemException {
        if (ipsrReviewRequest != null) {
            IPSRStatusChangeEvent ipsrStatusChangeEvent = new IPSRStatusChangeEvent();
            ipsrStatusChangeEvent.setInitiator(INITIATOR);
            ipsrStatusChangeEvent.setContractId(ipsrReviewRequest.getContractId());
            if (ipsrReviewRequest.getExpiryDate() != null){
             ipsrStatusChangeEvent.setExpiryDate(ipsrReviewRequest.getExpiryDate().getTime()); 
            }		
           ipsrStatusChangeEvent.setReviewRequestStatus(ipsrReviewRequest.getReviewRequestStatus());
           ipsrStatusChangeEvent.setReviewRequestSubStatus(ipsrReviewRequest.getReviewRequestSubStatus());
            EventClientUtility.getInstance(APP_ID).prepareAndSendJMSMessage(ipsrStatusChangeEvent);
        }
}

    /**
     * This method will save the document in the archive.
     */
    private void saveDocument(IPSRReviewRequest ipsrReviewRequest,byte[] pdfByte) throws SystemException {

        // Same naming and file building as saveAndUpdateContractDocuments, but it only archives
        // the file and writes no contract-document metadata.
        Date annualReviewDate = ipsrReviewRequest.getProjectedReviewDate();
        String projectedReviewDate = null;
        if (annualReviewDate != null){
         projectedReviewDate = DateRender.formatByPattern(
            annualReviewDate, "", "MMMdd-yyyy");
        }
        IPSDocumentInfo documentInfo = new IPSDocumentInfo(String
            .valueOf(ipsrReviewRequest.getContractId()), projectedReviewDate);
        DocumentFileOutput outFileInfo = buildDocumentFileOutput(documentInfo,
            pdfByte);        
        if (outFileInfo != null) {
            EReportsServiceDelegate.getInstance()
            .saveDocument(outFileInfo);
        }
    }


    /**
     * Counts entries whose action indicator equals "S", ignoring case. A null entry is not counted
     * but still counts toward the list size, so [S, null] gives 1 of 2 and returns false. An empty
     * or null list also returns false.
     */
    private boolean allFundInsSysIgnored(List<FundInstruction> fundInstructions) {
	boolean allFundsSysIgnored = false;
	if (fundInstructions != null && fundInstructions.size() > 0) {
	    int count = 0;
	    for (FundInstruction fundInstruction : fundInstructions) {
		if (fundInstruction != null) {
		    String actionInd = fundInstruction.getActionIndicator();
		    if ("S".equalsIgnoreCase(actionInd)) {
			count++;
		    }
		}
	    }
	    if (count == fundInstructions.size()) {
		allFundsSysIgnored = true;
	    }
	}
	return allFundsSysIgnored;
    }

}
