// Stand-in for the host ERP: a part that a configurator may hand back (a type only).
package ingen.oasis.interapp.plu;

public class Part
{
}
