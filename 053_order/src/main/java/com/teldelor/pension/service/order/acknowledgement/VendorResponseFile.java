/*
 * Default handler for a vendor response file whose type is not recognised. Subclasses override
 * processVendorFile for known types. All paths are plain concatenations of configured folder
 * values read from AcknowledgementProperties at class load, so each folder value must carry its
 * own trailing separator. A move failure is logged, rethrown as IOException and reported by email;
 * the file is left in pending, where the next pass lists it again.
 */
package com.teldelor.pension.service.order.acknowledgement;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.OrderServiceHome;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.order.util.EkitEmailHandler;

import java.io.File;
import java.io.IOException;

import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class VendorResponseFile
{
    private final static Logger logger = Logger.getLogger(VendorResponseFile.class);

    /**
     * The path prefix is for file system access, and the link prefix builds the text placed in
     * links, such as getVendorFilePendingLink.
     */
    public static final String PATH_TO_EKIT_FILES = AcknowledgementProperties.get("pathToEkitFiles");
    public static final String LINK_TO_EKIT_FILES = AcknowledgementProperties.get("linkToEkitFiles");
    
    /**
     * Folder values are relative to PATH_TO_EKIT_FILES; with "/data/ekit/" and "pending/", file
     * a.txt resolves to "/data/ekit/pending/a.txt".
     */
    public static final String ACKNOWLEDGEMENTS_PENDING_FOLDER = AcknowledgementProperties.get("acknowledgementsPendingFolder");
    public static final String ACKNOWLEDGEMENTS_ERRORS_FOLDER = AcknowledgementProperties.get("acknowledgementsErrorsFolder");
    public static final String ACKNOWLEDGEMENTS_COMPLETE_FOLDER = AcknowledgementProperties.get("acknowledgementsCompleteFolder");
    public static final String ACKNOWLEDGEMENTS_NOT_REQUIRED_FOLDER = AcknowledgementProperties.get("acknowledgementsNotRequiredFolder");
    public static final String ACKNOWLEDGEMENTS_UNKNOWN_TYPE_FOLDER = AcknowledgementProperties.get("acknowledgementsUnknownTypeFolder");
    public static final String ERROR_FILE_PREFIX = AcknowledgementProperties.get("errorFilePrefix");
    
    public static final String PROCESSING_PROBLEM_SENDER_ADDRESS = AcknowledgementProperties.get("processingProblemEmailSender");
    /**
     * StringUtils.split treats adjacent commas as one separator, so "first,,second" gives two
     * recipients; a missing property gives null.
     */
    public static final String[] PROCESSING_PROBLEM_EMAIL_RECIPIENTS = 
        StringUtils.split(AcknowledgementProperties.get("processingProblemEmailRecipients"), ",");
    public static final String PROCESSING_PROBLEM_REPLY_TO_ADDRESS = AcknowledgementProperties.get("processingProblemEmailReplyTo");
    public static final String PROCESSING_PROBLEM_EMAIL_SUBJECT = AcknowledgementProperties.get("processingProblemEmailSubject");

    /**
     * A file name with no folder, placed directly under PATH_TO_EKIT_FILES by
     * getTempProgressLogPath.
     */
    private String tempProgressLog = "tempProgressLog.txt";

    private String vendorFileName;
    private String errorFileName;

    /**
     * The error file name is fixed here; a later setVendorFileName call does not change it.
     */
    public VendorResponseFile(String vendorFileName) {
        this.vendorFileName = vendorFileName;
        errorFileName = ERROR_FILE_PREFIX + vendorFileName;
    }

    /**
     * Unrecognised types are only moved aside to the unknown-type folder.
     */
    public void processVendorFile() {
        try {
            moveFile(getVendorFilePendingPath(), getVendorFileUnknownTypePath());
        } catch (IOException e) {
            String emailBody = "DM Ekit Acknowledgement Processing encountered a problem moving a vendor response file. " + e.getMessage();
            sendProcessingProblemEmailNotice(PROCESSING_PROBLEM_EMAIL_SUBJECT, emailBody);
        }
    }
    
    /**
     * The existence check comes first so a missing file gets its own message, distinct from a
     * failed rename.
     */
    protected void moveFile(String sourcePathName, String destinationPathName) throws IOException {
        File sourceFile = new File(sourcePathName);
        if (!sourceFile.exists()) {
            String message = "Error moving " + sourcePathName + " to " + destinationPathName + " - unable to find source file. ";
            logger.error(message);
            throw new IOException(message);
        }
        File destinationFile = new File(destinationPathName);
        // File.renameTo reports failure only by returning false, for example when the rename
        // cannot be done on the platform or file system.
        if (!sourceFile.renameTo(destinationFile)) {
            String message = "Error moving " + sourcePathName + " to " + destinationPathName + " - unable to move file to destination. ";
            logger.error(message);
            throw new IOException(message);
        } 
        logger.info(sourcePathName + " moved to " + destinationPathName);
    }
    
    /**
     * All exceptions, including mail failures, are logged and swallowed, so a broken notice never
     * stops the loop over the remaining files.
     */
    protected void sendProcessingProblemEmailNotice(String subject, String body) {
        try {
            EkitEmailHandler ekitEmail = new EkitEmailHandler(
        		PROCESSING_PROBLEM_SENDER_ADDRESS, PROCESSING_PROBLEM_EMAIL_RECIPIENTS, PROCESSING_PROBLEM_REPLY_TO_ADDRESS, 
        		subject, body);
            ekitEmail.sendMessage();
        } catch (Exception e) {
            logger.error("Error sending DM Ekit email notification: " + "Subject=" + subject + " Message=" + body, e);
        }
    }
    
    /**
     * Returns the vendorFileName.
     * @return String
     */
    public String getVendorFileName() {
        return vendorFileName;
    }

    /**
     * Changes every path getter that uses the vendor file name, but not errorFileName.
     */
    public void setVendorFileName(String vendorFileName) {
        this.vendorFileName = vendorFileName;
    }
    
    public String getVendorFilePendingPath() {
        return PATH_TO_EKIT_FILES + ACKNOWLEDGEMENTS_PENDING_FOLDER + vendorFileName ;
    }

    public String getVendorFileCompletePath() {
        return PATH_TO_EKIT_FILES + ACKNOWLEDGEMENTS_COMPLETE_FOLDER + vendorFileName ;        
    }
    
    public String getVendorFileNotRequiredPath() {
        return PATH_TO_EKIT_FILES + ACKNOWLEDGEMENTS_NOT_REQUIRED_FOLDER + vendorFileName ;        
    }
    
    public String getVendorFileUnknownTypePath() {
        return PATH_TO_EKIT_FILES + ACKNOWLEDGEMENTS_UNKNOWN_TYPE_FOLDER + vendorFileName ;        
    }
    
    public String getVendorFilePendingLink() {
        return LINK_TO_EKIT_FILES + ACKNOWLEDGEMENTS_PENDING_FOLDER + vendorFileName ;
    }

    public String getErrorFileName() {
        return errorFileName;
    }

    public void setErrorFileName(String errorFileName) {
        this.errorFileName = errorFileName;
    }

    /**
     * Built from errorFileName, not vendorFileName, so it follows setErrorFileName.
     */
    public String getErrorFilePath() {
        return PATH_TO_EKIT_FILES + ACKNOWLEDGEMENTS_ERRORS_FOLDER + getErrorFileName();
    }

    public String getErrorFileLink() {
        return LINK_TO_EKIT_FILES + ACKNOWLEDGEMENTS_ERRORS_FOLDER + getErrorFileName();
    }
    
    public String getDataFolderPath() {
        return PATH_TO_EKIT_FILES;
    }

    public String getPendingPath() {
        return PATH_TO_EKIT_FILES + ACKNOWLEDGEMENTS_PENDING_FOLDER;
    }    

    public String getPendingLink() {
        return LINK_TO_EKIT_FILES + ACKNOWLEDGEMENTS_PENDING_FOLDER;
    }    
    
    public String getTempProgressLogPath() {
        return PATH_TO_EKIT_FILES + tempProgressLog;
    }    
        
    /**
     * Looks up the remote order service home through JNDI under the home interface's fully
     * qualified class name. It narrows the result for RMI-IIOP and creates a fresh remote
     * reference on each call.
     */
    protected OrderServiceRemote getOrderService() throws SystemException {
        try {
            OrderServiceHome orderHome;
            javax.ejb.EJBHome home = null;
            javax.naming.Context context = new javax.naming.InitialContext();
            java.lang.Object objref = context.lookup(OrderServiceHome.class.getName());
            if (objref == null) {
                throw new NamingException("Home not found " + OrderServiceHome.class.getName());
            }
            // PortableRemoteObject.narrow is needed because a remote lookup may return a stub that
            // a plain cast would reject.
            home = (javax.ejb.EJBHome) PortableRemoteObject.narrow(objref,
                    Class.forName(OrderServiceHome.class.getName()));
            orderHome = (OrderServiceHome) home;
            return orderHome.create();
        } catch (Exception e) {
            // Every cause, including lookup and class-loading failures, is wrapped with the same
            // "CreateException occurred." text; the original exception is kept as the cause.
            throw new SystemException(e, getClass().getName(), "getOrderService", "CreateException occurred.");
        }
    }
}
