package com.teldelor.pension.service.fund._404a5.render;

import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.documents.model.F404a5FilenameFormat;
import com.teldelor.pension.documents.model.IccDocumentInfo;
import com.teldelor.pension.documents.model.ParticipantNoticeDocumentInfo;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileVersion;
import com.teldelor.pension.service.delegate.EReportsServiceDelegate;
import com.teldelor.pension.service.fund.dao.ContractDocumentVO;
import com.teldelor.pension.service.fund.dao.FundDAO;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Represents the archived file of a contract document (ICC or PN). This includes the hash and file.
 * <p/>
 * This supports a hash and archive PDF for either version of the target file in the document database, along
 * with an archive path.
 * <p/>
 * <strong>Information on the target file</strong>
 * <p/>
 * The hash will be obtained by using the database via FundDAO since it already has the hash of the currently
 * archived file.
 * <p/>
 * The file will be obtained via EReportsServiceDelegate since it has access to the document database to
 * find the currently archived file.
 * <p/>
 * <strong>Information on the newly generated file.</strong>
 * <p/>
 * The hash will be obtained from the {@link DocBuildSpec} so no heavy-weight processing need be done at this
 * point.
 * <p/>
 * The file will be generated in memory using the {@link DocBuildSpec} until it is archived; after that it
 * is obtained from E-Reports. When the generated file is archived, its hash is recorded in the database and
 * the file is saved to E-Reports.
 * <p/>
 * Because of the variability of either having a built file but not archived or having an archived file that is
 * not generated, an internal state is maintained.
 * <p/>
 * As an example, the operation of archiving will turn an unarchived file into an archived file.  However, if it
 * was already archived, then another archive operation will flag an error. The state pattern is used to
 * facilitate the operations and non-operations based on the current state, eliminating conditional statements
 * in the methods.
 */
final class ContractDocumentFile {

    /**
     * Enum to represent the types of CDF's of this implementation.
     * <p/>
     * These are pre-baked types which may be viewed as the varying parameter to the constructor for CDF.
     */
    enum DocumentType {
        /**
         * dbCode keys the database record, while archiveTypeCode goes into the archive file name;
         * for this type the two differ. PDF_FACTORY is a static of the enclosing class, and
         * reading it here initializes that class first. This works only while the enclosing
         * class's static initializers do not touch DocumentType.
         */
        INVESTMENT_COMPARATIVE_CHART("ICC", "MCC",
                                     new DocumentInfoFactoryMethod() {
                                         @Override
                                         public DocumentInfo createDocumentInfoInstance(int contractId,
                                                                                        String lastUpdatedTimestamp) {
                                             return new IccDocumentInfo(Integer.toString(contractId),
                                                                        lastUpdatedTimestamp);
                                         }
                                     },
                                     PDF_FACTORY),

        PLAN_AND_INVESTMENT_NOTICE(
                "PN", "PN",
                new DocumentInfoFactoryMethod() {
                    @Override
                    public DocumentInfo createDocumentInfoInstance(int contractId,
                                                                   String lastUpdatedTimestamp) {
                        return new ParticipantNoticeDocumentInfo(Integer.toString(contractId),
                                                                 lastUpdatedTimestamp);
                    }
                },
                PDF_FACTORY);


        /* fields */
        private final String dbCode;
        private final String archiveTypeCode;
        private final DocumentInfoFactoryMethod docInfoFactory;
        private final DocumentBinaryFactoryMethod binaryFactory;

        /* constructor */
        private DocumentType(String dbCode, String archiveTypeCode,
                             DocumentInfoFactoryMethod docInfoFactoryMethod,
                             DocumentBinaryFactoryMethod binaryFactoryMethod) {
            this.dbCode = dbCode;
            this.archiveTypeCode = archiveTypeCode;
            this.docInfoFactory = docInfoFactoryMethod;
            this.binaryFactory = binaryFactoryMethod;
        }
    }


