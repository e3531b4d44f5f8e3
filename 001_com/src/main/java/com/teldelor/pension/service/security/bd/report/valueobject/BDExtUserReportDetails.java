package com.teldelor.pension.service.security.bd.report.valueobject;

public class BDExtUserReportDetails implements java.io.Serializable {
}
