/*
 * Builds a global message report from the message center content passed in the criteria's content
 * filter. Each content item becomes a BDGlobalMessage, which gets a published date when an active
 * message for the fixed template id has the same content key. The rows are then sorted in memory
 * by the criteria's sort list. The total count is simply the number of rows, so no paging query is
 * made.
 */
package com.teldelor.pension.service.message.report.reporthandler;

import com.teldelor.pension.content.valueobject.MessageCenter;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.dao.MessageDAO;
import com.teldelor.pension.service.message.report.valueobject.BDGlobalMessage;
import com.teldelor.pension.service.message.report.valueobject.BDGlobalMessageReportData;
import com.teldelor.pension.service.message.valueobject.Message;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.report.valueobject.ReportSort;
import com.teldelor.pension.service.report.valueobject.ReportSortList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class BDGlobalMessageReportHandler implements ReportHandler {
	private static final int GlobalMessageTemplateId = 120;
	/**
	 * Maps sort field names to comparators. A sort field must match one of these three keys
	 * exactly as spelled, or the lookup yields null and compare throws NullPointerException.
	 */
	private static Map<String, Comparator<BDGlobalMessage>> ComparatorMap = new HashMap<String, Comparator<BDGlobalMessage>>();
	static{
		ComparatorMap.put("cmaKey", new BDGlobalMessage.ComparatorByKey());
		ComparatorMap.put("shortText", new BDGlobalMessage.ComparatorByShortText());
		ComparatorMap.put("publisedDate", new BDGlobalMessage.ComparatorByPublishedDate());
	}
	
	@SuppressWarnings("unchecked")
	public ReportData getReportData(final ReportCriteria reportCriteria)
			throws SystemException, ReportServiceException {
		// The content filter must hold a list; if it is absent, contents.size() throws
		// NullPointerException.
		List<MessageCenter> contents  = (List<MessageCenter>)reportCriteria.getFilterValue("content");
		List<BDGlobalMessage> details = new ArrayList<BDGlobalMessage>(contents.size());
		Map<Integer, Message> activeGlobalMessages = getActiveGlobalMessage();
		for(MessageCenter content: contents){
			BDGlobalMessage gm = new BDGlobalMessage();
			gm.setCmaMessageContent(content);
			Message m  = activeGlobalMessages.get(content.getKey());
			// Content with no matching active message is left without a published date.
			if(m!=null){
				gm.setPublishedDate(m.getEffectiveTS());
			}
			details.add(gm);
		}
		sortGlobalMessage(details, reportCriteria.getSorts());
		ReportData result = new BDGlobalMessageReportData(reportCriteria, details.size());
		result.setDetails(details);
		
		return result;
	}

	private void sortGlobalMessage(List<BDGlobalMessage> details, final ReportSortList sorts) {
		Collections.sort(details, new Comparator<BDGlobalMessage>(){
			public int compare(BDGlobalMessage o1, BDGlobalMessage o2) {
				// Sorts are tried in order, and the first non-zero result decides. A direction of
				// "asc" keeps that result and any other value negates it. For example, a tie on
				// cmaKey falls through to the next sort.
				for(int i=0;i<sorts.size();i++){
					ReportSort s = sorts.get(i);
					Comparator<BDGlobalMessage> cmp = ComparatorMap.get(s.getSortField());
					int result = cmp.compare(o1, o2);
					if(result!=0){
						return StringUtils.equals(s.getSortDirection(), "asc") ? result : -result;
					}
				}
				return 0;
			}
		});
	}

	private Map<Integer, Message> getActiveGlobalMessage() throws SystemException {
		Map<Integer, Message> activeGlobalMessage = new HashMap<Integer, Message>();
		for(Message message :MessageDAO.getActiveMessagesForTemplateId(GlobalMessageTemplateId)){
			// If two active messages share a content key, the later one in the DAO result replaces
			// the earlier one.
			activeGlobalMessage.put(message.getContentKey(), message);
		}
		return activeGlobalMessage;
	}

}
