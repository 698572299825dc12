// Stand-in for the host ERP: one row of an order's BOM.
package ingen.oasis.interapp.orders;

import java.math.BigDecimal;

public interface ITransactionSetRow
{   public ITransactionSet getTransactionSet();

    public int getQuantity();

    public void setQuantity(int nQuantity);

    public void setManufacturerID(String strManufacturerID);

    public void setPartNumber(String strPartNumber);

    public void setDescription(String strDescription);

    public void setNetPrice(BigDecimal bdNetPrice);

    public void setCommission(BigDecimal bdCommission);

    public void setCommissionPD(String strCommissionPD);

    public void setOverage(BigDecimal bdOverage);
}
