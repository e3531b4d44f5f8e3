/*
 * Formats each GIA transfer date with the pattern "MMM d" and joins the results with a comma and
 * space, in array order, as the element content. An empty array yields an empty string.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.FundDataManager;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;

class GiaIatDateListBuilder implements ContentBuilder<DataContextInterface> {

	/**
	 * A single static formatter shared by every build call.
	 */
	private final static FastDateFormat fdate = FundDataManager.getDateFormatter("MMM d");
	
	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {
		
		List<String> dateList = new ArrayList<String>();
		for (Date date : dao.getGiaIatDateArray())
			dateList.add(fdate.format(date));
		
		visitor.setContent(StringUtils.join(dateList.toArray(), ", "));
	}
	
}
