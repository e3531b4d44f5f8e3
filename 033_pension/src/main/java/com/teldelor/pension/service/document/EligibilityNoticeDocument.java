/*
 * Builds eligibility notice content for one contract. noticeDataCollection gathers into a
 * NoticeDataItem the contract, the common plan data, one VO from each of four plan data tabs, a
 * plan type flag taken from the NG service feature's OPTCD value, and the DIO fund objectives.
 * prepareNoticeTemplate and validateNoticeData then read that item. Both act only when one of the
 * five plan type flags is set; otherwise the template carries no data map or content, and
 * validation returns null. Field mapping goes to EligibilityNoticeData, and template bytes come
 * from the inherited getTemplateContent.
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
import com.teldelor.pension.service.document.data.EligibilityNoticeData;
import com.teldelor.pension.service.document.data.NoticeData;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.document.print.util.NoticePrintProperties;
import com.teldelor.pension.service.document.valueobject.NoticeDataItem;
import com.teldelor.pension.service.document.valueobject.NoticeDocumentVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;

import java.util.Date;
import java.util.Map;

import org.apache.log4j.Logger;

public class EligibilityNoticeDocument extends BaseNoticeDocument {
	private static final Logger logger = Logger.getLogger(EligibilityNoticeDocument.class);
	
	@Override
	public NoticeDataItem noticeDataCollection(int contractId , Date NoticeEffectiveDate) throws SystemException{
	    NoticeDataItem noticeData = new NoticeDataItem();
		noticeData.setNoticeEffectiveDate(NoticeEffectiveDate);
		noticeData.setContractId(contractId);		 
		// A fresh object that collects one VO from each of the four readNoticePlanData results,
		// each read with a different tab name.
		NoticePlanDataVO noticePlanDataVoNew = new NoticePlanDataVO();
		ContractServiceDelegate contractServiceDelegate = ServiceFactory.getContractServiceDelegate();
		try
		{
		 Contract contract = contractServiceDelegate.getContractDetails(contractId, 0);
		 noticeData.setContract(contract);
		}catch (ContractNotExistException e1)
		{
			logger.error("SENDSERVICE:Exception occured in NoticeDataCollection while getting the contract details for the contract: "+contractId+"Notice type:Eligible Message:"+e1.getMessage());
			String messageDescription=ErrorMessages.Error.UN_FETCH_DATA.getDescription();
				logger.info(e1);
				// A missing contract ends collection here: it is logged and rethrown as
				// NoticeDataException with the UN_FETCH_DATA description and code, before any plan
				// data is read.
				throw new NoticeDataException(messageDescription,ErrorMessages.Error.UN_FETCH_DATA.getCode());
		}
		// The four reads below use these names in order: index 0 supplies contributions and
		// distributions, 1 safe harbor, 2 automatic enrollment and 3 investment information.
		String[] tabsArr = {"contributionAndDistribution", "safeHarbor", "automaticContribution", "investmentInformation"};
		noticeData.setNoticePlanCommonVO(contractServiceDelegate.readNoticePlanCommonData(contractId));
		NoticePlanDataVO noticePlanDataVo = contractServiceDelegate.readNoticePlanData(contractId, tabsArr[0]);
		noticePlanDataVoNew.setContributionsAndDistributionsVO(noticePlanDataVo.getContributionsAndDistributionsVO());
		noticePlanDataVo = contractServiceDelegate.readNoticePlanData(contractId, tabsArr[1]);
		noticePlanDataVoNew.setSafeHarborVO(noticePlanDataVo.getSafeHarborVO());
		noticePlanDataVo = contractServiceDelegate.readNoticePlanData(contractId, tabsArr[2]);
		noticePlanDataVoNew.setAutomaticEnrollmentVO(noticePlanDataVo.getAutomaticEnrollmentVO());
		noticePlanDataVo = contractServiceDelegate.readNoticePlanData(contractId, tabsArr[3]);
		noticePlanDataVoNew.setInvestmentInformationVO(noticePlanDataVo.getInvestmentInformationVO());
		try {
			// The OPTCD value turns on at most one flag; for example "3" sets only AutowithQDIA.
			// Any other value, including null, leaves all five flags false, which later makes
			// prepareNoticeTemplate and validateNoticeData skip the notice.
			ContractServiceFeature contractServiceFeature = contractServiceDelegate.getContractServiceFeature(contractId, "NG");				
			String attrValue = contractServiceFeature.getAttributeValue("OPTCD");
			if ("1".equalsIgnoreCase(attrValue)) {
					noticeData.setQDIAonly(true);
			} else if ("2".equalsIgnoreCase(attrValue)) {
					noticeData.setAuto(true);
			} else if ("3".equalsIgnoreCase(attrValue)) {
				noticeData.setAutowithQDIA(true);
			} else if ("4".equalsIgnoreCase(attrValue)) {
				noticeData.setSafeHarbor(true);
			} else if ("5".equalsIgnoreCase(attrValue)) {
				noticeData.setSafeHarborWithQDIA(true);
			}
		} catch (ApplicationException e) {
			// ApplicationException becomes a SystemException whose message is the
			// PBM_GETTING_CONTRACT_SERVICE_FEATURE code as text.
			logger.info(e);
			throw new SystemException(
					String.valueOf(ErrorMessages.Error.PBM_GETTING_CONTRACT_SERVICE_FEATURE
							.getCode()));
		}
		noticeData.setNoticePlanDataVO(noticePlanDataVoNew);
		// DIO fund objectives are read straight from the notice data DAO as a map keyed by String.
		final Map<String, DefaultInvestmentFundObjective> fundObjectives = DaoFactory.INSTANCE.getNoticeDataDao().getDIOFundsObjectives(contractId);
		noticeData.setDioFundObjects(fundObjectives);
		return noticeData;
	}	
	
	@Override
	public NoticeDocumentVO prepareNoticeTemplate(final NoticeDataItem noticeData) throws SystemException {		
		final NoticeDocumentVO noticeDocumentVo = new NoticeDocumentVO();
		noticeDocumentVo.setContractId(noticeData.getContractId());
		// Contract id and plan name are always set, so getNoticePlanCommonVO must not be null at
		// this point.
		noticeDocumentVo.setPlanName(noticeData.getNoticePlanCommonVO().getPlanName());
		// The data map and template are filled only when a plan type flag is set; otherwise the
		// returned VO carries just the contract id and plan name.
		if (noticeData.isAuto() || noticeData.isSafeHarbor() || noticeData.isQDIAonly()
				|| noticeData.isAutowithQDIA() || noticeData.isSafeHarborWithQDIA() ) {
			NoticeData eligibilityNoticeData = new EligibilityNoticeData();
			noticeDocumentVo.setDataMap(eligibilityNoticeData.getDataMap(noticeData));
			// The template path is read from the print properties under ELIGIBLE_NOTICE_TEMPLATE
			// and turned into bytes by getTemplateContent.
			final String templateFilePath = NoticePrintProperties.get("ELIGIBLE_NOTICE_TEMPLATE");
			final byte[] templateContent = getTemplateContent(templateFilePath);
			noticeDocumentVo.setTemplateContent(templateContent);
		}
		return noticeDocumentVo;
	}

	@Override
	public Map<String, Object> validateNoticeData(NoticeDataItem noticeData) throws SystemException {
		logger.info("Entered-validateNoticeData()");
		Map<String, Object> dataMap = null;
		// With no flag set, null is returned before any mapping, the same value an empty map gives
		// below.
		if (!noticeData.isAuto() && !noticeData.isSafeHarbor() && !noticeData.isQDIAonly()
				&& !noticeData.isAutowithQDIA() && !noticeData.isSafeHarborWithQDIA() ) {
			return dataMap;
		}
		NoticeData eligibleNoticeData = new EligibilityNoticeData();
		dataMap = eligibleNoticeData.getDataMap(noticeData);
		logger.info("Exit-validateNoticeData()");
		// An empty map is returned as null, so callers only need to check for null to tell that
		// nothing was mapped.
		return dataMap.isEmpty() ? null : dataMap;
	}
}
