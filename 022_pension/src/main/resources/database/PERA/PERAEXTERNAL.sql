-- The PERA system's schema PERAEXTERNAL (data source jdbc/pera) as the program reads it.
-- 020_pension ContractDAO.loadPeraData: whether a contract is a PERA contract and its available PERA balances
-- of the prior and the current year (GetContractInfo)
CREATE TABLE PERAEXTERNAL.CONTRACT_INFO (
  CONTRACT_ID INTEGER NOT NULL PRIMARY KEY,
  CONTRACT_IS_PERA VARCHAR(5),
  AVAILABLE_BALANCE_PY DECIMAL(15,2),
  AVAILABLE_BALANCE_CY DECIMAL(15,2)
);
CREATE PROCEDURE PERAEXTERNAL.GETCONTRACTINFO(IN CONTRACT_ID INTEGER) LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1 EXTERNAL NAME 'db2.procedures.Peraexternal.getContractInfo';
