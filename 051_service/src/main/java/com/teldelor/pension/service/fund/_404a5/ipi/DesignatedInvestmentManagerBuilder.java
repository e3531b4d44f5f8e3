/*
 * Builds one HTML paragraph naming the designated investment manager and their contact details,
 * and sets it as the visitor's content. A static text chosen by whether a company is present is
 * filled with MessageFormat, and then the address, phone, optional extension, email and special
 * notes are appended in order.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.text.MessageFormat;

import org.apache.commons.lang.StringUtils;

public class DesignatedInvestmentManagerBuilder implements ContentBuilder<DataContextInterface> {
	
	private static final String SPACE = " ";
	private static final String COMMA = ",";
	
	@Override
	public void build(final DataContextInterface dao, final ModelBuilderVisitor visitor) throws SystemException {
		
		String info = "<p>";
		
		final DesignatedInvestmentManager dimInfo = dao.getDesginatedInvestmentManagerDetails();
		
		String companyName = dimInfo.getCompany();
		// static content without / with the company name
		final int contentId = StringUtils.isBlank(companyName) ? 84944 : 84942;
		info = info.concat(dao.getStaticContent(contentId));
		
		// trimToEmpty keeps a null company from being formatted as the word null.
		final StringBuffer content = new StringBuffer(MessageFormat.format(
				info,
				dimInfo.getFirstName(),
				dimInfo.getLastName(),
				StringUtils.trimToEmpty(companyName)));
		
		// The company is appended after the formatted text, on top of being a format argument,
		// with a trailing comma.
		if (StringUtils.isNotBlank(companyName)) {
			content.append(SPACE).append(companyName).append(COMMA);
		}
		
		content.append(SPACE).append(dimInfo.getAddressLine1());
		
		if (StringUtils.isNotBlank(dimInfo.getAddressLine2())) {
			content.append(SPACE).append(dimInfo.getAddressLine2());
		}
		
		// For city CityA, state ST, zip 12345 and phone 555-0100 this gives ", CityA, ST, 12345,
		// 555-0100".
		final String address = ", {0}, {1}, {2}, {3}";
		content.append(MessageFormat.format(
				address,
				dimInfo.getCity(),
				dimInfo.getState(),
				dimInfo.getZipCode(),
				dimInfo.getPhone()));
		
		if (StringUtils.isNotBlank(dimInfo.getPhoneExt())) {
			content.append(" Ext. ").append(dimInfo.getPhoneExt());
		}
		
		if (StringUtils.isNotBlank(dimInfo.getEmailAddress())) {
			content.append(" or ").append(dimInfo.getEmailAddress());
		}
		
		// The period closes the contact sentence before any special notes, which follow as free
		// text.
		content.append(".");
		
		if (StringUtils.isNotBlank(dimInfo.getSpecialNotes())) {
			content.append(SPACE).append(dimInfo.getSpecialNotes());
		}
		
		content.append("</p>");
		
		visitor.setContent(content.toString());
		
	}
	
}
