// Stand-in for the host ERP: one row of an order's BOM, held in memory.
package ingen.oasis.orders.data;

import ingen.oasis.interapp.orders.ITransactionSet;
import ingen.oasis.interapp.orders.ITransactionSetRow;

import java.math.BigDecimal;

public class OrderRow implements ITransactionSetRow
{   private final ITransactionSet tset;
    public int nQuantity;
    public String strManufacturerID;
    public String strPartNumber;
    public String strDescription;
    public String strCommissionPD;
    public BigDecimal bdNetPrice;
    public BigDecimal bdCommission;
    public BigDecimal bdOverage;

    OrderRow(ITransactionSet tset)
    {
        this.tset=tset;
    }

    public ITransactionSet getTransactionSet()
    {
        return(tset);
    }

    public int getQuantity()
    {
        return(nQuantity);
    }

    public void setQuantity(int nQuantity)
    {
        this.nQuantity=nQuantity;
    }

    public void setManufacturerID(String strManufacturerID)
    {
        this.strManufacturerID=strManufacturerID;
    }

    public void setPartNumber(String strPartNumber)
    {
        this.strPartNumber=strPartNumber;
    }

    public void setDescription(String strDescription)
    {
        this.strDescription=strDescription;
    }

    public void setNetPrice(BigDecimal bdNetPrice)
    {
        this.bdNetPrice=bdNetPrice;
    }

    public void setCommission(BigDecimal bdCommission)
    {
        this.bdCommission=bdCommission;
    }

    public void setCommissionPD(String strCommissionPD)
    {
        this.strCommissionPD=strCommissionPD;
    }

    public void setOverage(BigDecimal bdOverage)
    {
        this.bdOverage=bdOverage;
    }

    public String toString()
    {
        return(strManufacturerID+" "+strPartNumber+" qty "+nQuantity+" net "+bdNetPrice+" commission "+bdCommission+strCommissionPD+" overage "+bdOverage+" \""+strDescription+"\"");
    }
}
