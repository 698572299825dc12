// Stand-in for the host ERP: the boot sequence that the host hands to each plug-in's Boot.
package ingen.oasis.core;

public class BootSequence
{
}
