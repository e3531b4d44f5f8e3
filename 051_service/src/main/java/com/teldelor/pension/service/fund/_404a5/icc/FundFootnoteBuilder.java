/*
 * Emits one symbol-and-text row per distinct footnote that the visitor returns from
 * getFundFootnoteSymbols, in ascending footnote order number. The text column takes the footnote's
 * standard text for a US service company and its NY text for a NY company.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.content.valueobject.Footnote;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.Company;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.util.Comparator;
import java.util.TreeSet;

class FundFootnoteBuilder implements ContentBuilder<DataContextInterface> {

    @Override
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {
        // The TreeSet sorts and de-duplicates by order number alone, so a footnote whose order
        // number matches one already added is dropped, even if its symbol differs.
        TreeSet<Footnote> footnoteTree = new TreeSet<Footnote>(new Comparator<Footnote>() {
            @Override
            public int compare(Footnote f0, Footnote f1) {
                return f0.getOrderNumber() - f1.getOrderNumber();
            }
        });
        // add not duplicated fund footnotes
        for (String symbol : visitor.getFundFootnoteSymbols()) {
            Footnote footnote = dao.getFundFootnote(symbol);
            // Symbols that the dao cannot resolve to a footnote are skipped.
            if (null != footnote) {
                footnoteTree.add(footnote);
            }
        }
        Company co = dao.getBasicContractDetail().getServiceCompany();

        for (Footnote f : footnoteTree) {
            String[] content = new String[FootnoteAttribute.values().length];
            content[FootnoteAttribute.SYMBOL.ordinal()] = f.getSymbol();
            // Any service company other than US or NY stops the build with an AssertionError.
            if (co == Company.US) {
                content[FootnoteAttribute.CONTENT.ordinal()] = f.getText();
            } else {
                if (co == Company.NY) {
                    content[FootnoteAttribute.CONTENT.ordinal()] = f.getNyText();
                } else {
                    throw new AssertionError("Unidentified company ID " + co);
                }
            }
            visitor.addContent(content);
        }
    }

}
