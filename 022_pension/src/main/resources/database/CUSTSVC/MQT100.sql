-- Schema MQT100 of the customerService database (CUSTSVC): the tables that the code reads and writes, in name order.
CREATE TABLE MQT100.PARTY_BROKER_CONTRACT_HIST (
  CONTRACT_ID INTEGER NOT NULL,
  BROKER_DEALER_FIRM_ID VARCHAR(20),
  CONTRACT_STATUS_END_DATE DATE NOT NULL,
  -- 020_pension CoFiduciaryDAO.SQL_SELECT_CONTACT_DETAILS: the contract's broker, named, and its producer code
  BROKER_ID VARCHAR(20),
  BROKER_FIRST_NAME VARCHAR(50),
  BROKER_LAST_NAME VARCHAR(50),
  PRODUCER_CODE DECIMAL(15,0)
);
