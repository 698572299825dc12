// Stand-in for the host ERP: one row of a quote's BOM, held in memory.
package ingen.oasis.quotes2.data;

import ingen.oasis.interapp.quotes.IQuoteTransactionSet;
import ingen.oasis.interapp.quotes.IQuoteTransactionSetRow;

import java.math.BigDecimal;

public class QuoteRow implements IQuoteTransactionSetRow
{   private final IQuoteTransactionSet tset;
    public String strCode="";
    public String strPartNumber;
    public String strManufacturerID;
    public String strDescription;
    public String strBaseCommission;
    public String strOBaseCommission;
    public BigDecimal bdQuantity;
    public BigDecimal bdCost;
    public BigDecimal bdBase;
    public BigDecimal bdOBase;

    QuoteRow(IQuoteTransactionSet tset)
    {
        this.tset=tset;
    }

    public IQuoteTransactionSet getTransactionSet()
    {
        return(tset);
    }

    public BigDecimal getQuantity()
    {
        return(bdQuantity);
    }

    public void setQuantity(BigDecimal bdQuantity)
    {
        this.bdQuantity=bdQuantity;
    }

    public void setCode(String strCode)
    {
        this.strCode=strCode;
    }

    public void setPartNumber(String strPartNumber)
    {
        this.strPartNumber=strPartNumber;
    }

    public void setManufacturerID(String strManufacturerID)
    {
        this.strManufacturerID=strManufacturerID;
    }

    public void setDescription(String strDescription)
    {
        this.strDescription=strDescription;
    }

    public void setCost(BigDecimal bdCost)
    {
        this.bdCost=bdCost;
    }

    public void setBase(BigDecimal bdBase)
    {
        this.bdBase=bdBase;
    }

    public void setBaseCommissionWithPD(String strCommission)
    {
        strBaseCommission=strCommission;
    }

    public void setOBase(BigDecimal bdOBase)
    {
        this.bdOBase=bdOBase;
    }

    public void setOBaseCommissionWithPD(String strCommission)
    {
        strOBaseCommission=strCommission;
    }

    public String toString()
    {
        return(strCode+" "+strManufacturerID+" "+strPartNumber+" qty "+bdQuantity+" cost "+bdCost+" base "+bdBase+" overage base "+bdOBase+" commissions "+strBaseCommission+"/"+strOBaseCommission+" \""+strDescription+"\"");
    }
}
