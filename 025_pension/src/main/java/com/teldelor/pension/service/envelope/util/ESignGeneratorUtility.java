/*
 * Builds the pieces of an eSign envelope from PDF files in a source folder chosen by request type,
 * and from request-type-specific properties. Every property lookup goes through getPropertyKey,
 * which puts the request type code in front of a key, so one properties set can hold settings for
 * several request types. getFileOfRequiredNamePattern attaches the first matching PDF to an
 * envelope definition as a base64 document. deleteFilesOfRequiredPatternName gathers the PDFs that
 * match a contract's name patterns and removes them unless archiving is turned off.
 * getExpireInterval turns a configured expiry date into a day count, and
 * populateApolloPricingReviewVersionVO copies request fields into a value object for a status
 * update.
 */
package com.teldelor.pension.service.envelope.util;

import com.docusign.esign.model.Document;
import com.docusign.esign.model.EnvelopeDefinition;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.envelope.valueobject.ESignRequestData;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;
import com.teldelor.pension.service.exception.EnvelopeDataRetrievalFailureException;
import com.teldelor.pension.service.planReview.valueobject.ApolloPricingReviewVersionVO;
import com.teldelor.pension.util.CalendarUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.DatatypeConverter;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Utility class for eSign generator methods
 * 
 */
public class ESignGeneratorUtility {

    private static final Logger logger = Logger
			.getLogger(ESignGeneratorUtility.class);



    /**
     * This method is for retrieving the file from the mentions folder path.
     * and it will wrap and move into the Envelope Definition.
     * Only the first matching file is added; more matches are reported as an error.
     * @param envDef
     * @param fileName
     * @param fileCount
     * @param esignRequest
     * @param eSignRequestData
     * @throws EnvelopeDataRetrievalFailureException
     */
    public void getFileOfRequiredNamePattern(EnvelopeDefinition envDef, String fileName, Integer fileCount, ESignServiceRequest esignRequest, ESignRequestData eSignRequestData) throws EnvelopeDataRetrievalFailureException {


        File[] files;

        String requestType = eSignRequestData.getRequestType().getCode();
        // The request type code selects the folder: for a code of DPRLTR the key read is
        // DPRLTR.SOURCE_PATH.
        String fileDirectoryPath = esignRequest.geteSignProperties().getProperty(getPropertyKey(requestType, EsignServiceConstant.PROPERTIES_PATH_LABLE));


        File fileDirectory = new File(fileDirectoryPath);



        FilenameFilterGenerator filenameFilterGenerator = new FilenameFilterGenerator(fileName);
        FilenameFilter fileNameFilter = filenameFilterGenerator.getFileNameFilter();
        // Only names that start with fileName and end in .pdf are returned; File.listFiles does
        // not promise any order, so this code does not fix which match counts as first.
        files = fileDirectory.listFiles(fileNameFilter);




        // Documents are appended to the list the envelope definition already holds, so that list
        // must be non-null before this call.
        List<Document> documents = envDef.getDocuments();

        if (files.length > 0) {
            // The bound of 1 means only files[0] is attached, even when several files match; the
            // extra matches are reported further down.
            for (int index = 0; index < 1; ++index) {
                /**
                 * get one document from source destination
                 */
                Document doc = new Document();
                // Passed as the string "false" so DocuSign does not turn the PDF's form fields
                // into tabs.
                doc.setTransformPdfFields("false");
                doc.setName(files[index].getName());
                // The caller's fileCount becomes the document id, so distinct ids across an
                // envelope's documents depend on the caller passing distinct counts.
                doc.setDocumentId(String.valueOf(fileCount));
                /**
                 * Read the content and convert it into byte, and prepare base64 hex code.
                 */
                if (files[index].canRead()) {
                    // If the file cannot be read, this block is skipped and the document is still
                    // added below without base64 content.
                    byte[] fileContent;
                    try {
                        fileContent = this.readContentIntoByteArray(files[index]);
                    } catch (IOException e) {
                		// The log line carries the envelope tracking id, status and timestamp so
                		// the failure can be tied to one envelope.
                		logger.error("PROJECT: DPRLTR: SEND_ENVELOPE: "+"Contract: " + eSignRequestData.getContractId() + " Request Id: "+eSignRequestData.getRequestId()+
                				" Envelope Id: " + eSignRequestData.getTrackingId() + " Envelope Status: " + eSignRequestData.geteSignStatusCode() + " Envelope Status Time Stamp: " + eSignRequestData.geteSignLastChangedTimeStamp()+
                				" Exception: " +e.getMessage());
                        // The IOException is wrapped so callers deal with a single envelope-data
                        // exception type.
                        throw new EnvelopeDataRetrievalFailureException("Error while read file content in to byte array for a contract & Envelope id." + e.getMessage(), e);
                    }
                    // The whole file is encoded in memory, and every 3 bytes become 4 characters,
                    // so a 300 KB PDF yields about 400 KB of text.
                    String base64Doc = DatatypeConverter.printBase64Binary(fileContent);
                    doc.setDocumentBase64(base64Doc);
                }
                documents.add(doc);

            }


        }


        // This check runs after attaching, so with two or more matches the first file stays in the
        // envelope and the problem is recorded on the request data instead of thrown.
        if(files.length>1){

            StringBuffer fileNames = new StringBuffer();
            for(File file : files){
                // Every match is listed, including the attached one, each quoted and followed by a
                // comma; a.pdf and b.pdf give [ 'a.pdf','b.pdf',].
                fileNames.append("'"+file.getName()+"',");
            }
            eSignRequestData.putErrors("109", "Request has more documents than expected, file names : "+ "[ " + fileNames.toString() + "].");
        }


    }

