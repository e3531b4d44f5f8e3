/*
 * Builds the participant interactions section of a plan review for one contract and month-end
 * date. It reads quick stats, per-channel usage and per-age-band channel usage through static
 * PlanReviewInvestmentDAO calls and copies them into value objects. The result is one
 * ParticipantInteractionsVO stored on the planReviewDocument field inherited from
 * AbstractDataBuilder. The constructor must set that document before buildData runs, because
 * buildData writes into it.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.vo.ChannelUsageAgesDataVO;
import com.teldelor.pension.service.planReview.xml.vo.ChannelUsageStatsDataVO;
import com.teldelor.pension.service.planReview.xml.vo.ChannelUsageStatsVO;
import com.teldelor.pension.service.planReview.xml.vo.ChannelUsageVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipantInteractionsVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipantUsageByAgeVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.PptInteractionsQuickStatsVO;

import java.sql.Date;
import java.text.ParseException;
import java.util.List;

public class ParticipantInteractionsDataCollector extends AbstractDataBuilder {
	
	/**
	 * Keeps the target document; buildData later writes its section onto this same instance rather
	 * than returning a result.
	 */
	public ParticipantInteractionsDataCollector(PlanReviewDocument pDocument) {
		this.planReviewDocument = pDocument;
	}
			
	/**
	 * Makes three DAO reads in turn, each for the same contract and date. A null DAO result leaves
	 * its part of the section empty instead of stopping the build. SystemException and
	 * ParseException from the DAO pass straight out, and then nothing is set on the document.
	 */
	public void buildData(int pContractId, Date pMonthEndDate) throws SystemException, ParseException {
		
		ParticipantInteractionsVO participantInteractionsVO = new ParticipantInteractionsVO();
		
		// Create object for Participant Interaction Quick Stats
		PptInteractionsQuickStatsVO pptInteractionsQuickStatsVO = new PptInteractionsQuickStatsVO();
		
		// Create object for Channel Usage
		ChannelUsageVO channelUsageVO = new ChannelUsageVO();
		ChannelUsageStatsDataVO channelUsageStatsDataVO = new ChannelUsageStatsDataVO();
		// One stats object per channel, so each channel's participants, percentage and transaction
		// count stay grouped together in the output.
		ChannelUsageStatsVO webChannelUsageStatsVO=new ChannelUsageStatsVO();
		ChannelUsageStatsVO ivrChannelUsageStatsVO=new ChannelUsageStatsVO();
		ChannelUsageStatsVO callChannelUsageStatsVO=new ChannelUsageStatsVO();
		
		//Channel usage by ages
		ParticipantUsageByAgeVO ageUnder30s=new ParticipantUsageByAgeVO();
		// All five age-band objects are created up front and attached whether or not any row fills
		// them. A band with no matching row keeps the VO's own initial values.
		ParticipantUsageByAgeVO age30s=new ParticipantUsageByAgeVO();
		ParticipantUsageByAgeVO age40s=new ParticipantUsageByAgeVO();
		ParticipantUsageByAgeVO age50s=new ParticipantUsageByAgeVO();
		ParticipantUsageByAgeVO age60Plus=new ParticipantUsageByAgeVO();
	
		// Populate data for Participant Interaction Quick Stats
		pptInteractionsQuickStatsVO = PlanReviewInvestmentDAO.getPptInteractionsQuickStatsData(pContractId, pMonthEndDate);
		
		// When the DAO returns null, that null is still handed to setQuickStatsVO at the end, so
		// the section carries no quick stats object.
		if(pptInteractionsQuickStatsVO!=null){
			pptInteractionsQuickStatsVO.getPercentageOfParticipantsRegisteredOnline();
			pptInteractionsQuickStatsVO.getPercentageOfParticipantsOptingForEStatements();
			pptInteractionsQuickStatsVO.getPercentageOfParticipantsOptingForPaperStatements();
		}
		
		//Populate data for Channel Usage
		channelUsageStatsDataVO = PlanReviewInvestmentDAO.getChannelUsageWebIvrAndCallData(pContractId, pMonthEndDate);
		// On a null channel result, the web, IVR and call objects are never attached, so
		// channelUsageVO holds only the age bands.
		if(channelUsageStatsDataVO!=null) {
		// The DAO returns one flat record with web, IVR and call columns, which is split here into
		// the three per-channel objects.
		webChannelUsageStatsVO.setNumberOfParticipants(channelUsageStatsDataVO.getWebNumberOfParticipants());
		webChannelUsageStatsVO.setPercentageOfParticipants(channelUsageStatsDataVO.getWebPercentageOfParticipants());
		webChannelUsageStatsVO.setNumberOfTransactions(channelUsageStatsDataVO.getWebNumberOfTransactions());
		
		ivrChannelUsageStatsVO.setNumberOfParticipants(channelUsageStatsDataVO.getIvrNumberOfParticipants());
		ivrChannelUsageStatsVO.setPercentageOfParticipants(channelUsageStatsDataVO.getIvrPercentageOfParticipants());
		ivrChannelUsageStatsVO.setNumberOfTransactions(channelUsageStatsDataVO.getIvrNumberOfTransactions());
		
		callChannelUsageStatsVO.setNumberOfParticipants(channelUsageStatsDataVO.getCallNumberOfParticipants());
		callChannelUsageStatsVO.setPercentageOfParticipants(channelUsageStatsDataVO.getCallPercentageOfParticipants());
		callChannelUsageStatsVO.setNumberOfTransactions(channelUsageStatsDataVO.getCallNumberOfTransactions());
		
		channelUsageVO.setWebChannelUsageStatsVO(webChannelUsageStatsVO);
		channelUsageVO.setIvrChannelUsageStatsVO(ivrChannelUsageStatsVO);
		channelUsageVO.setCallChannelUsageStatsVO(callChannelUsageStatsVO);
		}
		
		
		List<ChannelUsageAgesDataVO>	channelUsageAgesDataVOList	=null;	
		// A null list skips the age loop entirely, and the age bands stay unfilled.
		channelUsageAgesDataVOList		=	PlanReviewInvestmentDAO.getChannelUsageAgesData(pContractId, pMonthEndDate);
		
		//Populate data for channel usage by ages
		if(channelUsageAgesDataVOList!=null){
			
			// Each row carries one channel's values across all five age bands. If two rows share a
			// type and sub-type, the later row overwrites the earlier one. For example, a
			// PRT_USAGE_CNT row with sub-type IVR and an under-30 value of 12 sets ivrInteractions
			// to 12 on the under-30 band.
			for(ChannelUsageAgesDataVO channelUsageAgeVO:channelUsageAgesDataVOList)
			{
		
				// Rows with any other category type code are ignored.
				if("PRT_USAGE_CNT".equals(channelUsageAgeVO.getCategoryTypeCode()))
				{
					// The three sub-type checks are separate ifs, but a row can match at most one
					// because the codes differ. A sub-type other than WEB, IVR or CALL_CENTER
					// changes nothing.
					if("WEB".equals(channelUsageAgeVO.getCategorySubTypeCode()))
					{
						ageUnder30s.setWebSiteInteractions(channelUsageAgeVO.getAgeUnder30());
						age30s.setWebSiteInteractions(channelUsageAgeVO.getAgeOf30Value());
						age40s.setWebSiteInteractions(channelUsageAgeVO.getAgeOf40Value());
						age50s.setWebSiteInteractions(channelUsageAgeVO.getAgeOf50Value());
						age60Plus.setWebSiteInteractions(channelUsageAgeVO.getAgeOf60Value());
										
					}	
					if("IVR".equals(channelUsageAgeVO.getCategorySubTypeCode()))
					{
						ageUnder30s.setIvrInteractions(channelUsageAgeVO.getAgeUnder30());
						age30s.setIvrInteractions(channelUsageAgeVO.getAgeOf30Value());
						age40s.setIvrInteractions(channelUsageAgeVO.getAgeOf40Value());
						age50s.setIvrInteractions(channelUsageAgeVO.getAgeOf50Value());
						age60Plus.setIvrInteractions(channelUsageAgeVO.getAgeOf60Value());
										
					}
					if("CALL_CENTER".equals(channelUsageAgeVO.getCategorySubTypeCode()))
					{
						ageUnder30s.setCallCenterInteractions(channelUsageAgeVO.getAgeUnder30());
						age30s.setCallCenterInteractions(channelUsageAgeVO.getAgeOf30Value());
						age40s.setCallCenterInteractions(channelUsageAgeVO.getAgeOf40Value());
						age50s.setCallCenterInteractions(channelUsageAgeVO.getAgeOf50Value());
						age60Plus.setCallCenterInteractions(channelUsageAgeVO.getAgeOf60Value());
										
					}
				}
			}
			
		}
			
		// The age bands are attached even when no channel stats were found.
		channelUsageVO.setAgeUnder30s(ageUnder30s);
		channelUsageVO.setAge30s(age30s);
		channelUsageVO.setAge40s(age40s);
		channelUsageVO.setAge50s(age50s);
		channelUsageVO.setAge60Plus(age60Plus);
		
		// The finished section is set on the shared document, which is the only output of
		// buildData.
		participantInteractionsVO.setQuickStatsVO(pptInteractionsQuickStatsVO);
		participantInteractionsVO.setChannelUsageVO(channelUsageVO);
		planReviewDocument.setParticipantInteractionsVO(participantInteractionsVO);
	}
	

}
