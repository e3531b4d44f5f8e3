/*
 * Gives a document specification whose value is a CMA key string and carries a document name next
 * to it. getSpecification returns only the key, and the name is read through its own getter.
 */
package com.teldelor.pension.util.render.pdf;

/**
 * Implementation that takes the CMA key for the specification.
 *
 */
public class CmaEreportsDocSpec implements DocSpec<String> {
    private final String cmaKey;
    private final String documentName;
    
    /**
     * Both values are stored as given, with no check for null.
     */
    public CmaEreportsDocSpec(final String cmaKey, final String documentName) {
        this.cmaKey = cmaKey;
        this.documentName = documentName;
    }

    /**
     * @see com.teldelor.pension.util.render.pdf.DocSpec#getSpecification()
     */
    @Override
    public String getSpecification() {
        return cmaKey;
    }
    
    public String getDocumentName() {
    	return documentName;
    }
}
