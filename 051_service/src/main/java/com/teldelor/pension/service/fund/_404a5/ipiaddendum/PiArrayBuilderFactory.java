/*
 * Collects string values for one template document and renders it as HTML: the element with no
 * parameter index supplies the root template, and every other element fills the array slot at its
 * index. closeModel substitutes those slots into the root with MessageFormat, then escapes
 * ampersands and wraps the text in html and body tags. All values must be set before closeModel,
 * since set and doNotInclude fail once the build is concluded.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import com.teldelor.pension.util.document.model.ModelBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderFactory;

import java.text.MessageFormat;

import org.apache.commons.lang.StringUtils;

public enum PiArrayBuilderFactory implements
    ModelBuilderFactory<Element, ElementGroup, String> {
  INSTANCE;

  @Override
  public ModelBuilder<Element, ElementGroup, String> createBuilder() {
    return new ModelBuilder<Element, ElementGroup, String>() {
      // Sized one past the highest parameter index so that index is valid; a slot never set stays
      // null, which MessageFormat prints as the text null.
      private final String[] piArray = new String[Element.getMaximumParameter() + 1];
      private String root;
      private boolean isClosed;

      private void checkClosed() {
        if (this.isClosed) {
          throw new IllegalStateException("Build concluded");
        }
      }

      @Override
      public void add(Element item, @SuppressWarnings("unused") String[] data) {
        throw new UnsupportedOperationException("No tabular data to build for this document type");
      }

      @Override
      public void set(Element item, String value) {
        this.checkClosed();
        if (item.getParameter() == null) {
          // A second root is rejected only when a non-null root is already stored.
          if (this.root != null) {
            throw new IllegalStateException("More than one root element has been defined: "
                + item.name());
          }
          this.root = value;
        } else {
          this.piArray[item.getParameter()] = value;
        }
      }

      @Override
      public void doNotInclude(ElementGroup section) {
        // Every element whose group matches gets an empty string, including the root if it belongs
        // to that section.
        for (Element element : Element.values()) {
          if (section == element.getGroup()) {
            this.set(element, "");
          }
        }
      }

      @Override
      public String closeModel() {
        String result = PiArrayBuilderFactory.substituteParams(this.root, this.piArray);
        result = PiArrayBuilderFactory.postProcess(result);
        this.isClosed = true;
        return result;
      }
    };
  }

  public static String postProcess(String src) {
    String dst = src;
    // Every ampersand is escaped first, then &lt;, &gt; and &#160; are restored, so "a & b &lt;"
    // becomes "a &amp; b &lt;".
    dst = StringUtils.replace(dst, "&", "&amp;");
    dst = StringUtils.replace(dst, "&amp;lt;", "&lt;");
    dst = StringUtils.replace(dst, "&amp;gt;", "&gt;");
    dst = StringUtils.replace(dst, "&amp;#160;", "&#160;");
    dst = "<html><body>" + dst + "</body></html>";
    return dst;
  }

  // doubles single quotes so MessageFormat keeps them literal; quoted braces stay escaped
  private static String substituteParams(String format, Object[] arguments) {
    if (arguments == null) {
      return format;
    }
    // With no root set, the result after postProcess is just <html><body></body></html>.
    if (format == null) {
      return "";
    }
    StringBuffer formatted = new StringBuffer();
    int rbraces = format.indexOf("'");
    // Example: "it's '{'" becomes "it''s '{'" because the lone quote is doubled and the quoted
    // brace is kept, so MessageFormat yields "it's {".
    while (rbraces != -1) {
      formatted.append(format.substring(0, rbraces + 1));
      if (rbraces < format.length() - 2
          && (format.charAt(rbraces + 1) == '{' || format.charAt(rbraces + 1) == '}')
          && format.charAt(rbraces + 2) == '\'') {
        formatted.append(format.substring(rbraces + 1, rbraces + 2));
        rbraces += 2;
      }
      formatted.append("'");
      format = format.substring(rbraces + 1);
      rbraces = format.indexOf("'");
    }
    formatted.append(format);
    return MessageFormat.format(formatted.toString(), arguments);
  }

}
