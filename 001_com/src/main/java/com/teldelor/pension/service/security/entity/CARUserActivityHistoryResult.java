package com.teldelor.pension.service.security.entity;

public class CARUserActivityHistoryResult implements java.io.Serializable {
}
