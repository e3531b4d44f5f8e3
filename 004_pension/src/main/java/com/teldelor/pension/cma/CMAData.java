package com.teldelor.pension.cma;

import com.teldelor.pension.cma.CMAConstants.Location;
import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.SystemException;

import java.io.Serializable;

/**
 * Read-only source of the CMA miscellaneous texts used by the employee
 * notification mail. The text returned depends on the Location passed at
 * construction: NY reads the NY-specific text, every other location the
 * default text.
 */
public class CMAData implements Serializable {

    private static final long serialVersionUID = 1L;

    private Location location = null;

    /**
     * On creation it loads the content table if it is not cached yet.
     * 
     * @param reqLocation
     *            (Location)
     * @throws SystemException
     */
    public CMAData(Location reqLocation) throws SystemException {

        this.location = reqLocation;

        if (!CMATable.getInstance().isContentCached()) {
            CMATable.getInstance().initializeContentCache();
        }
    }

    /**
     * @param contentId
     *            the content id of a CmaKeys constant
     * @return the text of the content for this location, "" when the content
     *         id has no entry in the table
     */
    public String getMiscContent(int contentId) {

        String text = "";
        Miscellaneous content = CMATable.getInstance().getMiscContent(
                Integer.valueOf(contentId));

        if (content != null) {
            text = Location.NY.equals(location) ? content.getNyText()
                    : content.getText();
        }

        return text;
    }
}
