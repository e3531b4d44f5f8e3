/*
 * Builds output file paths under a share root read from the environment, and writes byte content
 * to them. buildFilePath puts each file in a folder for the current year, then in one nested
 * folder per character of the contract number. write hands off to a singleton. For a root starting
 * with a double backslash, the singleton first runs the Windows net use command with configured
 * credentials, then writes the file with Commons IO.
 */
package com.teldelor.pension.service.fee.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BaseEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecutor;
import org.apache.commons.exec.ExecuteWatchdog;
import org.apache.commons.exec.PumpStreamHandler;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;

public class IpiHypotheticalToolHelper {
    private static final String fileSeparator = System.getProperty("file.separator");
    
    /**
     * Environment key for the share root; both path building and writing read it.
     */
    private static final String PATH_KEY = "ipitool.share.path";
    
    /**
     * Throws IllegalStateException when the key is missing or blank, so no path is built on an
     * empty root.
     */
    private static String getBasePath(BaseEnvironment env) {
        String basePath = env.getNamingVariable(PATH_KEY, null);
        if (StringUtils.isBlank(basePath)) {
            throw new IllegalStateException ("Empty base path");
        }
        
        return basePath;
    }
    
    /**
     * Example: contract 123, profile P and extension pdf give
     * root\<year>\1\2\3\123_<MMddyyyy_HHmmss>_P_pdf. The extension follows an underscore, and the
     * year folder joins the root with a literal backslash.
     */
    public static String buildFilePath(String contractNumber, String profileId, String fileExtension) {
        String basePath = getBasePath(new BaseEnvironment());
        SimpleDateFormat dateFormat_MMddyyyy_HHMMSS = new SimpleDateFormat("MMddyyyy_HHmmss");
        String fileName = contractNumber + "_" + dateFormat_MMddyyyy_HHMMSS.format(new Date()) + "_" + profileId + "_"
                + fileExtension;
        StringBuffer filePath = new StringBuffer();
        Date asOfDate = new Date();
        SimpleDateFormat dateFormat_yyyy = new SimpleDateFormat("yyyy");
        String dateFolder = dateFormat_yyyy.format(asOfDate);
        filePath.append(basePath + "\\" + dateFolder);
        filePath.append(fileSeparator);
        for (int i = 0; i < contractNumber.length(); i++) {
            filePath.append(contractNumber.substring(i, i+1));
            filePath.append(fileSeparator);
        }
        return filePath.toString()+fileName;
    }
    
    public static void write(String path, byte[] binary) throws SystemException {
        ShareManager.INSTANCE.write(path, binary);
    }
    
    private static enum ShareManager {
        
        INSTANCE;
        
        /**
         * Shared across all calls to the singleton. It is true after a write succeeds and false
         * after one fails, and it decides whether net use runs again.
         */
        private boolean isInitialized;
        
        public void write(String path, byte[] binary) throws SystemException {
            BaseEnvironment environment = new BaseEnvironment();
            String user = environment.getNamingVariable("ipitool.share.access.user", null);
            String password = environment.getNamingVariable("ipitool.share.access.password", null);
            String basePath = getBasePath(environment);
            // Defaults to 120 seconds and is converted to milliseconds for the watchdog, so 120
            // becomes 120000.
            int timeoutInSeconds = environment.getIntNamingVariable("ipitool.share.access.timeout", null, 120);
            environment = null;
            if (StringUtils.isBlank(user) || StringUtils.isBlank(password)) {
                throw new IllegalArgumentException("Invalid share user/password");
            }
            
            int retryCount = 0;
            SystemException x = null;
            // At most two passes, and a second pass happens only when the first write failed.
            do {         
                if (!isInitialized) {
                    if (basePath.startsWith("\\\\")) {
                        CommandLine cmdLine = null;
                        ByteArrayOutputStream outErr = null;
                        try {
                            cmdLine = CommandLine.parse("net use \"" + basePath + "\" " + password + " /USER:" + user);
                            DefaultExecutor executor = new DefaultExecutor();
                            ExecuteWatchdog watchdog = new ExecuteWatchdog(timeoutInSeconds * 1000);
                            executor.setWatchdog(watchdog);                
                            outErr = new ByteArrayOutputStream();
                            executor.setStreamHandler(new PumpStreamHandler(outErr));
                            
                            executor.execute(cmdLine);                       
                        } catch (Exception e) {
                            // The password is masked as *** in the command text and in the
                            // captured output. A net use failure does not stop the write attempt.
                            x = new SystemException(e, (cmdLine != null ? 
                                    "Command failed: " + cmdLine.toString().replace(password, "***") + "\n" : "") + 
                                        (outErr != null ? outErr.toString().replace(password, "***") : ""));
                        } 
                    }
                }
                
                try {
                    FileUtils.writeByteArrayToFile(new File(path), binary);
                    isInitialized = true;
                } catch (Exception e) {
                    isInitialized = false;
                    // The first recorded error is kept, so a net use failure is thrown in place of
                    // a later write failure.
                    x = x != null ? x : new SystemException(e, "Write to " + path + " failed: " + e.getMessage());
                }
            } while (!isInitialized && ++retryCount < 2);
            
            if (!isInitialized && x != null) {
                throw x;
            }
        }
    }
}
