/*
 * Implements FileManager by passing create, update, remove and launch requests to the
 * EReportsServiceDelegate singleton, naming each managed file only by its path wrapped in a
 * ManagedFileIdentifierNew. Each method first checks its required arguments. A null value is
 * logged and thrown as an exception, so it never reaches the delegate. The ContentFile and
 * projectPath parameters are accepted but never read. The class keeps no state besides the static
 * logger, so one instance can serve any number of calls.
 */
package com.teldelor.pension.cma.domain.filemanagement.ereport;

import com.teldelor.pension.cma.domain.FileManager;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.delegate.EReportsServiceDelegate;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew;

import org.apache.log4j.Logger;

public class EReportsFileManager implements FileManager {

    private static final Logger logger = Logger.getLogger(EReportsFileManager.class);

    public EReportsFileManager() {
    }

    /**
     * fileName must be non-null to pass the check, but only filePath and the contents are
     * forwarded, so the stored file is identified by its path alone.
     */
    public void create(ContentFile file,
                       String fileName,
                       String filePath,
                       String projectPath,
                       byte[]  fileContents) throws IrrecoverableException {
        // A null in any of the three arguments rejects the call; StringBuffer.append prints a null
        // String as "null", so filePath null with fileName "a.pdf" yields "Failed to save file
        // with file name[a.pdf] and file path[null]...".
        if (fileName == null ||
            filePath == null ||
            fileContents == null)
        {
            StringBuffer buffer = new StringBuffer();
            buffer.append("Failed to save file with file name[");
            buffer.append(fileName);
            buffer.append("] and file path[");
            buffer.append(filePath);
            buffer.append("].  Note: file contents may be null.");

            String msg = buffer.toString();

            logger.error(msg);

            // IrrecoverableException is thrown here and is also declared, while the delegate call
            // itself declares nothing checked.
            throw new IrrecoverableException(msg);
        }
        else
        {
        	EReportsServiceDelegate.getInstance().createManagedFile(
                    new ManagedFileIdentifierNew(filePath),
                    fileContents);
        }
    }

    /**
     * Checks the same three arguments as create and builds the same message, but asks the delegate
     * to overwrite the existing managed file.
     */
    public void update(ContentFile file,
                       String fileName,
                       String filePath,
                       String projectPath,
                       byte[]  fileContents) throws IrrecoverableException {
        if (fileName == null ||
            filePath == null ||
            fileContents == null)
        {
            StringBuffer buffer = new StringBuffer();
            buffer.append("Failed to save file with file name[");
            buffer.append(fileName);
            buffer.append("] and file path[");
            buffer.append(filePath);
            buffer.append("].  Note: file contents may be null.");

            String msg = buffer.toString();

            logger.error(msg);

            throw new IrrecoverableException(msg);
        }
        else
        {
        	EReportsServiceDelegate.getInstance().updateManagedFile(
                    new ManagedFileIdentifierNew(filePath),
                    fileContents);
        }
    }

    /**
     * Only filePath is required here, and the failure is reported as a RecoverableException rather
     * than an irrecoverable one.
     */
    public void remove(ContentFile file, String filePath)
        throws RecoverableException
    {
        if (filePath == null)
        {
            // This branch runs only when filePath is null, so the message always reads "file
            // path[null]".
            StringBuffer buffer = new StringBuffer();
            buffer.append("Failed to delete file with file path[");
            buffer.append(filePath);
            buffer.append("]");

            String msg = buffer.toString();

            logger.error(msg);

            throw new RecoverableException(msg);
        }
        else
        {
        	EReportsServiceDelegate.getInstance().deleteManagedFile(
                    new ManagedFileIdentifierNew(filePath));
        }
    }

    /**
     * Only a null filePath is rejected; otherwise the delegate is asked to launch the file found
     * by that path.
     */
    public void launch(ContentFile file, String filePath)
        throws RecoverableException
    {
        if (filePath == null)
        {
            StringBuffer buffer = new StringBuffer();
            buffer.append("Failed to save file with file path[");
            buffer.append(filePath);
            buffer.append("].");
            buffer.append(" Note: file contents may be null.");

            String msg = buffer.toString();

            logger.error(msg);

            throw new RecoverableException(msg);
        }
        else
        {
        	EReportsServiceDelegate.getInstance().launchManagedFile(
                    new ManagedFileIdentifierNew(filePath));
        }
    }
}
