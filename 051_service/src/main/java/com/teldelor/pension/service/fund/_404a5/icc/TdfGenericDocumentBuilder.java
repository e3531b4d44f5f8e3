/*
 * Adds one content row for the generic target date fund PDF. The row holds the file's version,
 * which is the content file's version date formatted with the timestamp pattern, and the file's
 * path.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund._404a5.icc.model.FileVersionDetails;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.text.SimpleDateFormat;

/**
 * Builder to add the file version and path of the generic target date fund
 * document.
 * 
 * 
 */

public class TdfGenericDocumentBuilder implements ContentBuilder<DataContextInterface> {
	
	public static String filePath = "/fund/targetdate/ICC_GENERIC_TDF.pdf";
	
	public static String simpleDateFormat = "yyyy-MM-dd_HH-mm-ss";
	
	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {
		// Values are placed by FileDetails ordinals, so the array has one entry per FileDetails
		// constant, and any constant that gets no value stays null.
		String[] content = new String[FileVersionDetails.FileDetails.values().length];
		content[FileVersionDetails.FileDetails.FILE_VERSION_NUMBER.ordinal()] = new SimpleDateFormat(simpleDateFormat).format(dao.getContentFileVersion(filePath));
		content[FileVersionDetails.FileDetails.FILE_PATH.ordinal()] = filePath;
		visitor.addContent(content);
	}
}
