/*
 * Wraps already formatted child strings in an FO block with a left margin in points, e.g.
 * IndentedBlock(30) with "a","b" gives <fo:block margin-left="30pt">ab</fo:block>.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical.render;

import org.apache.commons.lang.StringUtils;

public class IndentedBlock implements Formatter {
        private final int pointIndentation;

        IndentedBlock(int pointIndentation) {
                this.pointIndentation = pointIndentation;
        }

        @Override
        public String format(String... component) {
                // Children that are all empty or null join to an empty string, so no empty margin
                // block is emitted.
                if (StringUtils.isEmpty(StringUtils.join(component))) {
                        return "";
                }
                return new StringBuilder("<fo:block margin-left=\"").append(pointIndentation).append("pt\">").append(StringUtils.join(component))
                                .append("</fo:block>").toString();
        }
}
