package com.teldelor.pension.util.download;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Interface for classes that stream download data to a response.
 */
public interface DownloadStreamer {
    /**
     * Streams out the specified download.
     * <p>
     * Note: You may want to put additional headers in your response object.
     * 
     * @param request
     *            a <code>HttpServletRequest</code> where session information
     *            can be retrieved.
     * @param response
     *            a <code>HttpServletResponse</code> where data will be
     *            written.
     * @param downloadId
     *            a <code>String</code> identifier that identifies the
     *            download.
     * @param download
     *            'special' data to used to identify the appropriate download
     * @exception IOException
     *                if an input or output exception occurred
     */
    public void streamDownloadData(HttpServletRequest request,
        HttpServletResponse response, String downloadId, byte[] download)
        throws IOException;
}
