/*
 * Adjusts report criteria before a message report query: the last sort on the priority field is
 * replaced by a priority sort whose direction comes from getReverseSortDirection. The sort list is
 * changed in place, and the same criteria object is returned.
 */
package com.teldelor.pension.service.message.report.reporthandler;

import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportSort;
import com.teldelor.pension.service.report.valueobject.ReportSortList;

import org.apache.commons.lang.StringUtils;

public class AbstractMessageReportHandler {
	protected ReportCriteria prepareReportCriteria(ReportCriteria original){
		ReportSortList sortList = original.getSorts();
		for(int i=sortList.size()-1; i>=0; i--){
			ReportSort sort = sortList.get(i);
			if(StringUtils.equals(sort.getSortField(), "priority")){
				String dir = sort.getReverseSortDirection();
				sortList.set(i, new ReportSort("priority", dir));
				break;
			}
		}
		return original;
	}
}
