/*
 * An RMI-IIOP stub for AwdCommunicationConstants that overrides only _ids, which reports this
 * interface's single repository type id.
 */
package com.teldelor.pension.service.awd.communications.framework;

import java.rmi.Remote;

import javax.rmi.CORBA.Stub;

public class _AwdCommunicationConstants_Stub extends Stub implements AwdCommunicationConstants, Remote
{
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants:0000000000000000"
    };

    @Override
	public String[] _ids ()
    {
        // Returns a clone so callers cannot alter the shared static id array.
        return _type_ids.clone ();
    }
}
