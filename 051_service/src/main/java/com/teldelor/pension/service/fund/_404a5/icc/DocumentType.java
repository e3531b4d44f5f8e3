package com.teldelor.pension.service.fund._404a5.icc;

/**
 * This enum lists all the different document types given it's defined properties
 */
public enum DocumentType {
    /**
     * The marshalled document is a cover page.
     */
    COVER_PAGE, /**
     * The marshalled document is a TDF retirement class.
     */
    TDF_RC_CLASS, /**
     * The marshalled document is a TDF retirement lifetime class.
     */
    TDF_RL_CLASS

}
