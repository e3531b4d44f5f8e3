package com.teldelor.pension.util;

import java.io.File;
import java.io.FileNotFoundException;

import org.apache.log4j.Logger;

/**
 * AsposeLicenseFileReader is a singleton class; its instance is expected to be accessed
 * whenever the Aspose License file is required. It reads the license location from the naming
 * service, or runs a command file from the local Apps folder which maps a drive Y for the
 * shared license location.
 */
public class AsposeLicenseFileReader {

    private static final String COMMAND_FILE_NAME = "AsposeSharePath_map_drive.cmd";

    private static final Logger logger = Logger
            .getLogger(AsposeLicenseFileReader.class);

    /**
     * Created eagerly when the class loads, and shared by all callers.
     */
    private static AsposeLicenseFileReader instance = new AsposeLicenseFileReader();

    public static AsposeLicenseFileReader getInstance() {
        return instance;
    }

    /**
     * Method readAsposeLicenseForTestEnvironments. Reads the Aspose license
     * location from the naming variable aspose.license.url.
     */
    public String readAsposeLicenseForTestEnvironments() {
        // getNamingVariable prefixes the applicationId, so the name looked up is
        // "<applicationId>.aspose.license.url". A null site adds no segment. A failed lookup is
        // logged and returns null.
        final String namingVariable = "aspose.license.url";
        final String siteLocation = null;
        String asposeLicenseSharedPath = null;
        // Construction throws RuntimeException if applicationId is not bound in the naming
        // service.
        BaseEnvironment baseEnvironment = new BaseEnvironment();
        asposeLicenseSharedPath = baseEnvironment.getNamingVariable(
                namingVariable, siteLocation);
        return asposeLicenseSharedPath;
    }

    /**
     * Method mapDriveForOOS. If the remote Aspose.Words.lic file is not
     * reachable on drive Y, the command file AsposeSharePath_map_drive.cmd
     * from \Apps\OnlineOrder\scripts is run to map drive Y. The synchronized
     * method allows only one thread to be executing it at a time.
     */
    public synchronized void mapDriveForOOS() {
        // Both mapping methods synchronize on the single instance, so they never run at the same
        // time.
        final String application = "OnlineOrder";

        // check if the license file is already reachable on the Y drive.
        try {
            File remote = new File("Y://Aspose.Words.lic");
            if (!remote.exists()) {
                String appsDrive = getLocalAppsDrive(application);
                if (appsDrive == null) {
                    throw new FileNotFoundException(
                            "OnlineOrder Apps folder not found");
                }
                logger.info("Mapping the shared folder(\\\\licensehost.example\\licenses) "
                        + "to the file system");
                // exec returns without waiting for the script. The fixed 3000 ms pause gives it
                // time to map the drive, but does not confirm the mapping.
                Runtime.getRuntime().exec(
                        appsDrive + "Apps\\" + application + "\\scripts\\"
                                + COMMAND_FILE_NAME);
                Thread.sleep(3000);
            } else {
                logger.info("Y: drive is already mapped, So not mapping the drive");
            }
        } catch (Exception e) {
            // Every failure, including a missing Apps folder, ends here as a log entry. Callers
            // get no exception.
            logger.error("Unable to execute " + COMMAND_FILE_NAME + " file."
                    + e.getLocalizedMessage());
        }
    }

    /**
     * Method mapDriveForPSW. This method does same thing as mapDriveForOOS,
     * except that the command file is in the PlanSponsor application folder.
     */
    public synchronized void mapDriveForPSW() {
        final String application = "PlanSponsor";
        // check if the license file is already reachable on the Y drive.
        try {
            File remote = new File("Y://Aspose.Words.lic");
            if (!remote.exists()) {
                String appsDrive = getLocalAppsDrive(application);
                if (appsDrive == null) {
                    throw new FileNotFoundException(
                            "PlanSponsor Apps folder not found");
                }

                logger.info("Mapping the shared folder(\\\\licensehost.example\\licenses) "
                        + "to the file system");
                Runtime.getRuntime().exec(
                        appsDrive + "Apps\\" + application + "\\scripts\\"
                                + COMMAND_FILE_NAME);
                Thread.sleep(3000);
            } else {
                logger.info("Y: drive is already mapped, So not mappinig the drive");
            }

        } catch (Exception e) {
            logger.error("Unable to execute " + COMMAND_FILE_NAME + " file."
                    + e.getLocalizedMessage());
        }
    }

    /**
     * Method getLocalAppsDrive.
     * 
     * @param application
     * @return String
     */
    private String getLocalAppsDrive(String application) {
        // Roots are probed in the order listRoots returns them, and the first root holding the
        // script wins. The returned root path ends with its separator, which the exec path
        // concatenation relies on.
        File[] roots = File.listRoots();
        for (int i = 0; i < roots.length; i++) {
            File remote = new File(roots[i] + "Apps\\" + application
                    + "\\scripts\\" + COMMAND_FILE_NAME);
            if (remote.exists()) {
                return roots[i].getAbsolutePath();
            }
        }
        return null;

    }
}
