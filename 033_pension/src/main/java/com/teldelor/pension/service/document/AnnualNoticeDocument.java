/*
 * Builds the annual notice for one contract in two steps. noticeDataCollection gathers several
 * parts into a NoticeDataItem: the contract, common plan data, four separately read sections of
 * plan data merged into one NoticePlanDataVO, a notice type flag taken from a contract service
 * feature, and the default investment fund objectives. prepareNoticeTemplate turns that item into
 * a NoticeDocumentVO with the contract id, plan name and cover form number. It adds the merge data
 * map and template bytes only when the inherited validateNoticeData yields a map. The second step
 * reads data set by the first, so the two must run in that order.
 */
package com.teldelor.pension.service.document;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.common.factory.ServiceFactory;
import com.teldelor.pension.service.common.valueobject.DefaultInvestmentFundObjective;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.document.print.jaxb.CoverPageFormNumberEnum;
import com.teldelor.pension.service.document.print.util.NoticePrintProperties;
import com.teldelor.pension.service.document.valueobject.NoticeDataItem;
import com.teldelor.pension.service.document.valueobject.NoticeDocumentVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;

import java.util.Date;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 
 *Concrete class for generating Annual notice Document 
 */

public class AnnualNoticeDocument extends BaseNoticeDocument {

	/**
	* logger.
	*/
	private static final Logger logger = Logger
	.getLogger(AnnualNoticeDocument.class);

	/* (non-Javadoc)
	 * @see com.teldelor.pension.service.document.NoticeDocument#noticeDataCollection(int, java.util.Date)
	 */
	public NoticeDataItem noticeDataCollection(int contractId,
			Date effectiveDate) throws SystemException {
		
		logger.info("Entered-AnnualNoticeDocument:noticeDataCollection()");
				
		NoticeDataItem noticeData = new NoticeDataItem();	
		
	
		noticeData.setNoticeEffectiveDate(effectiveDate);
		noticeData.setContractId(contractId);
		// Collects the parts copied out of the four readNoticePlanData calls below; each call
		// returns a whole NoticePlanDataVO, but only the section for that tab is kept.
		NoticePlanDataVO noticePlanDataVoNew = new NoticePlanDataVO();

		ContractServiceDelegate contractServiceDelegate = ServiceFactory
		.getContractServiceDelegate();
		
		try {
		
			// A missing contract stops collection: ContractNotExistException is logged and
			// rethrown as a NoticeDataException with the UN_FETCH_DATA description and code.
			Contract contract = contractServiceDelegate.getContractDetails(
					contractId, 0);
			noticeData.setContract(contract);
			
		} catch (ContractNotExistException e1) {
			logger
			.error("SENDSERVICE:Exception occured in NoticeDataCollection while "
					+ "getting the contract details for the contract: "
					+ contractId
					+ "Notice type:Annual "
					+ "Message:" + e1.getMessage());
			String messageDescription = ErrorMessages.Error.UN_FETCH_DATA
			.getDescription();
		    logger.info(e1);
		    throw new NoticeDataException(messageDescription,
		    		ErrorMessages.Error.UN_FETCH_DATA.getCode());	  			
		}
		
		 // The tab names are used by index below, so index 0 must stay the contribution tab, 1
		 // safe harbor, 2 automatic contribution and 3 investment information; otherwise a section
		 // is copied from the wrong read.
		 String[] tabsArr = new String[] {"contributionAndDistribution",
                 		"safeHarbor",
                 		"automaticContribution",
                 		"investmentInformation" };
		 
		noticeData.setNoticePlanCommonVO(contractServiceDelegate.readNoticePlanCommonData(contractId));
        NoticePlanDataVO noticePlanDataVo = contractServiceDelegate.readNoticePlanData(contractId,tabsArr[0]);
        noticePlanDataVoNew.setContributionsAndDistributionsVO(noticePlanDataVo.getContributionsAndDistributionsVO());
        
        // The safe harbor read supplies both the SafeHarborVO and the Sh vesting exclusion list.
        noticePlanDataVo =contractServiceDelegate.readNoticePlanData(contractId,tabsArr[1]);
        noticePlanDataVoNew.setSafeHarborVO(noticePlanDataVo.getSafeHarborVO());
        noticePlanDataVoNew.setNoticePlanVestingMTExcludeVOShList(noticePlanDataVo.getNoticePlanVestingMTExcludeVOShList());
        
        // The automatic contribution read supplies the enrollment VO plus the Eaca and Qaca
        // exclusion lists.
        noticePlanDataVo =contractServiceDelegate.readNoticePlanData(contractId,tabsArr[2]);
        noticePlanDataVoNew.setAutomaticEnrollmentVO(noticePlanDataVo.getAutomaticEnrollmentVO());
        noticePlanDataVoNew.setNoticePlanVestingMTExcludeVOEacaList(noticePlanDataVo.getNoticePlanVestingMTExcludeVOEacaList());
        noticePlanDataVoNew.setNoticePlanVestingMTExcludeVOQacaList(noticePlanDataVo.getNoticePlanVestingMTExcludeVOQacaList());
        
        noticePlanDataVo =contractServiceDelegate.readNoticePlanData(contractId,tabsArr[3]);
        noticePlanDataVoNew.setInvestmentInformationVO(noticePlanDataVo.getInvestmentInformationVO());
        
        try {
			ContractServiceFeature contractServiceFeature = contractServiceDelegate
					.getContractServiceFeature(contractId, "NG");
			// OPTCD of feature NG picks the notice type: "1" sets QDIAonly, "2" sets Auto, "3"
			// sets AutowithQDIA, "4" sets SafeHarbor and "5" sets SafeHarborWithQDIA. The literal
			// is the receiver of equalsIgnoreCase, so a null value fails every comparison. Like
			// any other value, it sets no flag, and then validateNoticeData later returns null.
			String attrValue = contractServiceFeature.getAttributeValue("OPTCD");
			
			if (("1").equalsIgnoreCase(attrValue))
				noticeData.setQDIAonly(true);
			else if (("2").equalsIgnoreCase(attrValue))
				noticeData.setAuto(true);
			else if (("3").equalsIgnoreCase(attrValue))
				noticeData.setAutowithQDIA(true);
			else if (("4").equalsIgnoreCase(attrValue))
				noticeData.setSafeHarbor(true);
			else if (("5").equalsIgnoreCase(attrValue))
				noticeData.setSafeHarborWithQDIA(true);
			
		} catch (ApplicationException e) {
			// An ApplicationException while reading the feature is logged and rethrown as a
			// NoticeDataException with the PBM_GETTING_CONTRACT_SERVICE_FEATURE description and
			// code.
			logger
			.error("SENDSERVICE:Exception occured in NoticeDataCollection while "
					+ "Generating the document for the contract: "
					+ contractId
					+ "Notice type:Annual "
					+ "Message:" + e.getMessage());
			String messageDescription = ErrorMessages.Error.PBM_GETTING_CONTRACT_SERVICE_FEATURE
			.getDescription();
		    logger.info(e);
		    throw new NoticeDataException(messageDescription,
		    		ErrorMessages.Error.PBM_GETTING_CONTRACT_SERVICE_FEATURE.getCode());
		}
	
		noticeData.setNoticePlanDataVO(noticePlanDataVoNew);
		
		// Fund objectives come straight from the notice data DAO, keyed by String.
		Map<String, DefaultInvestmentFundObjective> fundObjectives = DaoFactory.INSTANCE 
        .getNoticeDataDao().getDIOFundsObjectives(contractId);
		
		noticeData.setDioFundObjects(fundObjectives);
		logger.info("Exit-noticeDataCollection()");
		
		return noticeData;
	}	
		
