/*
 * Renders the personal brokerage account section as HTML. A paragraph is built from static
 * template 92036, filled with the provider name, phone, optional email phrase and minimum deposit.
 * An optional restrictions block follows, made from template 92037 holding a bulleted list. The
 * public helpers build the phone text, the email phrase and the formatted deposit that feed the
 * first template.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.PBARestriction;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PersonalBrokerageAccountBuilder implements
		ContentBuilder<DataContextInterface> {

	private static final String HYPHEN = "-";

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {
		String info = "<p>";

		// Get Personal Brokerage Account Info
		final PersonalBrokerageAccount pbaInfo = dao.getPersonalBrokerageAccount();

		String pbaPhone = getPbaContactDetails(pbaInfo);
		String pbaEmail = getPbaEmail(pbaInfo);

		// format the min deposit amount 
		String pbaMinDeposit = getFormattedValue(String.valueOf(pbaInfo.getPbaMinDeposit()), "$");

		info = info.concat(dao.getStaticContent(92036));

		// MessageFormat fills {0} with the trimmed provider name, {1} with the phone, {2} with the
		// email phrase and {3} with the deposit; the opening <p> is prepended before formatting
		// and closed after it.
		StringBuffer content = new StringBuffer(MessageFormat.format(info, pbaInfo.getPbaProviderName().trim(), pbaPhone, pbaEmail, pbaMinDeposit));
		content.append("</p><br/>");
		List<PBARestriction> pbaRestrictionList = dao
				.getPBARestrictionDetails();
		
		// A null or empty restriction list skips the whole block, including its template text.
		if (pbaRestrictionList != null && pbaRestrictionList.size() > 0) {
			String restriction = "";
			restriction = restriction.concat(dao.getStaticContent(92037));
			StringBuffer restrictionList = new StringBuffer();
			restrictionList.append("<ul>");
			for (PBARestriction res : pbaRestrictionList) {
				restrictionList.append("<li>" + res.getRestriction() + "</li>");
			}
			restrictionList.append("</ul>");
			// The <ul> buffer is passed as {0}, and MessageFormat renders it through its toString.
			StringBuffer resContent = new StringBuffer(MessageFormat.format(restriction,restrictionList));
			content.append(resContent);
		}
		visitor.setContent(content.toString());

	}

	/**
	 * Joins area code, prefix and number with hyphens, as in A-P-N, and appends " Ext. " plus the
	 * extension only when the extension is not blank.
	 */
	public String getPbaContactDetails(PersonalBrokerageAccount pbaInfo) {
		StringBuilder pbaContact = new StringBuilder();
		pbaContact.append(pbaInfo.getPbaPhoneAreaCode());
		pbaContact.append(HYPHEN);
		pbaContact.append(pbaInfo.getPbaPhonePrefix());
		pbaContact.append(HYPHEN);
		pbaContact.append(pbaInfo.getPbaPhoneNum());
		if (StringUtils.isNotBlank(pbaInfo.getPbaPhoneExt())) {
			pbaContact.append(
			" Ext. ").append(pbaInfo.getPbaPhoneExt());
		}
		return pbaContact.toString();
	}

	/**
	 * Returns " or email " plus the address, with a leading space so it can follow the phone
	 * directly, or an empty string when the address is blank.
	 */
	public String getPbaEmail(PersonalBrokerageAccount pbaInfo) {
		StringBuilder pbaEmail = new StringBuilder();
		if (StringUtils.isNotBlank(pbaInfo.getPbaEmailAddress())) {
			pbaEmail.append(
			" or email ").append(pbaInfo.getPbaEmailAddress());

			return pbaEmail.toString();
		}
		return "";
	}

	/**
	 * Formats the value as a dollar amount or percentage; if the value
	 * contains ".00" it is formatted without decimal places, otherwise
	 * with two.
	 */
	public static String getFormattedValue(String value, String valueType){
		// Commas are stripped first so BigDecimal can parse grouped input such as 1,500.00.
		String newvalue = StringUtils.replace(value, ",", "");
		String finalFormattedValue = "";
		
		// For example, 1500.00 with $ gives $1,500 and 1500.5 gives $1,500.50, while 12.5 with %
		// gives 12.50%. Any other value type yields an empty string.
		if(newvalue.indexOf(".00") != -1) {			
			
			if("$".equals(valueType)) {
				String formattedValue = getDecimalFormattedValue(newvalue, "#,##0");
				finalFormattedValue = valueType.concat(formattedValue);
			} else if("%".equals(valueType)) {
				String formattedValue = getDecimalFormattedValue(newvalue, "##0");	
				finalFormattedValue = formattedValue.concat(valueType);
			}
		} else {			
			if("$".equals(valueType)) {
				String formattedValue = getDecimalFormattedValue(newvalue, "#,##0.00");
				finalFormattedValue = valueType.concat(formattedValue);
			} else if("%".equals(valueType)) {
				String formattedValue = getDecimalFormattedValue(newvalue, "##0.00");
				finalFormattedValue = formattedValue.concat(valueType);
			}					
		}
		return finalFormattedValue;
	}
	public static String getDecimalFormattedValue(String newvalue, String format){
		// Parsing as BigDecimal avoids binary floating-point error before the pattern is applied.
		return String.valueOf(new DecimalFormat(format).format(new BigDecimal(newvalue)));
	}
}
