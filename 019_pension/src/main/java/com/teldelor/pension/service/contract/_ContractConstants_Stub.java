/*
 * CORBA stub for ContractConstants whose _ids() reports the single RMI repository ID held below.
 */
package com.teldelor.pension.service.contract;

import java.rmi.Remote;

import javax.rmi.CORBA.Stub;

public class _ContractConstants_Stub extends Stub implements ContractConstants, Remote {
    /**
     * One shared static array; _ids returns this same array on each call.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.contract.ContractConstants:0000000000000000"};

    public String[] _ids() {
        return _type_ids;
    }
}
