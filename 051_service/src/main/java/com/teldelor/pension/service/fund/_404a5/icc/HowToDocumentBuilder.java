/*
 * Emits one content row that names a fixed cover-page PDF path and its content version date, with
 * each cell placed at its FileVersionDetails.FileDetails ordinal.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund._404a5.icc.model.FileVersionDetails;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.text.SimpleDateFormat;

class HowToDocumentBuilder implements ContentBuilder<DataContextInterface> {

	@Override
	public void build(final DataContextInterface dao, final ModelBuilderVisitor visitor) throws SystemException {
		
		String[] content = new String[FileVersionDetails.FileDetails.values().length];
				
		String filePath = "/icc/ICC_COVER_PAGE.pdf";
		
		// The version date is looked up in the data context by path and formatted with underscores
		// and hyphens, so the timestamp contains no spaces or colons.
		content[FileVersionDetails.FileDetails.FILE_VERSION_NUMBER.ordinal()] 
			= new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(dao.getContentFileVersion(filePath));
		content[FileVersionDetails.FileDetails.FILE_PATH.ordinal()] = filePath;
		
		visitor.addContent(content);
		
	}

}
