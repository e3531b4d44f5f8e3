/*
 * Dozer converter that hands a BigDecimal through untouched in both directions, so the destination
 * field receives the same instance as the source.
 */
package com.teldelor.pension.service.salesPrint.mapping.resource;

import java.math.BigDecimal;

import org.dozer.DozerConverter;

public class BigDecimalToBigDecimal extends DozerConverter<BigDecimal, BigDecimal> {

	public BigDecimalToBigDecimal() {
		super(BigDecimal.class, BigDecimal.class);
	}

	@Override
	public BigDecimal convertTo(BigDecimal source, BigDecimal destination) {
		// Only the returned value reaches Dozer; a null source gives null.
		destination=source;
		return destination;
	}

	@Override
	public BigDecimal convertFrom(BigDecimal source, BigDecimal destination) {
		destination=source;
		return destination;
	}

}
