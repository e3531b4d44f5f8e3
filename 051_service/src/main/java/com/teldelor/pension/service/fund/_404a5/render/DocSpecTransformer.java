package com.teldelor.pension.service.fund._404a5.render;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.render.pdf.DocSpec;

/**
 * Classes implementing this interface take a {@link DocSpec} and as the name
 * suggests, transform it into a different {@link DocSpec}. This usually means
 * taking it from a document format such as XML to say a binary format such as
 * PDF.
 * 
 * @param <FromType> represents the incoming (source) {@link DocSpec} type
 * @param <ToType> represents the outgoing (target) {@link DocSpec} type
 */
public interface DocSpecTransformer<FromType extends DocSpec<?>, ToType extends DocSpec<?>>
{
    /**
     * Returns a new spec in the target format. Failures during conversion surface as
     * SystemException.
     */
    public ToType transform(FromType fromObject) throws SystemException;

}