    /**
     * Create a new archived ContractDocumentFile. The archived document is looked up lazily, as it is not
     * known yet whether the target file exists in the database or not.
     *
     * @param contractId
     * @param type
     * @return a new ContractDocumentFile instance for an archived file
     */
    static ContractDocumentFile createInstance(int contractId, DocumentType type) {
        return new ContractDocumentFile(contractId, type);
    }

    /**
     * Create a new generated ContractDocumentFile. The state of the file is defined by the input parameters.
     *
     * @param contractId
     * @param type
     * @param generationTimestamp
     * @param buildSpec
     * @return a new ContractDocumentFile instance for a generated file
     */
    static ContractDocumentFile createInstance(int contractId, DocumentType type,
                                               Date generationTimestamp, DocBuildSpec buildSpec) {
        return new ContractDocumentFile(contractId, type, generationTimestamp, buildSpec);
    }

    /**
     * Creates the E-Reports document info for a contract and timestamp.
     */
    private interface DocumentInfoFactoryMethod {
        DocumentInfo createDocumentInfoInstance(int contractId, String lastUpdatedTimestamp);
    }
    private interface DocumentBinaryFactoryMethod {
        byte[] createBinaryInstance(DocBuildSpec buildSpec, ManagedFileVersion fileVersion)
                throws SystemException;
    }