	/* (non-Javadoc)
	 * @see com.teldelor.pension.service.document.NoticeDocument#prepareNoticeTemplate(com.teldelor.pension.service.document.valueobject.NoticeDataItem)
	 */
	public NoticeDocumentVO prepareNoticeTemplate(
			NoticeDataItem noticeData) throws SystemException {
		
		logger.info("Entered-AnnualNoticeDocument:prepareNoticeTemplate()");
		
		NoticeDocumentVO noticeDocumentVo = new NoticeDocumentVO();
		noticeDocumentVo.setContractId(noticeData.getContractId());
		// Requires the NoticePlanCommonVO set by noticeDataCollection; an item without it fails
		// here with NullPointerException.
		noticeDocumentVo.setPlanName(noticeData.getNoticePlanCommonVO().getPlanName());
		noticeDocumentVo.setWrapperFormNumber(CoverPageFormNumberEnum.GT_P_23334_ANNUAL_GE.value());
		
		// Null when no notice type flag is set or the built map is empty. In that case the VO is
		// returned with no data map and no template, and mergeDocuments adds no Word part for it.
		Map<String, Object> dataMap = validateNoticeData(noticeData);
		
		if (dataMap != null) {
			
			logger.error("SENDSERVICE:Data Map--------->"+dataMap);
			noticeDocumentVo.setDataMap(dataMap);
			
			
			// The path comes from the ANNUAL_NOTICE_TEMPLATE print property. getTemplateContent
			// may return null, and that null is stored as is.
			String templateFilePath =  NoticePrintProperties.get("ANNUAL_NOTICE_TEMPLATE");
			byte[] templateContent = getTemplateContent(templateFilePath);
			noticeDocumentVo.setTemplateContent(templateContent);			
		} 
		
		logger.info("Exit-AnnualNoticeDocument:prepareNoticeTemplate()");
		
		return noticeDocumentVo;
	}
}
