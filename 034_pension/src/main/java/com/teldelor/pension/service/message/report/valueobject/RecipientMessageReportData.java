/*
 * Result holder for the recipient message report that only forwards criteria and total count to
 * ReportData and declares its own filter and sort keys. It does not implement
 * MessageReportConstants, so these constants stand alone, some with the same values as there.
 */
package com.teldelor.pension.service.message.report.valueobject;

import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

public class RecipientMessageReportData extends ReportData {

	private static final long serialVersionUID = 1086191486725796018L;

	public static final String REPORT_ID = "RecipientMessageReport";

	/**
	 * Filter keys here name lists, contractList and tpaFirmList, where MessageReportConstants uses
	 * contractIds and tpaFirmIds.
	 */
	public static final String FILTER_CONTRACT_LIST = "contractList";

	public static final String FILTER_TPA_FIRM_LIST = "tpaFirmList";

	public static final String FILTER_USER_PROFILE_ID = "userProfileId";

	public static final String FILTER_SECTION_ID = "sectionId";

	public static final String FILTER_APPLICATION_ID = "applicationId";

	public static final String FILTER_PRIORITY = "priority";

	/**
	 * This filter key alone is snake case, unlike the camel case keys around it.
	 */
	public static final String FILTER_COMPANY_ID = "teldelor_company_id";

	public static final String DEFAULT_SORT = "effective_ts";

	public static final String DEFAULT_SORT_DIRECTION = "desc";

	public static final String SORT_FIELD_PRIORITY = "priority";

	public static final String SORT_FIELD_SHORT_TEXT = "short_text";

	public static final String SORT_FIELD_EFFECTIVE_TS = "effective_ts";

	public static final String SORT_FIELD_CONTRACT_ID = "contract_id";

	public static final String SORT_FIELD_CONTRACT_NAME = "contract_name";

	public RecipientMessageReportData(ReportCriteria reportCriteria,
			int totalCount) {
		super(reportCriteria, totalCount);
	}

}
