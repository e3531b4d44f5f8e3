package com.teldelor.pension.util.render.pdf;

import java.io.Serializable;

/**
 * This interface defines the specification that can be used to convert to a PDF
 * stream.
 *
 * @param <T> Generic that must explicitly defined
 */
public interface DocSpec<T> extends Serializable {
    /**
     * Get document specification to be used to generate a PDF
     *
     * @return specification
     */
    T getSpecification();
}
