-- Test data: LP's workgroup in EAST names the example's configuration (browser EXTERNAL), OTHER's an INTERNAL one; WEST has none.
INSERT INTO TERRITORY VALUES ('EAST'), ('WEST');
INSERT INTO MANUFACTURERS VALUES ('LP'), ('OTHER');
INSERT INTO WORKGROUP VALUES ('LP','EAST','file:example/server-config.xml','a','a'), ('OTHER','EAST','file:src/test/resources/internal-browser.xml','a','a');
INSERT INTO QUOTE (DBID,QuoteID) VALUES (1,10), (1,11);
INSERT INTO QUOTE_TAGS VALUES (1,10,'Currency_Quote','CAD'), (1,10,'Territory_Quote','QC'), (1,11,'Territory_Quote','ON');
INSERT INTO PO (DBID,POID,ParentDBID,ParentID) VALUES (1,20,1,10), (1,22,1,10);
INSERT INTO PO (DBID,POID,Buy,ParentPOID) VALUES (1,21,TRUE,20);
INSERT INTO PO_TAGS VALUES (1,20,'Currency_PO','USD'), (1,20,'Territory_PO',' ');
