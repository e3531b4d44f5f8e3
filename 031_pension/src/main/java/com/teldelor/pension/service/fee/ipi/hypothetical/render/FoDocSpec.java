/*
 * Carries a finished XSL-FO markup string as a document specification, the output of the
 * transformers; the text is returned exactly as stored.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical.render;

import com.teldelor.pension.util.render.pdf.DocSpec;

public class FoDocSpec implements DocSpec<String> {
        private static final long serialVersionUID = 1L;
        private final String spec;

        public FoDocSpec(String fo) {
                this.spec = fo;
        }

        @Override
        public String getSpecification() {
                return spec;
        }

}
