package com.teldelor.pension.service.salesPrint.mapping.resource;

import org.dozer.DozerConverter;

public class ShortToShort extends DozerConverter<Short, Short> {

	public ShortToShort() {
		super(Short.class, Short.class);
	}

	@Override
	public Short convertTo(Short source, Short destination) {
		destination=source;
		return destination;
	}

	@Override
	public Short convertFrom(Short source, Short destination) {
		destination=source;
		return destination;
	}

}
