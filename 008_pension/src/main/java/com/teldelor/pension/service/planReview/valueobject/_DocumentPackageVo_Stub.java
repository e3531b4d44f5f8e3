/*
 * Extends the CORBA Stub class for DocumentPackageVo; _ids returns a copy of the type id array,
 * and rethrow lets any Throwable escape unchecked.
 */
package com.teldelor.pension.service.planReview.valueobject;

import java.rmi.Remote;

import javax.rmi.CORBA.Stub;

public class _DocumentPackageVo_Stub extends Stub implements DocumentPackageVo, Remote {
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.planReview.valueobject.DocumentPackageVo:0000000000000000"
    };

    public String [] _ids() {
        try {
            // Cloning keeps callers from altering the shared static array.
            return _type_ids.clone();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings({ "unchecked", "unused" })
    private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
        throw (T) x;
    }
}
