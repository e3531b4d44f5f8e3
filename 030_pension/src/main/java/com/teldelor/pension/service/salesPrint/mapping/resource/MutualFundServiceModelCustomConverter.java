/*
 * Dozer String converter that replaces any value with a fixed code when mapping source to
 * destination, and copies the value back unchanged the other way.
 */
package com.teldelor.pension.service.salesPrint.mapping.resource;

import org.dozer.DozerConverter;

public class MutualFundServiceModelCustomConverter extends DozerConverter<String, String> {

	public MutualFundServiceModelCustomConverter(){
		super(String.class, String.class);
	}

	// Source to destination mapping
	@Override
	public String convertTo(String source, String destination) {
		return "MFB";
	}

	// Destination to source
	@Override
	public String convertFrom(String source, String destination) {
		return source;
	}

}
