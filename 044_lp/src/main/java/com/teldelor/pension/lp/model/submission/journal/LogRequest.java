package com.teldelor.pension.lp.model.submission.journal;

import java.io.Serializable;

/**
 * Base type taken by logRequest and logALRequest; subclasses carry the payload.
 */
public class LogRequest implements Serializable {
	
    private static final long serialVersionUID = 6130790313281166876L;
    /**
     * Base class for the logRequest calls
     */
	public LogRequest() {
		super();
	}
}
