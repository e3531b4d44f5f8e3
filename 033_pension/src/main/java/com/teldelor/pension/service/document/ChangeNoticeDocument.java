/*
 * Builds the data and the print template for a contract's change notice. noticeDataCollection
 * loads the contract and its plan common data, then reads the change-notice fee twice: once at the
 * business date from the notice data DAO, giving the current charges, and once at the notice
 * effective date, giving the revised charges. Both sets of charges go into one ChangeDataVO.
 * prepareNoticeTemplate and validateNoticeData each rebuild the data map from a NoticeDataItem
 * through ChangeNoticeData, so they expect an item that noticeDataCollection has already filled.
 */
package com.teldelor.pension.service.document;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.FeeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.common.factory.ServiceFactory;
import com.teldelor.pension.service.common.util.NoticeServiceUtility;
import com.teldelor.pension.service.common.valueobject.ChangeNoticeFee;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.document.data.ChangeNoticeData;
import com.teldelor.pension.service.document.data.NoticeData;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.document.print.jaxb.CoverPageFormNumberEnum;
import com.teldelor.pension.service.document.print.util.NoticePrintProperties;
import com.teldelor.pension.service.document.valueobject.ChangeDataVO;
import com.teldelor.pension.service.document.valueobject.NoticeDataItem;
import com.teldelor.pension.service.document.valueobject.NoticeDocumentVO;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.util.ArrayUtility;

import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class generates the change notice document.
 */
public class ChangeNoticeDocument extends BaseNoticeDocument {

	/**
	 * One static logger, shared by every instance, for the entry, exit and error messages of each
	 * method.
	 */
	private static final Logger logger = Logger.getLogger(ChangeNoticeDocument.class);

	@Override
	public NoticeDataItem noticeDataCollection(int contractId,
			Date effectiveDate) throws SystemException {
		logger.info("Entered-ChangeNoticeDocument:noticeDataCollection()");
		NoticeDataItem noticeData = new NoticeDataItem();
		// The effective date and contract ID are set before any lookup, so they are on the item
		// even though a failed contract lookup throws.
		noticeData.setNoticeEffectiveDate(effectiveDate);
		noticeData.setContractId(contractId);

		ContractServiceDelegate contractServiceDelegate = ServiceFactory
				.getContractServiceDelegate();
		// Only ContractNotExistException is caught here: it is logged and replaced by a
		// NoticeDataException that carries the UN_FETCH_DATA description and code. Anything else
		// the delegate throws goes to the caller unchanged.
		try {
			Contract contract = contractServiceDelegate.getContractDetails(
					contractId, 0);
			noticeData.setContract(contract);
		} catch (ContractNotExistException e1) {
			logger
					.error("SENDSERVICE:Exception occured in NoticeDataCollection while getting the contract details for the contract: "
							+ contractId
							+ "Notice type:Change"
							+ " Message:"
							+ e1.getMessage());
			String messageDescription = ErrorMessages.Error.UN_FETCH_DATA
					.getDescription();

			logger.info(e1);
			throw new NoticeDataException(messageDescription,
					ErrorMessages.Error.UN_FETCH_DATA.getCode());
		}

		// The plan common data is read only after the contract lookup has succeeded;
		// prepareNoticeTemplate later reads the plan name from it.
		noticeData.setNoticePlanCommonVO(contractServiceDelegate
				.readNoticePlanCommonData(contractId));
		// ************ReadChangeData**************************************************
		ChangeDataVO changeDataVO = new ChangeDataVO();
		
		// The current charges are read at this business date, not at the notice effective date.
		Date feeEffectiveDate = DaoFactory.INSTANCE.getNoticeDataDao()
		.getApolloBusinessDate();
		
		ChangeNoticeFee changeNoticeFee = NoticeServiceUtility
				.getChangeNoticeFee(contractId, feeEffectiveDate);
		// The current pricing option code is kept only as a fallback for a revised fee whose own
		// code is blank.
		String pricingOptionCodeCurrent = null;
		// A null fee leaves every current field of the VO unset. A non-null fee copies only the
		// values that are present, so a missing admin fee does not erase a participant credit.
		if (changeNoticeFee != null) {
			if (changeNoticeFee.getAdminfee() != null) {
				changeDataVO.setAdministrativeServicesCurrentCharge(changeNoticeFee.getAdminfee());
			}
			if (changeNoticeFee.getParticipantCredit() != null) {
				changeDataVO.setCreditsCurrentCharge(changeNoticeFee.getParticipantCredit());
			}
			if (StringUtils.isNotBlank(changeNoticeFee.getPricingOptionCode())) {
				pricingOptionCodeCurrent = changeNoticeFee.getPricingOptionCode();
			}
		}
		
		// The same variable is reused, so the second lookup runs at the notice effective date.
		feeEffectiveDate = effectiveDate;
				
		ChangeNoticeFee revisedChangeNoticeFee = NoticeServiceUtility
				.getChangeNoticeFee(contractId, feeEffectiveDate);
		// The pricing option code is written only in this branch. With a current code "A" and a
		// blank revised code the VO gets "A", but a null revised fee leaves the code unset even
		// when a current code exists.
		if (revisedChangeNoticeFee != null) {
			if (revisedChangeNoticeFee.getAdminfee() != null) {
				changeDataVO.setAdministrativeServicesRevisedCharge(revisedChangeNoticeFee.getAdminfee());
			}
			if (revisedChangeNoticeFee.getParticipantCredit() != null) {
				changeDataVO.setCreditsRevisedCharge(revisedChangeNoticeFee.getParticipantCredit());
			}
			if (StringUtils.isNotBlank(revisedChangeNoticeFee.getPricingOptionCode())) {
				changeDataVO.setPricingOptionCode(revisedChangeNoticeFee.getPricingOptionCode());
			} else {
				changeDataVO.setPricingOptionCode(pricingOptionCodeCurrent);
			}
		}
		// The VO is attached even when both lookups returned null, so later steps always find a
		// ChangeDataVO.
		noticeData.setChangeDataVO(changeDataVO);
		logger.info("Exit-ChangeNoticeDocument:noticeDataCollection()");
		return noticeData;
	}