    /**
     * A NULL ContractDocVo which throws exceptions when it is modified.
     */
    private static final ContractDocumentVO CONTRACT_DOCUMENT_NULL = new ContractDocumentVO() {
        private void check() {
            throw new UnsupportedOperationException("Not supported in null ContractDocumentVO");
        }
        @Override
        public int getContractId() {
            check();
            return -1;
        }
        @Override
        public void setContractId(int contractId) {
            check();
        }
        @Override
        public String getDocumentType() {
            return null;
        }
        @Override
        public void setDocumentType(String documentType) {
            check();
        }
        @Override
        public String getFileName() {
            return null;
        }
        @Override
        public void setFileName(String fileName) {
            check();
        }
        @Override
        public String getMd5HashValue() {
            return null;
        }
        @Override
        public void setMd5HashValue(String md5HashValue) {
            check();
        }
        @Override
        public Timestamp getlastUpdatedTimestamp() {
            return null;
        }
        @Override
        public void setlastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
            check();
        }
        @Override
        public boolean isNew() {
            check();
            return false;
        }
        @Override
        public void setNew(boolean isNew) {
            check();
        }
        @Override
        public Timestamp getCreatedTimeStamp() {
            return null;
        }
        @Override
        public void setCreatedTimeStamp(Timestamp createdTimeStamp) {
            check();
        }
        @Override
        public boolean isHashValueChanged() {
            check();
            return false;
        }
        @Override
        public void setHashValueChanged(boolean isHashValueChanged) {
            check();
        }
    };

    /* Members */
    private final int contractId;
    private final DocumentType type;
    private CdfState state;

    /**
     * This is the state of an instance created for the existing archive; its data comes lazily
     * from the database record.
     */
    private class ArchivedState implements CdfState {
        private ContractDocumentVO vo;
        private SystemException e;

        /**
         * The lookup runs once and its outcome is cached. A missing row is cached as
         * CONTRACT_DOCUMENT_NULL, and a failure is cached and rethrown on every later call, so
         * neither is retried.
         */
        private ContractDocumentVO getContractDocumentVo() throws SystemException {
            if (vo == null && e == null) {
                try {
                    vo = FundDAO.getContractDocumentVO(contractId, type.dbCode);
                } catch (SystemException se) {
                    e = se;
                }
                if (vo == null) {
                    vo = CONTRACT_DOCUMENT_NULL;
                }
            }
            if (e != null) {
                throw e;
            }
            return vo;
        }

        @Override
        public String getHash() throws SystemException {
            return getContractDocumentVo().getMd5HashValue();
        }

        @Override
        public Timestamp getLastUpdatedTimestamp() throws SystemException {
            return getContractDocumentVo().getlastUpdatedTimestamp();
        }

        @Override
        public void archive(Timestamp lastArchiveUpdatedTimestamp) throws SystemException {
            // An archived-state instance never archives; only a generated one can.
            throw new IllegalStateException(
                    "Document " + type.name()+ " is already archived for contract " + contractId);
        }

        @Override
        public String getArchivePath() throws SystemException {
            return getContractDocumentVo().getFileName();
        }

        @Override
        public byte[] getByteArray() throws SystemException {
            // Need to get the token for E-Reports document in order to pass it to EReportsServiceDelegate
            String fileName = getContractDocumentVo().getFileName();
            // The document info needs the generation timestamp, which is recovered from the stored
            // file name. It uses the same yyyy-MM-dd_HH-mm-ss form as archiving, and the two
            // patterns must stay in step.
            String createdTimestamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(
                    new F404a5FilenameFormat().parse(fileName).getGenerationDate());

            return EReportsServiceDelegate.getInstance()
                                          .getDocument(type.docInfoFactory.createDocumentInfoInstance(contractId,
                                                                                                      createdTimestamp));
        }
    }

    /**
     * This is the state of an instance created from a build spec. The hash always comes from the
     * spec, even after archiving.
     */
    private class DefinedState implements CdfState {
        private final Date generationTimestamp;
        private final DocBuildSpec buildSpec;
        private DocumentInfo archive;

        private DefinedState(Date generationTimestamp, DocBuildSpec buildSpec) {
            this.generationTimestamp = generationTimestamp;
            this.buildSpec = buildSpec;
        }

        @Override
        public String getHash() throws SystemException {
            return buildSpec.getArchiveHash();
        }

        @Override
        public Timestamp getLastUpdatedTimestamp() throws SystemException {
            throw new IllegalStateException("Document " + type.name() + " for contract " + contractId
                    + " has no last updated timestamp because not yet archived");
        }

        @Override
        public void archive(Timestamp lastArchiveUpdatedTimestamp) throws SystemException {
            // archive is set only at the end. If the database write or the save throws, this
            // instance still counts as unarchived, though the record may already have been
            // written.
            if (archive != null) {
                throw new IllegalStateException("Document " + type.name() + " for contract " + contractId
                        + " has already been archived");
            }

            //
            // Record the document and its hash
            //

            final String timestampForFilename
                    = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(generationTimestamp);

            // The file name and the E-Reports document info both come from the generation time,
            // not from now, so they name the same document. getArchivePath rebuilds the same name.
            ContractDocumentVO vo = new ContractDocumentVO();
            vo.setContractId(contractId);
            vo.setDocumentType(type.dbCode);
            vo.setFileName(new F404a5FilenameFormat(type.archiveTypeCode, ".pdf")
                                   .format(contractId, timestampForFilename));
            vo.setMd5HashValue(getHash());

            // On replacement, the previous last-updated timestamp is carried over and the record
            // is marked not new. On a first archive, both timestamps are the current time.
            final Timestamp currentTimestamp = new Timestamp(System.currentTimeMillis());
            vo.setCreatedTimeStamp(currentTimestamp);
            vo.setlastUpdatedTimestamp(lastArchiveUpdatedTimestamp == null ? currentTimestamp
                                                                           : lastArchiveUpdatedTimestamp);
            vo.setNew(lastArchiveUpdatedTimestamp == null);

            // The record is written before the file is saved to E-Reports.
            new IccHelper().insertOrUpdateDocumentChanges(vo, currentTimestamp);

            //
            // Archive
            //

            DocumentInfo documentInfo = type.docInfoFactory.createDocumentInfoInstance(contractId, timestampForFilename);
            // The PDF is built again from the spec rather than reused from an earlier getByteArray
            // call.
            EReportsServiceDelegate.getInstance()
                                   .saveDocument(documentInfo,
                                                 type.binaryFactory.createBinaryInstance(buildSpec, ManagedFileVersion.LIVE));
            archive = documentInfo;
        }

        @Override
        public String getArchivePath() throws SystemException {
            final String timestampForFilename
                    = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(generationTimestamp);

            return new F404a5FilenameFormat(type.archiveTypeCode, ".pdf").format(contractId, timestampForFilename);
        }

        @Override
        public byte[] getByteArray() throws SystemException {
            byte[] binary;
            if (archive == null) { // not archived yet, so no E-Reports format document info
                binary = type.binaryFactory.createBinaryInstance(buildSpec, ManagedFileVersion.LIVE);
            } else {
                // After archiving, the saved copy is read back from E-Reports.
                binary = EReportsServiceDelegate.getInstance().getDocument(archive);
            }
            return binary;
        }
    }

    /**
     * Create an instance of ContractDocumentFile which refers to an archived file.
     *
     * @param contractId
     * @param type
     */
    private ContractDocumentFile(int contractId, DocumentType type) {
        this.contractId = contractId;
        this.type = type;
        // The lookup is deferred to the first state call, so construction does no database access.
        state = new ArchivedState();
    }

    /**
     * Create an instance of ContractDocumentFile which refers to a generated file.
     *
     * @param contractId
     * @param type
     * @param generationTimestamp
     * @param buildSpec
     */
    private ContractDocumentFile(int contractId, DocumentType type, Date generationTimestamp, DocBuildSpec buildSpec) {
        this.contractId = contractId;
        this.type = type;
        state = new DefinedState(generationTimestamp, buildSpec);
    }


    /* Package methods */


    /**
     * Compare to another instance to see if the hashes are equal.
     *
     * @param cdf
     * @return true if the CDF's have the same hash
     * @throws SystemException
     */
    boolean equals(ContractDocumentFile cdf) throws SystemException {
        // This overloads rather than overrides Object.equals, so collections and equals(Object) do
        // not use it. This instance's hash must not be null, though the other's may be. For an
        // archived instance, this may trigger a database lookup.
        return contractId == cdf.contractId &&
               type == cdf.type &&
               state.getHash().equals(cdf.state.getHash());
    }

    /**
     * Archive is only possible when this instance is a generated document instance. When this replaces
     * another archived document, the last updated time stamp will be obtained from that archive instance
     * and kept in the database record.
     * @param other  another document archive instance to get last updated time stamp from
     * @throws SystemException
     */
    void archiveReplace(ContractDocumentFile other) throws SystemException {
        // null means nothing is being replaced. other must be in the archived state, because a
        // generated instance throws for the timestamp. An archived instance with no record yields
        // null and is then treated like a first archive.
        state.archive(other != null ? other.state.getLastUpdatedTimestamp() : null);
    }

    byte[] getByteArray() throws SystemException {
        return state.getByteArray();
    }

    String getArchivePath() throws SystemException {
        return state.getArchivePath();
    }

    /**
     * Each operation is implemented per state. An operation that is invalid in a state throws
     * IllegalStateException instead of being checked by callers.
     */
    private interface CdfState {
        String getHash() throws SystemException;
        Timestamp getLastUpdatedTimestamp() throws SystemException;
        void archive(Timestamp lastArchiveUpdatedTimestamp) throws SystemException;
        byte[] getByteArray() throws SystemException;
        String getArchivePath() throws SystemException;
    }

    /**
     * Factory method for PDF binary implementations.
     */
    private static final DocumentBinaryFactoryMethod PDF_FACTORY
            = new DocumentBinaryFactoryMethod() {
        @Override
        public byte[] createBinaryInstance(DocBuildSpec buildSpec, ManagedFileVersion fileVersion)
                throws SystemException {
            return DocumentBinaryFactory.INSTANCE.createPdfBinaryInstance(buildSpec, fileVersion);
        }
    };

}
