package com.teldelor.pension.service.planReview.xml.mapping.resource;

import java.util.ArrayList;
import java.util.List;

import org.dozer.DozerBeanMapper;

/**
 * Function: To provide the Dozer MApper object which
 *        would be used to copy the properties from object to another object.
 * 
 */
public class ObjectMapper {
	/*
	 * Purpose : This function return the dozer mapper object which has the
	 * mapping xml for the object mapping. Parameters : NA Return : DozerBeanMapper
	 */
	public static DozerBeanMapper getMapper() {
		// A new mapper is built on each call. ObjectMappingDAO keeps a single instance for reuse.
		List<String> list = new ArrayList<>();
		// For planreview object mapping
				list.add("com/teldelor/pension/service/planReview/xml/mapping/resource/planreview-document-object-mapping.xml");
		DozerBeanMapper beanMapper = new DozerBeanMapper();
		beanMapper.setMappingFiles(list);
		return beanMapper;
	}

}
