/*
 * Holds the progress of a contract-by-contract update and turns a resume point into a single
 * string and back. The three-argument setLastProcessedContract writes that string, such as
 * "last:1234;fail:5678", into lastProcessedContract. The static getContractToStart reads such a
 * string back and, given a status code, works out the contract to start from. The static method
 * reads no instance state, so callers pass the stored string in themselves.
 */
package com.teldelor.pension.service.fund.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;

/**
 * Holds the progress of the daily participant update: the last processed status and the contract
 * number to resume processing from.
 */

public class ParticipantEventProgress extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = 1L;
    /**
     * LAST and FAIL are the prefixes the three-argument setter writes, and DELIMITERS splits on
     * both ':' and ';', so that string reads back as the tokens last, contract, fail, contract.
     */
    private static final String LAST = "last:";
    private static final String FAIL = ";fail:";
    /**
     * Besides these two fixed results, getContractToStart returns either a parsed contract or the
     * caller's own contractToStart.
     */
    private static final String ZERO = "0";
    private static final String MINUS_ONE = "-1";
    /**
     * getContractToStart compares these status codes case-sensitively, and any other non-empty
     * code ends in MINUS_ONE.
     */
    private static final String STATUSCODE_CP = "CP";
    private static final String STATUSCODE_FL = "FL";
    private static final String DELIMITERS = ":;";
    private static final String TOKEN_LAST = "last";
    private static final String TOKEN_FAIL = "fail";
    private String contractNumber;
    private String currentStatus;
    private String firstContractToProcess;
    private String lastProcessedContract;
    private String updatedStatus;

    public ParticipantEventProgress() {
        super();
    }

    /**
     * @return the contractNumber
     */
    public String getContractNumber() {
        return contractNumber;
    }

    /**
     * @param contractNumber the contractNumber to set
     */
    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    /**
     * @return the firstContractToProcess
     */
    public String getFirstContractToProcess() {
        return firstContractToProcess;
    }

    /**
     * @param firstContractToProcess the firstContractToProcess to set
     */
    public void setFirstContractToProcess(String firstContractToProcess) {
        this.firstContractToProcess = firstContractToProcess;
    }

    /**
     * @return the lastProcessedContract
     */
    public String getLastProcessedContract() {
        return lastProcessedContract;
    }

    /**
     * @param lastProcessedContract the lastProcessedContract to set
     */
    public void setLastProcessedContract(String lastProcessedContract) {
        this.lastProcessedContract = lastProcessedContract;
    }

    /**
     * @param lastProcessedContract the lastProcessedContract to set
     */
    public void setLastProcessedContract(String lastProcessedContract, String lastFailedContract,
            boolean isStatus) {
        // With isStatus true the failed contract is ignored, giving e.g. "last:1234". With
        // isStatus false and a non-blank failed contract it gives "last:1234;fail:5678". With
        // isStatus false and a blank failed contract the field keeps its previous value.
        if (isStatus) {
            this.lastProcessedContract = LAST + lastProcessedContract;
        } else {
            if (StringUtils.isNotBlank(lastFailedContract) && !isStatus) {
                this.lastProcessedContract =
                        LAST + lastProcessedContract + FAIL + lastFailedContract;
            }
        }
    }

    /**
     * @return the currentStatus
     */
    public String getCurrentStatus() {
        return currentStatus;
    }

    /**
     * @param currentStatus the currentStatus to set
     */
    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    /**
     * @return the updatedStatus
     */
    public String getUpdatedStatus() {
        return updatedStatus;
    }

    /**
     * @param updatedStatus the updatedStatus to set
     */
    public void setUpdatedStatus(String updatedStatus) {
        this.updatedStatus = updatedStatus;
    }

    public static String getContractToStart(String lastProcessedContract, String contractToStart,
            String statusCode) {

        // If both inputs are null or empty the result is "0"; if exactly one is empty, control
        // falls to the last else and the result is "-1".
        if (StringUtils.isEmpty(lastProcessedContract) && StringUtils.isEmpty(statusCode)) {
            contractToStart = ZERO;
        } else if (StringUtils.isNotEmpty(lastProcessedContract)
                && StringUtils.isNotEmpty(statusCode)) {
            // Each nextToken below expects the setter's format; a string with fewer tokens than a
            // branch reads throws NoSuchElementException.
            StringTokenizer splitContract = new StringTokenizer(lastProcessedContract, DELIMITERS);
            // The first token is consumed here whatever the status, so the FL branch starts at the
            // second token. For "last:1234" with CP and a caller value of "999" the result is
            // "1234"; if the caller passed "1234", the result is "-1".
            if ((splitContract.nextToken().trim().equalsIgnoreCase(TOKEN_LAST))
                    && STATUSCODE_CP.equals(statusCode)) {
                lastProcessedContract = splitContract.nextToken();
                if (StringUtils.equalsIgnoreCase(lastProcessedContract, contractToStart)) {
                    contractToStart = MINUS_ONE;
                } else {
                    contractToStart = lastProcessedContract;
                }
            } else if (STATUSCODE_FL.equals(statusCode) && splitContract.hasMoreTokens()) {
                // The FL branch does not check the prefix word: "last:1234;fail:5678" yields
                // "5678", while "last:1234" leaves contractToStart as the caller passed it.
                lastProcessedContract = splitContract.nextToken();
                if (splitContract.hasMoreTokens()
                        && (splitContract.nextToken().trim().equalsIgnoreCase(TOKEN_FAIL))) {
                    contractToStart = splitContract.nextToken().trim();
                }
            } else {
                // Reached under CP when the first token is not "last", under FL when nothing
                // follows the first token, or for any other status code.
                contractToStart = MINUS_ONE;
            }
        } else {
            contractToStart = MINUS_ONE;
        }
        return contractToStart;
    }

}
