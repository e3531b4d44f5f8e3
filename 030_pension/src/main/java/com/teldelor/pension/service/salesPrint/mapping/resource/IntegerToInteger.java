/*
 * Dozer converter that passes an Integer through unchanged both ways, returning the source
 * instance itself.
 */
package com.teldelor.pension.service.salesPrint.mapping.resource;

import org.dozer.DozerConverter;

public class IntegerToInteger extends DozerConverter<Integer, Integer> {

	public IntegerToInteger() {
		super(Integer.class, Integer.class);
	}

	@Override
	public Integer convertTo(Integer source, Integer destination) {
		// Null in gives null out.
		destination=source;
		return destination;
	}

	@Override
	public Integer convertFrom(Integer source, Integer destination) {
		destination=source;
		return destination;
	}

}
