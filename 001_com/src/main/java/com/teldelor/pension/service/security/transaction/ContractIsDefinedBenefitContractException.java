package com.teldelor.pension.service.security.transaction;

/**
 * This exception is raised when the contract is a defined benefit contract.
 */
public class ContractIsDefinedBenefitContractException extends EZKSecurityException {

}
