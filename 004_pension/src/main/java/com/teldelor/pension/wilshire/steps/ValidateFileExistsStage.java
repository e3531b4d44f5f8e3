/*
 * Checks that each expected feed file is in the incoming directory and records the real name of
 * each one found on its WilshireFeedFile. For each file, searchFile turns its type's name pattern
 * into a regular expression, lists the directory and counts regular files whose whole name
 * matches. No match gives false, two or more throw InvalidFeedFileFound, and exactly one match
 * sets the name used by the archive stage.
 */
package com.teldelor.pension.wilshire.steps;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.exception.InvalidFeedFileFound;
import com.teldelor.pension.wilshire.files.WilshireFeedFile;
import com.teldelor.pension.wilshire.process.WilshireFeedFileProcess;
import com.teldelor.pension.wilshire.utils.WilshireFeedFileProcessorProperties;

import java.io.File;
import java.io.FileFilter;
import java.text.MessageFormat;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class ValidateFileExistsStage implements FileProcessingStage {

    private static Logger logger = Logger.getLogger(ValidateFileExistsStage.class);

    @Override
    public String getStageName() {
        return "VALIDATE FILE EXISTS STAGE";
    }

    public boolean searchFile(final WilshireFeedFile wilshireFeedFile) throws SystemException {

        // Load the directory location.
        String incomingDir = WilshireFeedFileProcessorProperties.getInstance().getPropertyValue(
                "WILSHIRE_FEED_INCOMING_DIRECTORY");

        // Fill the file name pattern placeholder with <code>\d{4}_Q\d.*</code>:
        // four digits, then _Q and a single digit, followed by anything.
        String fileNamePattern = MessageFormat.format(wilshireFeedFile.getFeedFileType().getFeedFileNamePattern(),
                "\\d{4}_Q\\d.*");

        if (logger.isDebugEnabled()) {
            logger.debug("Incoming Feed File directory -" + incomingDir);
            logger.debug("Searching for file(s) with pattern - " + fileNamePattern);
        }

        File dir = new File(incomingDir);

        // Create filter to search directory for file that matches pattern.
        final Pattern p = Pattern.compile(fileNamePattern);
        // The whole file name must match: with a type pattern such as FEED_{0}, the expression
        // FEED_\d{4}_Q\d.* accepts FEED_1234_Q3.txt but not OLD_FEED_1234_Q3.txt.
        File[] files = dir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return p.matcher(file.getName()).matches();
            }
        });

        int fileCount = 0;

        // listFiles returns null when the directory is missing or cannot be read, and that case is
        // counted as no file found rather than raised as an error.
        if (files != null) {
            for (final File f : files) {
                if (f.exists() && !f.isDirectory()) {
                    // Setting the name inside the loop only yields a usable result for a single
                    // match; with more than one match, the method throws below.
                    wilshireFeedFile.setFeedFileName(f.getName());
                    fileCount++;

                    logger.error("Process Found File - " + f.getName());
                }
            }
        }

        if (fileCount == 0) {

            if (logger.isDebugEnabled()) {
                logger.debug("Process cannot find file(s) with pattern - " + fileNamePattern);
            }
            return false;

        } else if (fileCount > 1) {
            throw new InvalidFeedFileFound("Process found more than 1 copy of this file pattern - " + fileNamePattern);
        }

        return true;
    }

    @Override
    public boolean execute(WilshireFeedFileProcess process) throws SystemException {

        boolean allFilesFound = true;

        for (WilshireFeedFile feedFile : process.getProcessFiles()) {
            // searchFile is called before the && is evaluated, so every file is searched and named
            // even after an earlier one was not found.
            boolean isFileFound = searchFile(feedFile);
            allFilesFound = allFilesFound && isFileFound;
        }

        if (!allFilesFound) {
            logger.error("Process will QUIT because it could not find the file(s) to process. ");
        }

        return allFilesFound;
    }

}
