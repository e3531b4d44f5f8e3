package com.teldelor.pension.service.withdrawal.valueobject;

import java.io.Serializable;

/**
 * The withdrawal data of a participant of a contract.
 */
public class WithdrawalInfo implements Serializable {

	private static final long serialVersionUID = 1L;
}
