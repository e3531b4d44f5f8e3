/*
 * Fetches the contract data behind the two outbound notice files: the contract's addresses for the
 * print order, and the participants' mailing addresses for the mailing list. Both methods log on
 * entry and exit. Each turns a lower-level SystemException into a new SystemException that carries
 * only a numeric error code as text. The original exception is written to the log only.
 */
package com.teldelor.pension.service.document.print.processor;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.document.print.valueobject.NoticeAddressVO;
import com.teldelor.pension.service.document.print.valueobject.ParticipantAddressVO;
import com.teldelor.pension.service.document.util.NoticeDocumentUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public abstract class AbstractNoticePrint {

    private static Logger logger = Logger.getLogger(NoticePrintProcessor.class);

    /**
     * To get the data to form print order XML.
     * 
     * @param contractId
     * @return NoticeAddressVO
     */
    public NoticeAddressVO buildPrintOrderData(Integer contractId) throws SystemException {

        logger.info("Entered -AbstractNoticePrint:buildPrintOrderData");

        NoticeAddressVO noticeAddressVO = null;

        try {
            // The DAO comes from the shared DaoFactory singleton, and its result is returned
            // unchanged, even when it is null.
            noticeAddressVO = DaoFactory.INSTANCE.getNoticeDataDao().getContractAddresses(contractId);

        } catch (SystemException s) {
            logger.info(s);
            logger.error(
                    "SENDSERVICE:Building data for print order xml is failed for this contract:" + contractId);
            // The new exception's message is the code's string form, for example "123" if the code
            // were 123. The caught exception is not attached as its cause.
            throw new SystemException(
                    String.valueOf(ErrorMessages.Error.UN_FETCH_RETURN_ADDRESS.getCode()));
        }
        logger.info("Exit -AbstractNoticePrint:buildPrintOrderData");
        return noticeAddressVO;
    }

    /**
     * To get the data to form mail xml.
     * 
     * @param contractId
     * @param noticeType
     * @param noticeEffectiveDate
     * @return List<ParticipantAddressVO>
     * @exception SystemException
     */
    public List<ParticipantAddressVO> buildMailingData(Integer contractId, String noticeType,
            Date noticeEffectiveDate) throws SystemException {

        logger.info("Entered -AbstractNoticePrint:buildMailingData");

        List<ParticipantAddressVO> participantAddrList = new ArrayList<ParticipantAddressVO>();

        try {
            // The empty list created above is replaced by whatever the utility returns. Callers
            // must still check for null or empty.
            participantAddrList = NoticeDocumentUtil.getNoticeMailingAddress(contractId, noticeType,
                    noticeEffectiveDate);
        } catch (SystemException s) {
            logger.info(s);
            logger.error("SENDSERVICE:Building data for address file xml is failed for this contract:"
                    + contractId + "NoticeType:" + noticeType);
            throw new SystemException(
                    String.valueOf(ErrorMessages.Error.UN_FETCH_PARTICIPANT_DETAILS.getCode()));
        }

        logger.info("Exit -AbstractNoticePrint:buildMailingData");

        return participantAddrList;
    }

}
