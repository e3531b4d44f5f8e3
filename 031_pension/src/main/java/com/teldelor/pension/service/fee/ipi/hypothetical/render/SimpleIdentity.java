/*
 * Supplies one element's text from the page's element map as a leaf of the formatting tree,
 * converting its HTML-like tags to FO markup.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical.render;

import com.teldelor.pension.service.fee.ipi.hypothetical.Element;

import java.util.Map;

public class SimpleIdentity implements Identity {
        private final Element element;

        SimpleIdentity(Element element) {
                this.element = element;
        }

        @Override
        public String format(Map<Element, Object> contentMap) {
                Object uncastContent = contentMap.get(element);
                String content;
                // A missing element yields an empty string, which lets enclosing Paragraph and
                // IndentedBlock formatters drop out; any non-String value is rejected with
                // IllegalStateException naming the element.
                if (uncastContent == null) {
                        content = "";
                } else if (!(uncastContent instanceof String)) {
                        throw new IllegalStateException("Identity FormatSpec cannot process non-String Element, " + element.name());
                } else {
                        content = (String) uncastContent;
                        // Replace html tags with equivalent fo tags.
                        content = FoTagTransformer.replaceHTMLTagsWithFOTags(content);
                }
                return content;
        }
}