    /**
     * This method collects the .pdf's matching the request's name patterns and deletes them
     * unless archiving is disabled.
     * @param esignRequest
     * @param eSignRequestData
     * @return the names of the matching files
     */
    public Map<Integer, String> deleteFilesOfRequiredPatternName(ESignServiceRequest esignRequest, ESignRequestData eSignRequestData) {

        File[] files = null;

        String requestType = eSignRequestData.getRequestType().getCode();
        boolean isDelete = true;
        String archiveFile = esignRequest.geteSignProperties().getProperty(getPropertyKey(requestType, EsignServiceConstant.ARCHIVE_FILE));
        // Deletion is switched off only when this request type's ARCHIVE_FILE property reads false
        // in any letter case; a missing, blank or other value keeps deletion on.
        if (!StringUtils.isBlank(archiveFile) && "false".equalsIgnoreCase(archiveFile)){
            isDelete = false;
        }
        String fileDirectoryPath = esignRequest.geteSignProperties().getProperty(getPropertyKey(requestType, EsignServiceConstant.PROPERTIES_PATH_LABLE));


        File fileDirectory = new File(fileDirectoryPath);

        Map<Integer, String> deletedFileNames = new HashMap<Integer, String>();

        // For the ML321 offer trigger there is one pattern, ML321_<contract>_. Any other process
        // gets three patterns, DPR_<contract>_ followed by Offer, PTNotice or PlanReview, keyed 1
        // to 3.
        Map<Integer, String> documentPatterns = EsignServiceConstant.DPRFileNamePattern.getFileName(eSignRequestData.getContractId(), esignRequest.getProcess());

        for ( Map.Entry<Integer, String> documentPattern : documentPatterns.entrySet()) {

            FilenameFilterGenerator filenameFilterGenerator = new FilenameFilterGenerator(documentPattern.getValue());
            FilenameFilter fileNameFilter = filenameFilterGenerator.getFileNameFilter();
            files = fileDirectory.listFiles(fileNameFilter);


            // File.listFiles returns null when the path is not a readable directory; that case is
            // treated the same as no match.
            if (files != null && files.length > 0) {
                for (File file : files) {
                    // Keys run 1, 2, 3 in the order names are found across all patterns, so the
                    // map acts as a numbered list. A name is recorded whether or not deletion is
                    // enabled.
                    deletedFileNames.put(deletedFileNames.size()+1, file.getName());
                    if (isDelete){
                        file.delete();
                    }
                }
            }
        }


        return deletedFileNames;

    }


    protected byte[] readContentIntoByteArray(File file) throws IOException {
        FileInputStream fileInputStream = null;
        // The array is sized once from file.length() narrowed to int, and the next read call fills
        // it in a single call.
        byte[] bFile = new byte[(int) file.length()];
        //convert file into array of bytes
        fileInputStream = new FileInputStream(file);
        fileInputStream.read(bFile);
        fileInputStream.close();
        return bFile;
    }



