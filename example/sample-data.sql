-- Sample data for the example host (Host.java), database id 1. The workgroups point at server-config.xml beside it.
INSERT INTO TERRITORY VALUES ('EAST'), ('WEST');
INSERT INTO MANUFACTURERS VALUES ('LUMENPULSE');
INSERT INTO WORKGROUP VALUES ('LUMENPULSE','EAST','file:example/server-config.xml','a','a'), ('LUMENPULSE','WEST','file:example/server-config.xml','a','a');
INSERT INTO QUOTE (DBID,QuoteID) VALUES (1,100);
INSERT INTO QUOTE_TAGS VALUES (1,100,'Currency_Quote','CAD'), (1,100,'Territory_Quote','QC');
-- PO 200 came from quote 100 and leaves its territory blank; buy PO 201 was made under PO 200.
INSERT INTO PO (DBID,POID,ParentDBID,ParentID) VALUES (1,200,1,100);
INSERT INTO PO (DBID,POID,Buy,ParentPOID) VALUES (1,201,TRUE,200);
INSERT INTO PO_TAGS VALUES (1,200,'Currency_PO','USD'), (1,200,'Territory_PO','');
