// Stand-in for the host ERP: the quote editor, showing one BOM.
package ingen.oasis.quotes2.editor;

import ingen.oasis.quotes2.bom.BOM;

import javax.swing.JPanel;

public class QuoteEditor extends JPanel implements IAnyEditor
{   private final BOM bom;

    public QuoteEditor(BOM bom)
    {
        this.bom=bom;
    }

    public BOM getSelectedBOM()
    {
        return(bom);
    }

    // The stand-in holds the quote's rows in memory and its tags in the database, so nothing is left to write.
    public void save()
    {
    }
}