    /**
     * Joins the request type and token with a dot: DPRLTR and ARCHIVE_FILE give
     * DPRLTR.ARCHIVE_FILE. A token that already contains dots, such as NOTIFICATION.EXPIRE.DATE,
     * is appended unchanged.
     */
    public String getPropertyKey(String requestType, String stringToken){
        StringBuffer propertyKey = new StringBuffer(requestType);
        propertyKey.append(EsignServiceConstant.DOT);
        propertyKey.append(stringToken);
        return propertyKey.toString();
    }


    /**
     * This method validates the expire date and returns the difference in days when
     * the expire date lies in the future.
     *
     * @throws EnvelopeDataRetrievalFailureException
     */
    public String getExpireInterval(ESignServiceRequest esignRequest, ESignRequestData eSignRequestData, String requestType) throws EnvelopeDataRetrievalFailureException {
        String expireDate = esignRequest.geteSignProperties().getProperty(getPropertyKey(requestType,EsignServiceConstant.EXPIRE_DATE));
        // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over into
        // a later date instead of failing to parse.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date envelopeExpireDate = null;
        if(StringUtils.isNotBlank(expireDate)){
            try{
                envelopeExpireDate=formatter.parse(expireDate);
            }catch (ParseException e) {
                // The ParseException goes only to this log; the thrown exception carries a generic
                // message.
                logger.error("PROJECT: "+requestType+": SEND_ENVELOPE: "+"Contract:  "+eSignRequestData.getContractId()+": Request Id:"
                        +eSignRequestData.getRequestId()+"  :::"+EsignServiceConstant.ErrorMessages.NOTIFICATION_ERROR_MESSAGE,e);
                throw new EnvelopeDataRetrievalFailureException("Expire Date Retrieval Failed.");
            }
        }
        Calendar expireCalendarDate = Calendar.getInstance();
        expireCalendarDate.setTime(envelopeExpireDate);
        // systemDate holds the current time of day, while the parsed expiry is at midnight. An
        // expiry date of today is therefore already not after now and is rejected.
        Calendar systemDate = Calendar.getInstance();
        String expireDaysInInterval = "0";

        // Only a strictly future expiry yields a count. The "0" starting value is either
        // overwritten here or abandoned by the throw below.
        if(systemDate.before(expireCalendarDate)){
            // The expiry date is passed first and the current time second.
            expireDaysInInterval = CalendarUtils.getIntervalInDays(envelopeExpireDate, systemDate.getTime());
        }
        else{
            logger.error("PROJECT: "+requestType+": SEND_ENVELOPE: "+"Contract:  "+eSignRequestData.getContractId()+": Request Id:"
                    +eSignRequestData.getRequestId()+"Expire Date:"+expireDate+"  :::"+EsignServiceConstant.ErrorMessages.NOTIFICATION_EXPIRE_ERROR_MESSAGE);
            throw new EnvelopeDataRetrievalFailureException("Expire Date invalid");
        }
        return expireDaysInInterval;
    }


	/**
	 * Copies the offer key fields (proposal number, offer date, version, program code) and the
	 * envelope tracking and status fields without checks, so nulls pass straight through.
	 * updateType supplies the ENVLP or STATS code.
	 */
	public ApolloPricingReviewVersionVO populateApolloPricingReviewVersionVO(ESignRequestData eSignRequestData, EsignServiceConstant.ESignTypeOfUpdate updateType ) throws SystemException{

		final ApolloPricingReviewVersionVO apolloPricingReviewVersionVO = new ApolloPricingReviewVersionVO();
		apolloPricingReviewVersionVO.setProposalNo(eSignRequestData.getProposal_no());
		apolloPricingReviewVersionVO.setOfferDate(eSignRequestData.getOfferDate());
		apolloPricingReviewVersionVO.setOfferVersion(eSignRequestData.getOfferVersion());
		apolloPricingReviewVersionVO.setProgramCode(eSignRequestData.getProgramCode());
        apolloPricingReviewVersionVO.setTypeOfUpdate(updateType.getCode());
        apolloPricingReviewVersionVO.setTrackingId(eSignRequestData.getTrackingId());
        apolloPricingReviewVersionVO.seteSignStatusCode(eSignRequestData.geteSignStatusCode());
        apolloPricingReviewVersionVO.seteSignLastChangedTimeStamp(eSignRequestData.geteSignLastChangedTimeStamp());

		return apolloPricingReviewVersionVO;

	}





}
