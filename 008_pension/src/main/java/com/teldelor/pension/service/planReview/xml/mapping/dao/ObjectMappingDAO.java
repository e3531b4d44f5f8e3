/*
 * Converts any source object into a ContractReview.Document with a Dozer mapper that is built once
 * when the class loads and shared by every call. Whatever the mapping throws is logged and
 * rethrown as SystemException carrying the original message.
 */
package com.teldelor.pension.service.planReview.xml.mapping.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.jaxb.ContractReview;
import com.teldelor.pension.service.planReview.xml.mapping.resource.ObjectMapper;

import org.apache.log4j.Logger;
import org.dozer.Mapper;

public class ObjectMappingDAO {

	private static final Logger logger = Logger
			.getLogger(ObjectMappingDAO.class);
	/**
	 * Set only by the static block below, so every caller reuses the same configured mapper.
	 */
	private static Mapper mapper = null;
	static {
		mapper = ObjectMapper.getMapper();
	}

	public static ContractReview.Document doMapping(Object pR_VOs)throws SystemException {
		logger.info("Entering ObjectMappingDAO doMapping() method");
		ContractReview.Document planReviewdocument = null;
		try{
			planReviewdocument = mapper.map(pR_VOs,
					ContractReview.Document.class);
		}catch(Exception e){
			logger.error("Exception occurred at doMapping() method: "+e.getMessage(),e);
			throw new SystemException(e, "Exception occurred at doMapping() method: "+e.getMessage());
		}	
		
		return planReviewdocument;
		

	}
}
