/*
 * Fills the document's generation metadata. It loads a GenerationVO by the document's activity id,
 * stamps it with the tracking id, contract number, period end and today's date, and maps the
 * report-selection flag to the YES/NO constant. If the lookup returns null, the document gets no
 * generation data.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants;
import com.teldelor.pension.service.planReview.xml.vo.GenerationVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class GenerationDataCollector extends AbstractDataBuilder {

	public GenerationDataCollector(PlanReviewDocument planReviewDocument) {
		this.planReviewDocument = planReviewDocument; 
	}

	@Override
	public void buildData(int contractId, Date monthEndDate)throws SystemException , ParseException {
	
		GenerationVO generationVO = null;
			
		generationVO = PlanReviewInvestmentDAO.getContractIdAndMonthEndDateInfo(planReviewDocument.getActivityId());
		
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Calendar cal = Calendar.getInstance();
		// Today's date in the default time zone, formatted yyyy-MM-dd. It becomes the publication
		// date.
		String date = dateFormat.format(cal.getTime()).toString();
			
		if(generationVO != null) {
			// Calls toString on the activity id, so a null activity id fails here once a record
			// has been found.
			generationVO.setRpsDocumentTrackingId(planReviewDocument.getActivityId().toString());
			generationVO.setBrokerId(generationVO.getBrokerId()); 			
			generationVO.setContractNumber(String.valueOf(contractId)); 
			generationVO.setPeriodEndingDate(monthEndDate.toString()); 
			generationVO.setDocumentPublicationDate(date); 
			// Only an exact "Y" selects YES. Any other value, including null, maps to NO.
			if("Y".equals(generationVO.getiReportSelectedInd()))
				generationVO.setIncludeIReportIndicator(PlanReviewXMLConstants.YesNo.YES);
			else
				generationVO.setIncludeIReportIndicator(PlanReviewXMLConstants.YesNo.NO); 
			planReviewDocument.setGenerationVO(generationVO);
		}	
	}	
}
