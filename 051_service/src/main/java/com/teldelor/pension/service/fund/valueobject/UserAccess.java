/*
 * Fixed set of seven access categories, with no fields or methods.
 */
package com.teldelor.pension.service.fund.valueobject;

public enum UserAccess {
    TPA, INTERNAL_USER, PSW, FRW, EZK, EXTERNAL_APPLICATION, NOTICE_BATCH_PROGRAM
}
