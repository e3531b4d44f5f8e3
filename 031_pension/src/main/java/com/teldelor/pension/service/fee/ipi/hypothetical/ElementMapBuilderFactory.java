/*
 * Returns a new ElementMapBuilder on each createBuilder call, so each build gets its own map, row
 * list and closed flag.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.util.document.model.ModelBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderFactory;

import java.util.Map;

class ElementMapBuilderFactory implements ModelBuilderFactory<Element, ElementGroup, Map<Element,Object>> {

	@Override
	public ModelBuilder<Element, ElementGroup, Map<Element, Object>> createBuilder() {
		return  new ElementMapBuilder();
	}

}
