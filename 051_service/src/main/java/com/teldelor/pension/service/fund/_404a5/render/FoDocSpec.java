package com.teldelor.pension.service.fund._404a5.render;

import com.teldelor.pension.util.render.pdf.DocSpec;

/**
 * A {@link DocSpec} represents a generated document which is declared in XML
 * transform (XSL_FO).
 *
 *
 *
 * @see DocSpec
 */
public class FoDocSpec implements DocSpec<String>{

	private static final long serialVersionUID = 1L;

	/**
	 * The XSL-FO text, returned unchanged by getSpecification.
	 */
	private final String spec;

	/**
	 * Key under which createPdfBinaryInstance records this part's page count. Two specs with the
	 * same name share one entry.
	 */
	private final String documentName;

	/**
	 * Represents a generated document specification, which is that which comes
	 * from the XML to XSL-FO transform process.
	 * 
	 * @param fo
	 *            the document specification in XSL-FO
	 * @param docName
	 *            Document Name. It is to identify the different generated PDF(s) used to display page count in IPI Notice.
	 * 
	 */
	public FoDocSpec(final String fo, final String docName) {
		this.spec = fo;
		this.documentName = docName;
	}

	@Override
	public String getSpecification() {
		return this.spec;
	}

	/**
	 * Returns the documentName
	 * 
	 * @return String
	 */
	public String getDocumentName() {
		return documentName;
	}
}
