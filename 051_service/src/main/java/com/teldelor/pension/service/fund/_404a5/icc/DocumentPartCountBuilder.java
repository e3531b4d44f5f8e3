package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * This class populates the document's part count in the footer, depending on whether or not
 * GIFL is included.
 * 
 */
class DocumentPartCountBuilder implements ContentBuilder<DataContextInterface> {
	/**
	 * Used when GIFL is not selected, and secondProperty when it is. The constructor takes
	 * withoutGIFL first, so swapping the arguments swaps the two texts.
	 */
	private final DataContextInterface.PropertyKey firstProperty;
	private final DataContextInterface.PropertyKey secondProperty;

	/**
	 * A constructor for the document part builder.
	 * 
	 * @param withoutGIFL the property for no gifl
	 * @param withGIFL the property for with gifl
	 */
	public DocumentPartCountBuilder(DataContextInterface.PropertyKey withoutGIFL,
			DataContextInterface.PropertyKey withGIFL) {
		super();
		this.firstProperty = withoutGIFL;
		this.secondProperty = withGIFL;
	}

	public void build(DataContextInterface dataContext, ModelBuilderVisitor v) throws SystemException {
		// GIFL selection is read on each build call, not fixed at construction.
		if(!dataContext.isGiflSelected()) {
			v.setContent(dataContext.getJavaProperty(firstProperty));
		}
		else {
			v.setContent(dataContext.getJavaProperty(secondProperty));
		}		
	}
}
