/*
 * Builds, once when the enum is first used, a fixed list of proposal elements that mirrors the
 * base ElementList one to one and in the same order. Each base element is wrapped so that its
 * group and base element pass through unchanged. The content builder is replaced for the main
 * introduction and the document end notes, and is forwarded for every other element. The finished
 * list is unmodifiable, so the single INSTANCE can be shared.
 */
package com.teldelor.pension.service.fund._404a5.icc.proposal;

import com.teldelor.pension.service.fund._404a5.icc.DataContextInterface;
import com.teldelor.pension.service.fund._404a5.icc.Element;
import com.teldelor.pension.service.fund._404a5.icc.ElementGroup;
import com.teldelor.pension.service.fund._404a5.icc.ElementList;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.DocumentElementList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ElementList class for the ICC for Proposals document.
 */
enum IccProposalElementList implements
        DocumentElementList<IccProposalElement, ElementGroup> {
    /**
     * The only instance. Its constructor runs at most once per class loader, so the wrapping below
     * happens a single time.
     */
    INSTANCE;

    private final List<IccProposalElement> elements;

    IccProposalElementList() {
        ArrayList<IccProposalElement> work = new ArrayList<IccProposalElement>();
        // Walking the base list in order keeps each wrapper at the same position as its base
        // element.
        for (final Element element : ElementList.INSTANCE.getElements()) {
            final IccProposalElement ipe;
            if (element == Element.MAIN_INTRO) {
                /*
                 * The main introduction in ICC for Proposals contains two
                 * content resources. This special element lets us construct a
                 * content builder that contains this extra content.
                 */
                final Element mainIntroElement = element;
                // Built once here and returned by every call of getContentBuilder, so both content
                // retrievers are shared by all documents.
                final ContentBuilder<DataContextInterface> builder = new Element.ParametrizedContentBuilder(
                        new Element.CmaContentRetriever(81749),
                        new Element.CmaContentRetriever(79155));
                ipe = new IccProposalElement() {
                    public Element getBaseElement() {
                        return mainIntroElement;
                    }

                    public ElementGroup getGroup() {
                        return mainIntroElement.getGroup();
                    }

                    public ContentBuilder<DataContextInterface> getContentBuilder() {
                        return builder;
                    }
                };
            } else if (element == Element.DOCUMENT_END_NOTES) {
                /*
                 * The End Notes section changes, whereas usually it stays the
                 * same, so we define a special element for it.
                 */
                final Element documentEndNotes = element;
                ipe = new IccProposalElement() {
                    public Element getBaseElement() {
                        return documentEndNotes;
                    }

                    public ElementGroup getGroup() {
                        return documentEndNotes.getGroup();
                    }

                    public ContentBuilder<DataContextInterface> getContentBuilder() {
                        // Unlike the main introduction, this creates a new retriever on each call
                        // to getContentBuilder.
                        return new Element.CmaContentRetriever(82142);
                    }
                };
            } else {
                final Element workElement = element;
                ipe = new IccProposalElement() {
                    public Element getBaseElement() {
                        return workElement;
                    }

                    public ElementGroup getGroup() {
                        return workElement.getGroup();
                    }

                    public ContentBuilder<DataContextInterface> getContentBuilder() {
                        // Forwards to the base element on each call, so whatever builder the base
                        // element returns is used unchanged.
                        return workElement.getContentBuilder();
                    }
                };
            }
            work.add(ipe);
        }
        work.trimToSize();
        // Trimming drops spare capacity, and the unmodifiable wrapper makes getElements reject
        // add, remove and set.
        elements = Collections.unmodifiableList(work);
    }

    public List<IccProposalElement> getElements() {
        return elements;
    }
}
