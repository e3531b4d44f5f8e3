package com.teldelor.pension.service.ipsr;

public interface IPSRServiceHome {
}
