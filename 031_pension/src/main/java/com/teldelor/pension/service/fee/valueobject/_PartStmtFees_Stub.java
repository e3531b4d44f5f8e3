/*
 * CORBA client stub for the PartStmtFees remote interface, exposing its single repository id.
 */
package com.teldelor.pension.service.fee.valueobject;

import java.rmi.Remote;

import javax.rmi.CORBA.Stub;

public class _PartStmtFees_Stub extends Stub implements PartStmtFees, Remote {
    private static final String[] _type_ids = {"RMI:com.teldelor.pension.service.fee.valueobject.PartStmtFees:0000000000000000"};
    /**
     * Hands back a clone so callers cannot alter the shared static array.
     */
    public String[] _ids() { try { return _type_ids.clone();} catch (Throwable t) { throw rethrow(t); } }
    /**
     * Throws any Throwable unchanged without declaring it; the return type only lets callers write
     * "throw rethrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
