/*
 * Gives JAXB a registry of bound classes in this package, from the shared PartyIdentifier and
 * DocumentIdentifiers to the nested parts of the list, document, print and publish requests and
 * replies. Each method only calls the no-argument constructor, so a new object has every field
 * null or zero and its lists appear on the first getter call. A JAXBContext built for this package
 * finds the registry through this class; callers may use these methods or the constructors alike.
 */
package com.teldelor.frw.planreview.webservices.document.version_2_1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the request and reply objects of the document service, as JAXB finds them through the
 * package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The shared party type, listed by the list request's Criteria and wrapped by the list reply's
     * Party.
     */
    public PartyIdentifier createPartyIdentifier() {
        return new PartyIdentifier();
    }

    public PartyIdentifier.Identifier createPartyIdentifierIdentifier() {
        return new PartyIdentifier.Identifier();
    }

    /**
     * The top-level DocumentIdentifiers, shared by the list request and reply; the publish request
     * has a nested class of the same name.
     */
    public DocumentIdentifiers createDocumentIdentifiers() {
        return new DocumentIdentifiers();
    }

    public DocumentIdentifiers.Identifier createDocumentIdentifiersIdentifier() {
        return new DocumentIdentifiers.Identifier();
    }

    /**
     * Every nested class of the list request gets its own method, named by joining the outer class
     * names.
     */
    public GetDocumentListRequest createGetDocumentListRequest() {
        return new GetDocumentListRequest();
    }

    public GetDocumentListRequest.Criteria createGetDocumentListRequestCriteria() {
        return new GetDocumentListRequest.Criteria();
    }

    public GetDocumentListRequest.Criteria.DocumentCriteria createGetDocumentListRequestCriteriaDocumentCriteria() {
        return new GetDocumentListRequest.Criteria.DocumentCriteria();
    }

    public GetDocumentListRequest.Criteria.DocumentCriteria.DateTimeRange createGetDocumentListRequestCriteriaDocumentCriteriaDateTimeRange() {
        return new GetDocumentListRequest.Criteria.DocumentCriteria.DateTimeRange();
    }

    public GetDocumentListReply createGetDocumentListReply() {
        return new GetDocumentListReply();
    }

    /**
     * Four Status classes are made here, one each for the list, document, print and publish
     * replies; Java treats them as unrelated types.
     */
    public GetDocumentListReply.Status createGetDocumentListReplyStatus() {
        return new GetDocumentListReply.Status();
    }

    public GetDocumentListReply.Documents createGetDocumentListReplyDocuments() {
        return new GetDocumentListReply.Documents();
    }

    public GetDocumentListReply.Documents.PartyDocuments createGetDocumentListReplyDocumentsPartyDocuments() {
        return new GetDocumentListReply.Documents.PartyDocuments();
    }

    public GetDocumentListReply.Documents.PartyDocuments.Party createGetDocumentListReplyDocumentsPartyDocumentsParty() {
        return new GetDocumentListReply.Documents.PartyDocuments.Party();
    }

    public GetDocumentListReply.Documents.PartyDocuments.Document createGetDocumentListReplyDocumentsPartyDocumentsDocument() {
        return new GetDocumentListReply.Documents.PartyDocuments.Document();
    }

    public GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata createGetDocumentListReplyDocumentsPartyDocumentsDocumentDocumentMetadata() {
        return new GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata();
    }

    public GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata.Metadata createGetDocumentListReplyDocumentsPartyDocumentsDocumentDocumentMetadataMetadata() {
        return new GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata.Metadata();
    }

    /**
     * GetDocumentRequest has no nested class, so it has one method only.
     */
    public GetDocumentRequest createGetDocumentRequest() {
        return new GetDocumentRequest();
    }

    public GetDocumentReply createGetDocumentReply() {
        return new GetDocumentReply();
    }

    public GetDocumentReply.Status createGetDocumentReplyStatus() {
        return new GetDocumentReply.Status();
    }

    public GetDocumentReply.DocumentType createGetDocumentReplyDocumentType() {
        return new GetDocumentReply.DocumentType();
    }

    /**
     * The print request has no nested class made here, while its reply has a Status.
     */
    public PrintDocumentRequest createPrintDocumentRequest() {
        return new PrintDocumentRequest();
    }

    public PrintDocumentReply createPrintDocumentReply() {
        return new PrintDocumentReply();
    }

    public PrintDocumentReply.Status createPrintDocumentReplyStatus() {
        return new PrintDocumentReply.Status();
    }

    public PublishDocumentRequest createPublishDocumentRequest() {
        return new PublishDocumentRequest();
    }

    public PublishDocumentRequest.Criteria createPublishDocumentRequestCriteria() {
        return new PublishDocumentRequest.Criteria();
    }

    /**
     * A different class from the top-level PartyIdentifier, though both have a nested Identifier;
     * Java won't assign one to the other, so values move between them by copying.
     */
    public PublishDocumentRequest.Criteria.PartyIdentifier createPublishDocumentRequestCriteriaPartyIdentifier() {
        return new PublishDocumentRequest.Criteria.PartyIdentifier();
    }

    public PublishDocumentRequest.Criteria.PartyIdentifier.Identifier createPublishDocumentRequestCriteriaPartyIdentifierIdentifier() {
        return new PublishDocumentRequest.Criteria.PartyIdentifier.Identifier();
    }

    public PublishDocumentRequest.Criteria.DocumentCriteria createPublishDocumentRequestCriteriaDocumentCriteria() {
        return new PublishDocumentRequest.Criteria.DocumentCriteria();
    }

    public PublishDocumentRequest.Criteria.DocumentCriteria.DateTimeRange createPublishDocumentRequestCriteriaDocumentCriteriaDateTimeRange() {
        return new PublishDocumentRequest.Criteria.DocumentCriteria.DateTimeRange();
    }

    /**
     * Likewise a different class from the top-level DocumentIdentifiers, so identifiers from a
     * list reply must be copied field by field into these for a publish request.
     */
    public PublishDocumentRequest.Criteria.DocumentCriteria.DocumentIdentifiers createPublishDocumentRequestCriteriaDocumentCriteriaDocumentIdentifiers() {
        return new PublishDocumentRequest.Criteria.DocumentCriteria.DocumentIdentifiers();
    }

    public PublishDocumentRequest.Criteria.DocumentCriteria.DocumentIdentifiers.Identifier createPublishDocumentRequestCriteriaDocumentCriteriaDocumentIdentifiersIdentifier() {
        return new PublishDocumentRequest.Criteria.DocumentCriteria.DocumentIdentifiers.Identifier();
    }

    /**
     * The publish reply, like the print reply, gets its own Status method below.
     */
    public PublishDocumentReply createPublishDocumentReply() {
        return new PublishDocumentReply();
    }

    public PublishDocumentReply.Status createPublishDocumentReplyStatus() {
        return new PublishDocumentReply.Status();
    }
}
