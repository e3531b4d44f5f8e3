/*
 * A serializable bean that carries one error's code and message, the order and contract numbers it
 * belongs to, and three file names. The numeric fields start at 0 and the strings start empty. An
 * error row that was never filled in therefore reads back as 0 or "" instead of null, unless a
 * setter is given null.
 */
package com.teldelor.pension.notice.distribution.vo;

import java.io.Serializable;

public class ErrorDetailVo implements Serializable {
    
    /**
     * The version is fixed at 1. Serialized copies written by an earlier build still deserialize
     * as long as the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 0 doubles as "not set" for the code and both numbers, so a caller cannot tell an unset value
     * from a real zero.
     */
    private int errorCode = 0;
    private int orderNo = 0;
    private int contractNo = 0;
    private String errorMsg = "";
    /**
     * The three file names are independent, and any of them can stay empty when an error is not
     * tied to that kind of file.
     */
    private String noticeZipFileName = "";
    private String noticeControlFileName = "";
    private String merrillStatusFileName = "";
    
    
    /**
     * @return the merrillStatusFileName
     */
    public String getMerrillStatusFileName() {
        return merrillStatusFileName;
    }

    /**
     * @param merrillStatusFileName the merrillStatusFileName to set
     */
    public void setMerrillStatusFileName(String merrillStatusFileName) {
        this.merrillStatusFileName = merrillStatusFileName;
    }

    public int getOrderNo() {
        return orderNo;
    }
    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }
    public int getContractNo() {
        return contractNo;
    }
    public void setContractNo(int contractNo) {
        this.contractNo = contractNo;
    }
    public int getErrorCode() {
        return errorCode;
    }
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
    public String getErrorMsg() {
        return errorMsg;
    }
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    public String getNoticeZipFileName() {
        return noticeZipFileName;
    }
    public void setNoticeZipFileName(String noticeZipFileName) {
        this.noticeZipFileName = noticeZipFileName;
    }
    public String getNoticeControlFileName() {
        return noticeControlFileName;
    }
    public void setNoticeControlFileName(String noticeControlFileName) {
        this.noticeControlFileName = noticeControlFileName;
    }
}
