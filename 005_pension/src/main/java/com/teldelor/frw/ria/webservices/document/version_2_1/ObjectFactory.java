/*
 * Offers a no-argument create method for each request, reply and nested class, along with
 * PartyIdentifier and its Identifier. When a JAXB context is built from the package name, it loads
 * this factory and reaches the bound classes through these methods' return types, so a new bound
 * class needs a create method here.
 */
package com.teldelor.frw.ria.webservices.document.version_2_1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the request and reply objects of the document service, as JAXB finds them through the
 * package.
 */
@XmlRegistry
public class ObjectFactory {

    public PartyIdentifier createPartyIdentifier() {
        return new PartyIdentifier();
    }

    public PartyIdentifier.Identifier createPartyIdentifierIdentifier() {
        return new PartyIdentifier.Identifier();
    }

    /**
     * Like every method here, returns a new object with no fields set; its list is created later
     * by the getter.
     */
    public DocumentIdentifiers createDocumentIdentifiers() {
        return new DocumentIdentifiers();
    }

    public DocumentIdentifiers.Identifier createDocumentIdentifiersIdentifier() {
        return new DocumentIdentifiers.Identifier();
    }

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

    /**
     * Returns a Document whose dates, counts and blocks are all null. DocumentIdentifiers and
     * DocumentMetadata must be created separately and attached with their setters.
     */
    public GetDocumentListReply.Documents.PartyDocuments.Document createGetDocumentListReplyDocumentsPartyDocumentsDocument() {
        return new GetDocumentListReply.Documents.PartyDocuments.Document();
    }

    public GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata createGetDocumentListReplyDocumentsPartyDocumentsDocumentDocumentMetadata() {
        return new GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata();
    }

    public GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata.Metadata createGetDocumentListReplyDocumentsPartyDocumentsDocumentDocumentMetadataMetadata() {
        return new GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata.Metadata();
    }

    public GetDocumentRequest createGetDocumentRequest() {
        return new GetDocumentRequest();
    }

    public GetDocumentReply createGetDocumentReply() {
        return new GetDocumentReply();
    }

    /**
     * The two Status classes have separate create methods and cannot be used in place of each
     * other, even though their fields match.
     */
    public GetDocumentReply.Status createGetDocumentReplyStatus() {
        return new GetDocumentReply.Status();
    }

    /**
     * Returns the attribute block of GetDocumentReply, which is attached to the reply with
     * setDocumentType.
     */
    public GetDocumentReply.DocumentType createGetDocumentReplyDocumentType() {
        return new GetDocumentReply.DocumentType();
    }
}
