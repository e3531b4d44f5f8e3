/*
 * Produces and stores the three delivery files for one notice request. First the contract's
 * addresses become a PrintRequest, which is marshalled to XML bytes, checked against a classpath
 * schema and saved under the request's print order file name. Then the participant addresses
 * become a mailing list, which is marshalled, checked against a second schema and saved under the
 * address file name. A CSV of the addresses is saved beside it. The order matters: the print order
 * file is already written before the participant list is checked. The CSV is only available from
 * the mailing handler after the mailing list has been built.
 */
package com.teldelor.pension.service.document.print.processor;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.common.util.NoticeServiceUtility;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.document.mailing.jaxb.NoticesMailingList;
import com.teldelor.pension.service.document.print.handler.NoticeMailingProcessHandler;
import com.teldelor.pension.service.document.print.handler.NoticePrintProcessHandler;
import com.teldelor.pension.service.document.print.jaxb.PrintRequest;
import com.teldelor.pension.service.document.print.valueobject.NoticeAddressVO;
import com.teldelor.pension.service.document.print.valueobject.ParticipantAddressVO;
import com.teldelor.pension.service.document.util.NoticeDocumentUtil;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is used to generate contents for print order xml and mail xml.
 * 
 */
public class NoticePrintProcessor {

    private static Logger logger = Logger.getLogger(NoticePrintProcessor.class);

    /**
     * To generate file content for Print Order XML, Mail list XML and address CSV.
     * 
     * @param requestData
     * @return NoticeRequest
     * @throws SystemException
     */
    public NoticeRequest generateAndSaveXml(NoticeRequest requestData) throws SystemException {

        logger.debug("NoticePrintProcessor:generateAndSaveXml started : "
                + new Timestamp(new Date().getTime()));

        NoticePrintProcessHandler printHandler = new NoticePrintProcessHandler();
        NoticeMailingProcessHandler mailHandler = new NoticeMailingProcessHandler();

        int contractNumber = requestData.getContractId();
        // The order number goes into both the print request and the mailing list, so the two files
        // refer to the same order.
        int orderNo = requestData.getOrderNo();

        String planName = StringUtils.trim(requestData.getNoticeDocumentVo().getPlanName());
        String noticeType = requestData.getNoticeTypeCode();
        String wrapperFormNumber = requestData.getNoticeDocumentVo().getWrapperFormNumber();

        int noOfParties = requestData.getParticipantCount();
        int totalFilePages = requestData.getPageCount();

        NoticeAddressVO addressDetailsVo = printHandler.buildPrintOrderData(contractNumber);

        String pdfFileName = requestData.getNoticeFileName();
        String addressFileName = requestData.getAddressFileName();

        PrintRequest printRequest = printHandler.retrievePrintDocumentProperties(addressDetailsVo,
                contractNumber, orderNo, planName, noticeType, noOfParties, totalFilePages,
                pdfFileName, addressFileName, wrapperFormNumber);

        byte[] printRequestXml = printHandler.retrieveMerillPrintProperties(printRequest);
        // The schema is found through the class loader and turned into a file path. It must be on
        // the classpath, or getResource returns null and this line fails.
        String printRequestXsdName = this.getClass().getClassLoader()
                .getResource("./NoticeDistributionPrintRequest.xsd").getFile();

        // Validation runs on the bytes before the null check below, so any problem in the
        // marshalled XML is reported before anything is saved.
        NoticeDocumentUtil.validateXml(printRequestXml, printRequestXsdName);

        if (printRequestXml != null) {
            NoticeServiceUtility.saveDocument(printRequestXml, contractNumber,
                    requestData.getPrintOrderFileName());
        }

        List<ParticipantAddressVO> participantAddressList = mailHandler.buildMailingData(
                contractNumber, noticeType, requestData.getNoticeEffectiveDate());

        // A null or empty participant list stops the run with a NoticeDataException. No mailing
        // list or CSV is written, but the print order file saved above stays in place.
        if (participantAddressList == null || participantAddressList.isEmpty()) {

            throw new NoticeDataException("Employee address list is empty for the contract:"
                    + contractNumber, printRequestXsdName, printRequestXsdName,
                    ErrorMessages.Error.EMPLOYEE_LIST_EMTY.getCode(), null);

        } else {

            // This call also fills mailHandler.addressDetailsCsv, which is copied into the request
            // document just below.
            NoticesMailingList mailingList = mailHandler.retriveMailingListProperties(
                    participantAddressList, contractNumber, orderNo);

            // The CSV content comes from mailHandler's addressDetailsCsv. It is read only after
            // the mailing list has been built.
            requestData.getNoticeDocumentVo().setCsvContent(
                    mailHandler.addressDetailsCsv);

            byte[] mailingListXml = mailHandler.retrieveMerillMailProperties(mailingList);
            String mailingListXsdName = this.getClass().getClassLoader()
                    .getResource("./NoticeMailingList.xsd").getFile();

            NoticeDocumentUtil.validateXml(mailingListXml, mailingListXsdName);

            if (mailingListXml != null) {
                NoticeServiceUtility.saveDocument(mailingListXml, contractNumber, addressFileName);
            }

            // The CSV's file name is derived from the mailing list's address file name, so the two
            // files are stored side by side for the same contract.
            String addressCsvFileName = NoticeDocumentUtil.getAddressCsvFileName(addressFileName);

            // The CSV is saved only when the handler produced one. Its content was already copied
            // into the request document either way.
            if (mailHandler.addressDetailsCsv != null) {
                NoticeServiceUtility.saveDocument(mailHandler.addressDetailsCsv,
                        contractNumber, addressCsvFileName);
            }

            logger.debug("NoticePrintProcessor:generateAndSaveXml "
                    + new Timestamp(new Date().getTime()));

            // The same request object is returned, now holding the CSV content in its notice
            // document.
            return requestData;
        }
    }
}
