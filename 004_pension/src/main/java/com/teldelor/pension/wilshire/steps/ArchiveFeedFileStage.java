/*
 * Moves the feed files of a run out of the incoming directory. When the data update succeeded,
 * every process file is copied into the archive directory and deleted from incoming. Otherwise,
 * only files not marked good go to the bad directory, and the rest stay where they are. Both
 * targets get a timestamp-prefixed name from getArchiveFileName, and the directory paths are read
 * from WilshireFeedFileProcessorProperties on each call.
 */
package com.teldelor.pension.wilshire.steps;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.files.WilshireFeedFile;
import com.teldelor.pension.wilshire.process.WilshireFeedFileProcess;
import com.teldelor.pension.wilshire.utils.WilshireFeedFileProcessorProperties;
import com.teldelor.util.render.DateRender;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

public class ArchiveFeedFileStage implements FileProcessingStage {

    private static Logger logger = Logger.getLogger(ArchiveFeedFileStage.class);

    @Override
    public String getStageName() {
        return "ARCHIVE FILE STAGE";
    }

    private void moveFileToArchiveDir(WilshireFeedFile feedFile) throws SystemException {

        // The configured directory and the file name are joined by plain string concatenation, so
        // each directory property value must end with a path separator.
        File srcFile = new File(getIncomingDirectory() + feedFile.getFeedFileName());
        File destFile = new File(getArchiveDirectory() + getArchiveFileName(feedFile.getFeedFileName()));
        try {
            moveFile(srcFile, destFile);
            logger.error("Feed File moved to archive directory - " + destFile.getName());
        } catch (IOException e) {
            throw new SystemException(e, "Error moving file to archive directory  - " + feedFile.getFeedFileName());
        }

    }

    private void moveFileToErrorDir(WilshireFeedFile feedFile) throws SystemException {

        File srcFile = new File(getIncomingDirectory() + feedFile.getFeedFileName());
        File destFile = new File(getErrorDirectory() + getArchiveFileName(feedFile.getFeedFileName()));
        try {
            moveFile(srcFile, destFile);
            logger.error("Feed File moved to bad directory - " + destFile.getName());
        } catch (IOException e) {
            throw new SystemException(e, "Error moving file to bad directory - " + feedFile.getFeedFileName());
        }
    }

    /**
     * Copies and then deletes rather than renaming. If the copy fails, the source is untouched. If
     * the delete fails, the copy stays beside the source. Either IOException is wrapped in a
     * SystemException by the caller.
     */
    private void moveFile(File srcFile, File destFile) throws IOException {
        FileUtils.copyFile(srcFile, destFile);
        FileUtils.forceDelete(srcFile);
    }

    private String getIncomingDirectory() {
        return WilshireFeedFileProcessorProperties.getInstance().getPropertyValue("WILSHIRE_FEED_INCOMING_DIRECTORY");
    }

    private String getArchiveDirectory() {
        return WilshireFeedFileProcessorProperties.getInstance().getPropertyValue("WILSHIRE_FEED_ARCHIVE_DIRECTORY");
    }

    private String getErrorDirectory() {
        return WilshireFeedFileProcessorProperties.getInstance().getPropertyValue("WILSHIRE_FEED_BAD_DIRECTORY");
    }

    /**
     * Builds the name as date, underscore, time, underscore, original name, taking both parts from
     * one Date so they describe the same instant; for example, feed.csv becomes
     * yyyyMMdd_hhmmss_feed.csv with the digits filled in.
     */
    private String getArchiveFileName(String feedFileName) {
        StringBuilder archiveFileName = new StringBuilder();
        Date currentDate = new Date();
        archiveFileName.append(DateRender.formatByPattern(currentDate, null, "yyyyMMdd"));
        archiveFileName.append("_");
        archiveFileName.append(DateRender.formatByPattern(currentDate, null, "hhmmss"));
        archiveFileName.append("_");
        archiveFileName.append(feedFileName);

        return archiveFileName.toString();
    }

    @Override
    public boolean execute(WilshireFeedFileProcess process) throws SystemException {

        if (process.isDataUpdateSuccess()) {
            for (WilshireFeedFile feedFile : process.getProcessFiles()) {
                moveFileToArchiveDir(feedFile);
            }
        } else {
            for (WilshireFeedFile feedFile : process.getProcessFiles()) {
                if (!feedFile.isFeedFileGood()) {
                    moveFileToErrorDir(feedFile);
                }
            }
        }
        // Returns true in every case that does not throw; a failed move ends the loop with a
        // SystemException, and later files are left unmoved.
        return true;
    }
}
