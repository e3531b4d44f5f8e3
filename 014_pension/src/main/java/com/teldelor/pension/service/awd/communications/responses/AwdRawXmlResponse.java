package com.teldelor.pension.service.awd.communications.responses;

import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdResponse;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/**
 * This is a bare-bones AwdResponse and does not do anything with
 * the response when the AwdResponse object is created.  The raw XML
 * string can be retrieved via a call to getRawXmlResponse().
 */
public class AwdRawXmlResponse extends AwdResponse {
    private static final long serialVersionUID = 1L;

    protected AwdRawXmlResponse(AwdRequest request, String responseXml) {
        super(request, responseXml);
    }

    /**
     * This routine does very little, as compared with other AwdResponse 
     * objects.  It just sets the items list with a single item which
     * is the entire raw XML response string.
     */
    @Override
	protected List<?> processAwdObjects(Element awdElement) throws AwdException {
        // Items always holds exactly one String, the whole raw response; awdElement is not read.
        ArrayList<String> singleItemList = new ArrayList<String>(1);
        singleItemList.add(getRawXmlResponse());
        return singleItemList;
	}

}
