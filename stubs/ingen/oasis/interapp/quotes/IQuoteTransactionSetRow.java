// Stand-in for the host ERP: one row of a quote's BOM.
package ingen.oasis.interapp.quotes;

import java.math.BigDecimal;

public interface IQuoteTransactionSetRow
{   public IQuoteTransactionSet getTransactionSet();

    public BigDecimal getQuantity();

    public void setQuantity(BigDecimal bdQuantity);

    public void setCode(String strCode);

    public void setPartNumber(String strPartNumber);

    public void setManufacturerID(String strManufacturerID);

    public void setDescription(String strDescription);

    public void setCost(BigDecimal bdCost);

    public void setBase(BigDecimal bdBase);

    public void setBaseCommissionWithPD(String strCommission);

    public void setOBase(BigDecimal bdOBase);

    public void setOBaseCommissionWithPD(String strCommission);
}
