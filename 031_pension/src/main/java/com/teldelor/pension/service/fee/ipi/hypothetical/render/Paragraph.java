/*
 * Wraps already formatted child strings in an FO block preceded by an 8pt spacer block holding a
 * non-breaking space, giving a small gap before each paragraph.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical.render;

import org.apache.commons.lang.StringUtils;

public class Paragraph implements Formatter {
        /**
         * Requested indentation; not applied by format().
         */
        int indentation;

        Paragraph() {
        }

        Paragraph(int indentation) {
                this.indentation = indentation;
        }

        @Override
        public String format(String... formatted) {
                // Returns empty when every child is empty or null, so a paragraph with no content
                // adds neither block nor spacer.
                if (StringUtils.isEmpty(StringUtils.join(formatted))) {
                        return "";
                }
                return new StringBuilder("<fo:block font-size=\"8pt\" >&#160;</fo:block>")
                                .append("<fo:block>")
                                .append(StringUtils.join(formatted))
                                .append("</fo:block>")
                                .toString();
        }
}
