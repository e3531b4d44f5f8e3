package com.teldelor.pension.service.template.transformer;

import com.teldelor.pension.exception.SystemException;

import java.util.HashMap;
import java.util.List;

/**
 * Contract shared by the Word and PDF transformers. Each takes and returns whole documents as byte
 * arrays.
 */
public abstract class Transformer {

	/** Method replaces the merge fields of the document with appropriate values 
	 * @param xmlData
	 * @param documentData
	 * @return array of bytes
	 * @throws SystemException 
	 */
	public abstract byte[] updateMergeField(HashMap<String, Object> xmlData,
			byte[] documentData) throws SystemException;
	
	/**
	 * Method to merge multiple file in one document
	 * @param no of document in array of bytes
	 * @return combined document in array of bytes
	 * @throws SystemException 
	 */
	public abstract byte[] merge(List<byte[]> documentsTobeMerged) throws SystemException;
	
	/**
	 * The PDF transformers return one entry keyed by the count from concatenation; WordTransformer
	 * returns null.
	 */
	public abstract HashMap<Integer,byte[]> mergeNotice(List<byte[]> documentsTobeMerged) throws SystemException;
	
}
