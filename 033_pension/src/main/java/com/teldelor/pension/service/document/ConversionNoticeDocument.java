/*
 * Collects the data for a contract's conversion notice and prepares its print template.
 * noticeDataCollection loads the contract, the plan common data, the default investment fund
 * objectives and the conversion data. It adds fund mappings only when the conversion data flags
 * multiple fund maps, and add-restrictions only when the plan restriction flag is "Y".
 * prepareNoticeTemplate chooses the cover form from the same multiple-fund-map flag and builds the
 * data map through ConversionNoticeData. validateNoticeData builds that map too and reports an
 * empty one as null.
 */
package com.teldelor.pension.service.document;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.common.factory.ServiceFactory;
import com.teldelor.pension.service.common.valueobject.DefaultInvestmentFundObjective;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.document.data.ConversionNoticeData;
import com.teldelor.pension.service.document.data.NoticeData;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.document.print.jaxb.CoverPageFormNumberEnum;
import com.teldelor.pension.service.document.print.util.NoticePrintProperties;
import com.teldelor.pension.service.document.valueobject.ConversionAddRestrictionVO;
import com.teldelor.pension.service.document.valueobject.ConversionDataVO;
import com.teldelor.pension.service.document.valueobject.FundMappingVO;
import com.teldelor.pension.service.document.valueobject.NoticeDataItem;
import com.teldelor.pension.service.document.valueobject.NoticeDocumentVO;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ConversionNoticeDocument extends BaseNoticeDocument {

	private static final Logger logger = Logger.getLogger(ConversionNoticeDocument.class);

	/**
	 * The constructor sets up nothing; every method works only from its arguments and the shared
	 * factories.
	 */
	public ConversionNoticeDocument() {

	}

	/**
	 * This method used for data collection and will NoticeDataItem data object
	 * which will include Contract, Common data,DIO fund data and Restriction
	 * data.These data is needed to generate notice.
	 */
	@Override
	public NoticeDataItem noticeDataCollection(int contractId, Date effectiveDate) throws SystemException {
		logger.info("Entered->Conversion:noticeDataCollection");
		logger.info("Entered-AnnualNoticeDocument:noticeDataCollection()");
		NoticeDataItem noticeData = new NoticeDataItem();
		noticeData.setNoticeEffectiveDate(effectiveDate);
		noticeData.setContractId(contractId);

		ContractServiceDelegate contractServiceDelegate = ServiceFactory.getContractServiceDelegate();
		// A missing contract is logged and rethrown as a NoticeDataException with the
		// UN_FETCH_DATA description and code. Other failures from the delegate pass through
		// unchanged.
		try {
			Contract contract = contractServiceDelegate.getContractDetails(contractId, 0);
			noticeData.setContract(contract);
		} catch (ContractNotExistException e1) {
			logger.error("SENDSERVICE:Exception occured in NoticeDataCollection while getting the contract details for the contract: " + contractId
					+ "Notice type:Annual" + " Message:" + e1.getMessage());
			String messageDescription = ErrorMessages.Error.UN_FETCH_DATA.getDescription();

			logger.info(e1);
			throw new NoticeDataException(messageDescription, ErrorMessages.Error.UN_FETCH_DATA.getCode());
		}

		noticeData.setNoticePlanCommonVO(contractServiceDelegate.readNoticePlanCommonData(contractId));
		// The fund objectives come back keyed by string and are stored on the item as they are.
		Map<String, DefaultInvestmentFundObjective> fundObjectives = DaoFactory.INSTANCE.getNoticeDataDao().getDIOFundsObjectives(contractId);

		noticeData.setDioFundObjects(fundObjectives);

		// The conversion data is dereferenced straight away, so the DAO must return an object for
		// every contract that reaches this point.
		ConversionDataVO conversionDataVO = DaoFactory.INSTANCE.getNoticeDataDao().getConversionNoticeData(contractId);

		// Fund mappings are fetched only when the multiple-fund-map flag is set. Otherwise the VO
		// keeps whatever fund map the DAO gave it.
		if (conversionDataVO.isMultipleFundMapInd()) {

			List<FundMappingVO> fundMaps = DaoFactory.INSTANCE.getNoticeDataDao().getConversionFundMap(contractId);
			conversionDataVO.setFundMap(fundMaps);

		}

		// The comparison ignores case, so "y" also loads the restrictions. With the literal on the
		// left, a null flag counts as no restriction and does not throw.
		if ("Y".equalsIgnoreCase(conversionDataVO.getPlanAddRestriction())) {
			List<ConversionAddRestrictionVO> addRestrictions = DaoFactory.INSTANCE.getNoticeDataDao().getConversionAddRestriction(contractId);
			conversionDataVO.setAddRestrictions(addRestrictions);

		}

		noticeData.setConversionDataVO(conversionDataVO);

		logger.info("Exit->Conversion:noticeDataCollection");
		return noticeData;
	}

	/**
	 * Used to prepare the notice document from the collected notice data.
	 * 
	 * @param dataItem
	 * @return NoticeDocumentVO - VO object contains document contents and data.
	 */
	@Override
	public NoticeDocumentVO prepareNoticeTemplate(NoticeDataItem dataItem) throws SystemException {
		logger.info("Entered->prepareNoticeTemplate");
		NoticeDocumentVO noticeDocumentVo = new NoticeDocumentVO();
		noticeDocumentVo.setPlanName(dataItem.getNoticePlanCommonVO().getPlanName());
		// Multiple fund maps choose the GT_P_23339_C_MFM_GE cover form; a single fund map chooses
		// GT_P_32689_C_SFM_PEL_GE. The conversion data and plan common data must both be on the
		// item.
		if (dataItem.getConversionDataVO().isMultipleFundMapInd()) {
			noticeDocumentVo.setWrapperFormNumber(CoverPageFormNumberEnum.GT_P_23339_C_MFM_GE.value());
		} else {
			noticeDocumentVo.setWrapperFormNumber(CoverPageFormNumberEnum.GT_P_32689_C_SFM_PEL_GE.value());
		}
		NoticeData conversionNoticeData = new ConversionNoticeData();
		noticeDocumentVo.setContractId(dataItem.getContractId());
		// The data map is built from the whole item, including any fund maps and restrictions that
		// noticeDataCollection loaded.
		noticeDocumentVo.setDataMap(conversionNoticeData.getDataMap(dataItem));

		// The template path comes from the CONVERSION_NOTICE_TEMPLATE print property, and its
		// bytes are loaded through the inherited getTemplateContent.
		String templateFilePath = NoticePrintProperties.get("CONVERSION_NOTICE_TEMPLATE");
		byte[] b = getTemplateContent(templateFilePath);
		noticeDocumentVo.setTemplateContent(b);
		logger.info("Exit->prepareNoticeTemplate");
		return noticeDocumentVo;
	}

	@Override
	public Map<String, Object> validateNoticeData(NoticeDataItem dataItem) throws SystemException {

		// The data map is rebuilt from the item, and an empty map is returned as null so that
		// callers check for null.
		NoticeData annualNoticeData = new ConversionNoticeData();
		Map<String, Object> dataMap = annualNoticeData.getDataMap(dataItem);
		logger.info("Exit-validateNoticeData()");
		if (dataMap.isEmpty()) {
			return null;
		}
		return dataMap;
	}

}
