/*
 * Dozer converter that hands a BigInteger through untouched in both directions, so the destination
 * field receives the same instance as the source.
 */
package com.teldelor.pension.service.salesPrint.mapping.resource;

import java.math.BigInteger;

import org.dozer.DozerConverter;

public class BigIntegerToBigInteger extends DozerConverter<BigInteger, BigInteger> {

	public BigIntegerToBigInteger() {
		super(BigInteger.class, BigInteger.class);
	}

	@Override
	public BigInteger convertTo(BigInteger source, BigInteger destination) {
		// Only the returned value reaches Dozer; a null source gives null.
		destination=source;
		return destination;
	}

	@Override
	public BigInteger convertFrom(BigInteger source, BigInteger destination) {
		destination=source;
		return destination;
	}

}
