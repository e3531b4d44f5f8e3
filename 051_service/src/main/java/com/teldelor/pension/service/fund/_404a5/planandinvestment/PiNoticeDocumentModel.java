package com.teldelor.pension.service.fund._404a5.planandinvestment;

import com.teldelor.pension.service.fund._404a5.icc.model.ModelComparativeChartVO;

/**
 * Unified data model that is shared by all PI Notice document sections for the current contract.
 * Delegates to existing models of ICC and IPI pages
 */
public interface PiNoticeDocumentModel {
	ModelComparativeChartVO getIccSectionDocumentModel();

	/**
	 * The IPI section is carried as a string, unlike the ICC section's value object.
	 */
	String getIpiSectionDocumentModel();
}