	/**
	 * This method fetches the asset based fee and the participant credit
	 * using the fee service.
	 * 
	 * @param contractId
	 *            The contract ID
	 * @param effectiveDate
	 *            The notice effective date
	 * @return Map of admin fee types to their fee details
	 */
	@SuppressWarnings("unchecked")
	private Map<Constants.ContractAdminFeeType, Object> getSendServiceFee(
			int contractId, Date effectiveDate) throws SystemException {

		logger.info("Entered-getSendServiceFee()");
		// If the fee service call succeeds, its result is returned as it is; if it fails, the
		// method throws instead.
		Map<Constants.ContractAdminFeeType, Object> fees = null;

		try {
			// The request names exactly two fee types, JH_ASSET_BASED_FEE and PPT_CRDT_TO_PART, so
			// the returned map can hold entries only for those keys.
			fees = FeeServiceDelegate.getInstance("").getAdminFees(
					contractId,
					effectiveDate,
					ArrayUtility
							.toUnsortedSet(new Constants.ContractAdminFeeType[] {
									Constants.ContractAdminFeeType.JH_ASSET_BASED_FEE,
									Constants.ContractAdminFeeType.PPT_CRDT_TO_PART }));
		} catch (SystemException exception) {
			logger
					.error("SENDSERVICE:Exception occured in getSendServiceFee while Generating the document for the contract: "
							+ contractId
							+ "Notice type:Change"
							+ ", Message:"
							+ exception.getMessage());

			// The original exception is passed as the cause, so its stack trace survives behind
			// the new message.
			throw new SystemException(
					exception,
					"Exception while calling the fee service to get admin fee to calculate the "
							+ "annual contract fees.");
		}

		logger.info("Exit-getSendServiceFee()");
		return fees;
	}

	@Override
	public NoticeDocumentVO prepareNoticeTemplate(NoticeDataItem noticeData)
			throws SystemException {
		logger.info("Entered-prepareNoticeTemplate()");
		// The data map is built again from the item instead of being reused from
		// validateNoticeData. The plan common data must be set on the item, or reading the plan
		// name fails.
		NoticeDocumentVO noticeDocumentVo = new NoticeDocumentVO();
		NoticeData changeNoticeData = new ChangeNoticeData();
		noticeDocumentVo.setContractId(noticeData.getContractId());
		noticeDocumentVo.setDataMap(changeNoticeData.getDataMap(noticeData));
		noticeDocumentVo.setPlanName(noticeData.getNoticePlanCommonVO()
				.getPlanName());
		// The template path comes from the CHANGE_NOTICE_TEMPLATE print property, and its bytes
		// are loaded through the inherited getTemplateContent.
		String templateFilePath = NoticePrintProperties
				.get("CHANGE_NOTICE_TEMPLATE");
		noticeDocumentVo.setWrapperFormNumber(CoverPageFormNumberEnum.N_A
				.value());
		byte[] b = getTemplateContent(templateFilePath);
		noticeDocumentVo.setTemplateContent(b);
		logger.info("Exit-prepareNoticeTemplate()");
		return noticeDocumentVo;
	}

	@Override
	public Map<String, Object> validateNoticeData(NoticeDataItem noticeData)
			throws SystemException {
		// An empty map is turned into null, so callers test for null rather than for an empty map.
		NoticeData annualNoticeData = new ChangeNoticeData();
		Map<String, Object> dataMap = annualNoticeData.getDataMap(noticeData);
		logger.info("Exit-validateNoticeData()");
		if (dataMap.isEmpty()) {
			return null;
		}
		return dataMap;
	}

	@Override
	public byte[] get404Document(int contractId) throws SystemException {
		// Returns null for every contract, so this notice type supplies no such document.
		return null;
	}

	@Override
	public boolean get404a5Access(int contractId) {
		// Returns true whatever the contract ID.
		logger.info("Entered-get404a5Access()");
		return true;
	}

}
