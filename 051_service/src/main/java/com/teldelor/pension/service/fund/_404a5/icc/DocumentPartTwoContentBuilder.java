package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * This class builds Part Two of the document depending on whether or not GIFL is included.
 * 
 */
public class DocumentPartTwoContentBuilder implements ContentBuilder<DataContextInterface> {
	private final int cmaId;

	/**
	 * The constructor.
	 * 
	 * @param cmaId the cmaId to use when GIFL is not selected.
	 */
	public DocumentPartTwoContentBuilder(int cmaId) {
		super();
		this.cmaId = cmaId;
	}

	public void build(DataContextInterface dataContext, ModelBuilderVisitor v) throws SystemException {
		String content;
		// cmaId is read only when GIFL is not selected. With GIFL, the content is the literal ","
		// and no static content is fetched.
		if (!dataContext.isGiflSelected()) {
			content = dataContext.getStaticContent(cmaId);
		}
		else {
			content = ",";
		}
        v.setContent(content);
	}
}
