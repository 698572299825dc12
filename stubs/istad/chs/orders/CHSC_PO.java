// Stand-in for the host ERP: a purchase order record.
package istad.chs.orders;

import istad.chs.UserContext;

import java.sql.SQLException;
import java.util.ArrayList;

public class CHSC_PO
{   private final int nDBID;
    private final int nPOID;
    private final boolean bBuy;
    private final int nParentPOID;
    private final int nParentDBID;
    private final int nParentID;

    CHSC_PO(int nDBID,int nPOID,Object[] aRow)
    {
        this.nDBID=nDBID;
        this.nPOID=nPOID;
        bBuy=(Boolean)aRow[0];
        nParentPOID=(Integer)aRow[1];
        nParentDBID=(Integer)aRow[2];
        nParentID=(Integer)aRow[3];
    }

    // Null when there is no such PO.
    public static CHSC_PO getPO(UserContext context,int nDBID,int nPOID) throws SQLException
    {
        ArrayList<Object[]> alRows=context.select("SELECT Buy,ParentPOID,ParentDBID,ParentID FROM PO WHERE DBID=? AND POID=?",nDBID,nPOID);
        return(alRows.isEmpty() ? null : new CHSC_PO(nDBID,nPOID,alRows.get(0)));
    }

    public boolean isBuy()
    {
        return(bBuy);
    }

    // The PO this one was made under; null when none.
    public CHSC_PO getParentPO(UserContext context) throws SQLException
    {
        return(nParentPOID==0 ? null : getPO(context,nDBID,nParentPOID));
    }

    public int getDBID()
    {
        return(nDBID);
    }

    public int getPOID()
    {
        return(nPOID);
    }

    // The originating quote's database id and id; 0 when none.
    public int getParentDBID()
    {
        return(nParentDBID);
    }

    public int getParentID()
    {
        return(nParentID);
    }
}
