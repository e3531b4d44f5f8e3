/*
 * Builds one comma-separated address line for the ICC contact and sets it as the visitor's
 * content. No content is set when the contact has no address.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class IccClientAddressBuilder implements ContentBuilder<DataContextInterface> {

	@Override
	public void build(final DataContextInterface dao, final ModelBuilderVisitor visitor) throws SystemException {
		
		CommonDataContext.IccContact iccContact = dao.getIccContact();
		Address address = iccContact.getAddress();
		if (address != null) {
			// Parts are kept in the order line1, line2, city, state, zip, and null or empty parts
			// are dropped. For example, an address with only line1 and zip yields "<line1>,
			// <zip>", with no doubled separators.
			List<String> addressValues = new ArrayList<String>();
			if (StringUtils.isNotEmpty(address.getLine1())) {
				addressValues.add(address.getLine1());
			}
			if (StringUtils.isNotEmpty(address.getLine2())) {
				addressValues.add(address.getLine2());
			}
			if (StringUtils.isNotEmpty(address.getCity())) {
				addressValues.add(address.getCity());
			}
			if (StringUtils.isNotEmpty(address.getStateCode())) {
				addressValues.add(address.getStateCode());
			}
			if (StringUtils.isNotEmpty(address.getZipCode())) {
				addressValues.add(address.getZipCode());
			}
			
			// If every part is empty, the content set is an empty string rather than nothing.
			visitor.setContent(StringUtils.join(addressValues.toArray(), ", "));
		}
		
	}

}
