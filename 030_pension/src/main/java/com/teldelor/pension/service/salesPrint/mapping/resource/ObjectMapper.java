/*
 * Builds a new Dozer mapper configured with the single plan pricing mapping file, named as a
 * classpath resource; each call returns a separate instance and nothing is cached.
 */
package com.teldelor.pension.service.salesPrint.mapping.resource;

import java.util.ArrayList;
import java.util.List;

import org.dozer.DozerBeanMapper;

public class ObjectMapper {

	public static DozerBeanMapper getMapper() {
		List<String> mappingFiles = new ArrayList<String>();
		mappingFiles
				.add("com/teldelor/pension/service/salesPrint/mapping/resource/plan-pricing-object-mapping.xml");

		DozerBeanMapper mapper = new DozerBeanMapper();
		mapper.setMappingFiles(mappingFiles);
		return mapper;
	}
}
