/*
 * Carries one page's element-to-value map as a document specification, the input of the FO
 * transformers. The map is stored and returned as the same reference, so later changes by the
 * caller show through.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical.render;

import com.teldelor.pension.service.fee.ipi.hypothetical.Element;
import com.teldelor.pension.util.render.pdf.DocSpec;

import java.util.Map;

public class ElementMapDocSpec implements DocSpec<Map<Element, Object>> {
        private static final long serialVersionUID = 1L;
        private final Map<Element, Object> spec;

        public ElementMapDocSpec(Map<Element, Object> map) {
                this.spec = map;
        }

        @Override
        public Map<Element, Object> getSpecification() {
                return spec;
        }
}
