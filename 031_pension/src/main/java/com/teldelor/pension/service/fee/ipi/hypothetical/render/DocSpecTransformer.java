/*
 * Converts one document specification into another, such as an element map into FO markup;
 * failures surface as SystemException.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical.render;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.render.pdf.DocSpec;

public interface DocSpecTransformer<FromType extends DocSpec<?>, ToType extends DocSpec<?>> {
        ToType transform(FromType fromDocSpec) throws SystemException;
}
