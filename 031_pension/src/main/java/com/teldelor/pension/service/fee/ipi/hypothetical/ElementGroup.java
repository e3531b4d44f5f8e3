package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.util.document.model.DocumentElementGroup;

/**
 * This interface represents the conditions for including the various document
 * elements in the Hypothetical DocumentElement.
 * 
 */
interface ElementGroup
    extends
    DocumentElementGroup<DataContextInterface> {

}
