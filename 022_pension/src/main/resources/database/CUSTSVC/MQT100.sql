-- Schema MQT100 of the customerService database (CUSTSVC): the tables that the code reads and writes, in name order.
CREATE TABLE MQT100.PARTY_BROKER_CONTRACT_HIST (
  CONTRACT_ID INTEGER NOT NULL,
  BROKER_DEALER_FIRM_ID VARCHAR(20),
  CONTRACT_STATUS_END_DATE DATE NOT NULL
);
