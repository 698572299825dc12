// Stand-in for the host ERP: what every quote editor offers.
package ingen.oasis.quotes2.editor;

import ingen.oasis.quotes2.bom.BOM;

public interface IAnyEditor
{   public BOM getSelectedBOM();

    public void save() throws Exception;
}
