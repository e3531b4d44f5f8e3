-- Schema APL100V of the APOLLO database (jdbc/apollo; the setting apollo.schema.name): the views that the code
-- reads and writes, as tables, in name order.
-- 020_pension ContractStatementsDAO (contribution history): the participants of a proposal, named, with their
-- sort category and status
CREATE TABLE APL100V.VLP0209 (
  PROPNO DECIMAL(15,0) NOT NULL,
  PRTID DECIMAL(15,0) NOT NULL,
  PRTLSTNM VARCHAR(30),
  PRTFSTNM VARCHAR(30),
  ALSRTCAT VARCHAR(25),
  PRTSTAT VARCHAR(2),
  PRIMARY KEY (PROPNO, PRTID)
);
-- the contracts and their proposals (031_pension PartFeesDao participant statement fees)
CREATE TABLE APL100V.VLP1014 (
  CNNO INTEGER NOT NULL PRIMARY KEY,
  PROPNO DECIMAL(15,0) NOT NULL
);
-- the transactions, by transaction number: contract, proposal, type, reason, reporting type, trade and rate
-- effective dates, payroll end date and participant (054_report contribution and contribution adjustment details)
CREATE TABLE APL100V.VLP1015 (
  TRANNO DECIMAL(15,0) NOT NULL PRIMARY KEY,
  CNNO INTEGER NOT NULL,
  PROPNO DECIMAL(15,0) NOT NULL,
  PRTID DECIMAL(15,0),
  TRTYP VARCHAR(2) NOT NULL,
  TRRSNCD VARCHAR(2),
  RPTRTYP VARCHAR(2),
  TREFDT DATE,
  RTEFDT DATE,
  CTRIBADT DATE,
  -- 054_report the transaction history, 020_pension CrdQbadTransactionsDAO: the status (CM completed), mode (F),
  -- amount and transfer type (R)
  TRSTATCD VARCHAR(2),
  TRANMODE VARCHAR(1),
  TXAMT DECIMAL(15,2),
  XFERPRIN VARCHAR(1)
);
-- the money types of a proposal by the dates they are in force: category (EE, ER) and long name (054_report)
CREATE TABLE APL100V.VLP1031 (
  PROPNO DECIMAL(15,0) NOT NULL,
  MLIMT VARCHAR(6) NOT NULL,
  STARTDTE DATE NOT NULL,
  ENDDTE DATE NOT NULL,
  MLIMTCAT VARCHAR(2),
  CNMMLONG VARCHAR(40),
  -- 020_pension ContractStatementsDAO: the client's name of the money type
  CNMT VARCHAR(20),
  PRIMARY KEY (PROPNO, MLIMT, STARTDTE)
);
-- 020_pension CrdQbadTransactionsDAO (the QBAD withdrawals and repayments): the code tables (CODETBL) and their
-- codes
CREATE TABLE APL100V.VLP1046 (
  CODETBL VARCHAR(10) NOT NULL,
  CODECD VARCHAR(10) NOT NULL
);
-- the withdrawal amount of a withdrawal transaction (054_report transaction history) and its withdrawal id code
-- (020_pension CrdQbadTransactionsDAO)
CREATE TABLE APL100V.VLP1047 (
  TRANNO DECIMAL(15,0) NOT NULL PRIMARY KEY,
  WDAMT DECIMAL(15,2),
  WDIDCD VARCHAR(10)
);
-- the funds' web sort number and risk group order (054_report)
CREATE TABLE APL100V.VLP1055 (
  IVACFAID VARCHAR(6) NOT NULL PRIMARY KEY,
  WEBSRTNO INTEGER,
  GRPORDNO INTEGER
);
-- the fund lines of a transaction: participant, money type, fund, sub-type, amount, units and unit value (054_report)
CREATE TABLE APL100V.VLP1070 (
  TRANNO DECIMAL(15,0) NOT NULL,
  PRTID DECIMAL(15,0) NOT NULL,
  MLIMT VARCHAR(6) NOT NULL,
  IVACFAID VARCHAR(6) NOT NULL,
  TRSUBTYP VARCHAR(2),
  FIAMT DECIMAL(15,2),
  NOUNIT DECIMAL(17,6),
  UNIINTRT DECIMAL(15,6)
);
-- the participants' names and SSNs (031_pension PartFeesDao)
CREATE TABLE APL100V.VLP1074 (
  PRTID DECIMAL(15,0) NOT NULL PRIMARY KEY,
  PRTLSTNM VARCHAR(35),
  PRTFSTNM VARCHAR(35),
  PRTSSN VARCHAR(9)
);
-- the allocations of a contribution transaction by participant, money type and money source (054_report)
CREATE TABLE APL100V.VLP1077 (
  TRANNO DECIMAL(15,0) NOT NULL,
  PRTID DECIMAL(15,0) NOT NULL,
  MLIMT VARCHAR(6) NOT NULL,
  MLIMS VARCHAR(3),
  ALOCAMT DECIMAL(15,2),
  -- 054_report allocation details and history: OK once allocated
  ALOCSTAT VARCHAR(2)
);
-- the cheques of a withdrawal transaction, each payee's disbursed amount (054_report transaction history)
CREATE TABLE APL100V.VLP1080 (
  TRANNO DECIMAL(15,0) NOT NULL,
  PYEEDSBU DECIMAL(15,2)
);
-- 020_pension ContractDAO (the statement dates and triggers): the scheduled reports of a proposal by report code
-- (ST: statements), their date, last generated date (9999-12-31 while not generated) and whether they are requested
CREATE TABLE APL100V.VLP1108 (
  PROPNO DECIMAL(15,0) NOT NULL,
  RPTCD VARCHAR(2) NOT NULL,
  SCHDT DATE NOT NULL,
  LSD DATE,
  PEALIND VARCHAR(1)
);
-- 020_pension CrdQbadTransactionsDAO: the withdrawal id code of a repayment
CREATE TABLE APL100V.VLP1129 (
  TRANNO DECIMAL(15,0) NOT NULL,
  WDIDCD VARCHAR(10),
  -- 020_pension ContractDAO.SQL_SELECT_TRANSACTION_TRIGGER: the allocation asks for a statement
  LSCNRPQT VARCHAR(1)
);
-- the transactions associated with one another: the first and second transaction, their types and the reason
-- (NEGAL: the allocation of a negative election withdrawal) (054_report)
CREATE TABLE APL100V.VLP1143 (
  TRANNO1 DECIMAL(15,0) NOT NULL,
  TRANNO2 DECIMAL(15,0) NOT NULL,
  TRTYP1 VARCHAR(2),
  TRTYP2 VARCHAR(2),
  ASSORSN VARCHAR(5)
);
-- the vesting report requests' module counts (011_pension VestingReportDAO)
CREATE TABLE APL100V.VLP1153 (
  MODULE VARCHAR(8) NOT NULL
);
-- the proposals' special features with the number of eligible employees (031_pension ContractFeeDao)
CREATE TABLE APL100V.VLP1224 (
  PROPNO DECIMAL(15,0) NOT NULL,
  SPEFEACD VARCHAR(4) NOT NULL,
  FEASTDT DATE NOT NULL,
  FEAENDT DATE NOT NULL,
  NUMELGEE INTEGER
);
-- the participants' guaranteed income feature elections, by proposal, participant and end date (018_pension
-- ParticipantBenefitBaseDAO)
CREATE TABLE APL100V.VLP1348 (
  PROPNO DECIMAL(15,0) NOT NULL,
  PRTID DECIMAL(15,0) NOT NULL,
  ENDDTE DATE NOT NULL
);
-- the guaranteed income feature benefit base history of a participant in a proposal, one row per transaction
-- (054_report participant benefit base)
CREATE TABLE APL100V.VLP1350 (
  PROPNO DECIMAL(15,0) NOT NULL,
  PRTID DECIMAL(15,0) NOT NULL,
  TRANNO DECIMAL(15,0) NOT NULL,
  SEQNO INTEGER NOT NULL,
  RTEFDT TIMESTAMP NOT NULL,
  TRTYP VARCHAR(2),
  TRRSNCD VARCHAR(2),
  RPTRTYP VARCHAR(2),
  GTWMKVAL DECIMAL(15,2),
  GTWFIAMT DECIMAL(15,2),
  CHGAMT DECIMAL(15,2),
  BBBAL DECIMAL(15,2),
  HPRESIND VARCHAR(1),
  SILNO DECIMAL(15,0),
  TMESTAMP TIMESTAMP
);
-- the participant statement fees that Apollo works out on a request (LP_PART_STMT_FEES_INQ), by proposal,
-- participant, statement period end date and requesting participant (0: the whole contract); the amounts are
-- never null (031_pension PartFeesDao, whose totals add them all)
CREATE TABLE APL100V.VLP1413 (
  PROPNO DECIMAL(15,0) NOT NULL,
  PRTID DECIMAL(15,0) NOT NULL,
  STMTPNDT DATE NOT NULL,
  RQPRTID DECIMAL(15,0) NOT NULL,
  PRSTATCD VARCHAR(2),
  JHICGAMT DECIMAL(15,2) NOT NULL DEFAULT 0,
  PFSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  RK1SUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  AWSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  DCSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  TRCRGAMT DECIMAL(15,2) NOT NULL DEFAULT 0,
  BRCRGAMT DECIMAL(15,2) NOT NULL DEFAULT 0,
  UCSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  TPFSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  TP8GCSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  TP7GCSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  TP2SUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  RI1GCSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  TP8IFSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  TP7IFSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  SFSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  GF1SUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  GFRSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  MVSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  LCSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  WDJH1SUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  TP6SUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  TP4SUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  TP5SUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  RFSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  RI1IFSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  RIHGCSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  SVFSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  WCSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  RDDSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  PERSUM DECIMAL(15,2) NOT NULL DEFAULT 0,
  JHNRKAMT DECIMAL(15,2) NOT NULL DEFAULT 0,
  PRIMARY KEY (PROPNO, PRTID, STMTPNDT, RQPRTID)
);
-- the investment instruction changes (CE, NE, reason II) of a participant by the user who processed them (054_report
-- transaction history)
CREATE TABLE APL100V.VLP7118A (
  PRTID DECIMAL(15,0) NOT NULL,
  CNNO INTEGER NOT NULL,
  TRTYP VARCHAR(2) NOT NULL,
  TRRSNCD VARCHAR(2),
  TREFDT DATE,
  PROCUID VARCHAR(8)
);
-- 020_pension CrdQbadTransactionsDAO: the child of a birth or adoption withdrawal
CREATE TABLE APL100V.VLP1555 (
  TRANNO DECIMAL(15,0) NOT NULL,
  PROPNO DECIMAL(15,0),
  PRTID DECIMAL(15,0),
  CHDFSTNM VARCHAR(30),
  CHDDOB DATE
);
-- 020_pension ContractStatementsDAO (contribution history): the contribution transactions' fund amounts by money
-- type, of the contracts of the bundled report (VLP7070) and of the others (VLP7070B)
CREATE TABLE APL100V.VLP7070 (
  TRANNO DECIMAL(15,0) NOT NULL,
  PROPNO DECIMAL(15,0) NOT NULL,
  PRTID DECIMAL(15,0),
  TRTYP VARCHAR(2),
  TRRSNCD VARCHAR(2),
  TRSUBTYP VARCHAR(2),
  MLIMS VARCHAR(6),
  MLIMT VARCHAR(6),
  CTRIBADT DATE,
  RTEFDT DATE,
  ACCTPRDT DATE,
  FIAMT DECIMAL(15,2)
);
CREATE TABLE APL100V.VLP7070B (
  TRANNO DECIMAL(15,0) NOT NULL,
  PROPNO DECIMAL(15,0) NOT NULL,
  PRTID DECIMAL(15,0),
  TRTYP VARCHAR(2),
  TRRSNCD VARCHAR(2),
  TRSUBTYP VARCHAR(2),
  MLIMS VARCHAR(6),
  MLIMT VARCHAR(6),
  CTRIBADT DATE,
  RTEFDT DATE,
  ACCTPRDT DATE,
  FIAMT DECIMAL(15,2)
);
-- 020_pension CrdQbadTransactionsDAO: the allocations (repayments), by contract
CREATE TABLE APL100V.VLP7222 (
  TRANNO DECIMAL(15,0) NOT NULL,
  CNNO INTEGER NOT NULL,
  TRTYP VARCHAR(2),
  TRRSNCD VARCHAR(2),
  TRSTATCD VARCHAR(2),
  TRANMODE VARCHAR(1),
  RTEFDT DATE
);
-- the vesting report requests, by contract, participant (0: all of the contract) and statement end date
CREATE TABLE APL100V.VLP7230 (
  CNNO INTEGER NOT NULL,
  PRTID BIGINT NOT NULL,
  STMTENDT DATE NOT NULL,
  PROCDT DATE,
  STATUSCD VARCHAR(1),
  REQSTTS TIMESTAMP,
  REQENDTS TIMESTAMP,
  VRCSFIND VARCHAR(1),
  AVAILIND VARCHAR(1),
  VESTPRCD VARCHAR(1),
  ERRMSG INTEGER,
  PRIMARY KEY (CNNO, PRTID, STMTENDT)
);
-- the vesting percentages reported, one row per participant and money type
CREATE TABLE APL100V.VLP7231 (
  CNNO INTEGER NOT NULL,
  PRTID BIGINT NOT NULL,
  STMTENDT DATE NOT NULL,
  PROCDT DATE,
  ASOFDT DATE,
  MLIMT VARCHAR(6) NOT NULL,
  VESTPCNT DECIMAL(5,2),
  FULLVEST VARCHAR(1),
  PRIMARY KEY (CNNO, PRTID, STMTENDT, MLIMT)
);
-- 020_pension ContractStatementsDAO (loan repayments and outstanding loans of a contract's statements): the
-- transactions (VLP1066), the participants' sort categories (VLP1069), the loan balances as of a date (VLP1154),
-- the loan movements of a transaction (VLP1155), the loan repayments of a transaction (VLP1158), the loans (VLP1159)
CREATE TABLE APL100V.VLP1066 (
  TRANNO DECIMAL(15,0) NOT NULL PRIMARY KEY,
  PROPNO DECIMAL(15,0),
  RTEFDT DATE,
  ACCTPRDT DATE,
  TRTYP VARCHAR(2),
  TRSTATCD VARCHAR(2)
);
CREATE TABLE APL100V.VLP1069 (
  PROPNO DECIMAL(15,0) NOT NULL,
  PRTID DECIMAL(15,0) NOT NULL,
  ALSRTCAT VARCHAR(25),
  PRIMARY KEY (PROPNO, PRTID)
);
CREATE TABLE APL100V.VLP1154 (
  PROPNO DECIMAL(15,0) NOT NULL,
  PRTID DECIMAL(15,0) NOT NULL,
  LOANNO INTEGER NOT NULL,
  ASOFDT DATE NOT NULL,
  LOANPRIN DECIMAL(15,2),
  LOANINT DECIMAL(15,2)
);
CREATE TABLE APL100V.VLP1155 (
  TRANNO DECIMAL(15,0) NOT NULL,
  PRTID DECIMAL(15,0) NOT NULL,
  LOANNO INTEGER NOT NULL,
  TRSUBTYP VARCHAR(3) NOT NULL,
  LOMOVAMT DECIMAL(15,2)
);
-- the loan of a loan issue or transfer transaction (054_report transaction history)
CREATE TABLE APL100V.VLP1157 (
  TRANNO DECIMAL(15,0) NOT NULL,
  LOANNO INTEGER NOT NULL
);
CREATE TABLE APL100V.VLP1158 (
  TRANNO DECIMAL(15,0) NOT NULL,
  PRTID DECIMAL(15,0) NOT NULL,
  LOANNO INTEGER NOT NULL,
  LOREPAMT DECIMAL(15,2)
);
CREATE TABLE APL100V.VLP1159 (
  PROPNO DECIMAL(15,0) NOT NULL,
  PRTID DECIMAL(15,0) NOT NULL,
  LOANNO INTEGER NOT NULL,
  LOANEFDT DATE,
  ORIGAMT DECIMAL(15,2),
  LOINTRT DECIMAL(7,4),
  LOMATDT DATE,
  LOANSTAT VARCHAR(2),
  PRIMARY KEY (PROPNO, PRTID, LOANNO)
);
